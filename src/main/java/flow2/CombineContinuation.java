package flow2;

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
        // Setting the sign bit tells collect that this frame is being resumed, so it continues
        // from its saved state instead of starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return this.stage.collect(null, this);
    }
}
