package flow2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import flow.FlowLambdaCollector;

public final class CombineContinuation extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public final FlowLambdaCollector stage;



    public CombineContinuation(FlowLambdaCollector flowLambdaCollector, Continuation continuation) {
        super(continuation);
        stage = flowLambdaCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that this frame is being resumed, so it continues
        // from its saved state instead of starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return this.stage.emit(null, this);
    }

    /**
     * FlowLambdaCollector.emit: at label 0 it runs the stage's forward with a new frame as its
     * continuation; a frame with the sign bit set is that emit resumed at label 1, once forward
     * has ended with result.
     */
    public static Object enter(FlowLambdaCollector stage, Object value, Continuation continuation) {
        if (continuation instanceof CombineContinuation && (((CombineContinuation) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            ResultKt.throwOnFailure(((CombineContinuation) continuation).result);
            return Unit.INSTANCE;
        }
        CombineContinuation frame = new CombineContinuation(stage, continuation);
        frame.labelBits = 1;
        return stage.forward(value, frame);
    }
}
