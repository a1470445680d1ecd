package app.uiautomation;

import coroutines.SuspendContinuation;

/** Coroutine continuation for {@link UiTaskRunner#buildTree}. */
public final class TreeBuildContinuation extends SuspendContinuation {
    public UiTaskRunner runner;
    public Object input;
    public int resumeIndex;
    public final UiTaskRunner executor;

    public TreeBuildContinuation(UiTaskRunner completion, SuspendContinuation continuation) {
        super(continuation);
        this.executor = completion;
    }

    @Override
    public Object resume(Object result) {
        this.input = result;
        this.resumeIndex |= Integer.MIN_VALUE;
        // buildTree takes only this continuation, so all state to resume with comes from its
        // fields.
        return this.executor.buildTree(this);
    }
}
