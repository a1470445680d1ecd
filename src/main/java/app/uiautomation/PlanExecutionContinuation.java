/*
 * Keeps the state of UiTaskExecutor.runPlan across suspensions: the executor, handler and plan it
 * was given, the step results gathered so far and the iterator in use. Because invokeSuspend
 * re-enters runPlan with null arguments, these fields carry the loop's position and collected
 * results over each resume, and result holds the value the awaited call delivered.
 */
package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.List;

/**
 * Coroutine continuation for {@link UiTaskExecutor#runPlan}.
 *
 * Resuming stores the result, sets the label's sign bit and re-enters the method.
 */
public final class PlanExecutionContinuation extends ContinuationImpl {
    public UiTaskExecutor savedExecutor;
    public ActionHandler handler;
    public UiActionPlan plan;
    public List stepResults;
    public Iterator iterator;
    public Object result;
    public int label;
    public final UiTaskExecutor executor;

    public PlanExecutionContinuation(UiTaskExecutor completion, Continuation continuation) {
        super(continuation);
        this.executor = completion;
    }

    @Override
    public Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.executor.runPlan(null, null, this);
    }
}
