/*
 * Suspension frame for UiTaskRunner.buildTree, which takes no argument but this frame, keeping a
 * runner reference and the resumed value.
 */
package app.uiautomation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine continuation for {@link UiTaskRunner#buildTree}. */
public final class TreeBuildContinuation extends ContinuationImpl {
    public UiTaskRunner runner;
    public Object input;
    public int resumeIndex;
    public final UiTaskRunner executor;

    public TreeBuildContinuation(UiTaskRunner completion, Continuation continuation) {
        super(continuation);
        this.executor = completion;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.input = result;
        this.resumeIndex |= Integer.MIN_VALUE;
        return this.executor.buildTree(this);
    }
}
