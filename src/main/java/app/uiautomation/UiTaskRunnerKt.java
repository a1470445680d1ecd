package app.uiautomation;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import logging.DebugLog;
import uitree.UiNode;
import uitree.UiTree;
import uitree.UiTreeSource;

public final class UiTaskRunnerKt {
    private UiTaskRunnerKt() {
    }

    /**
     * One look at the source's tree: the nodes (UiNode) that the plan matches, collected on the
     * default dispatcher (UiTreeFlattener), only the clickable ones when the request says so. With
     * report, the attempt (its number, time and share of the wait) goes to the sink first; on the
     * wait's last attempt, finding nothing is logged.
     */
    public static Object runTask(TaskRequest request, TaskPlan plan, UiTreeSource source, TaskSession session, TaskStatusSink sink,
                                 int attempt, float progress, long elapsedMs, String taskId, String stage, boolean report,
                                 boolean completed, Continuation completion) {
        TaskRunContinuation cont;
        if (completion instanceof TaskRunContinuation && (((TaskRunContinuation) completion).resumeIndex & Integer.MIN_VALUE) != 0) {
            cont = (TaskRunContinuation) completion;
            cont.resumeIndex -= Integer.MIN_VALUE;
        } else {
            cont = new TaskRunContinuation(completion);
        }
        Object result = cont.input;
        switch (cont.resumeIndex) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (report && sink != null) {
                    sink.accept(new TaskStatus(taskId, stage, "attempt " + attempt + " after " + elapsedMs + "ms (" + Math.round(progress * 100) + "% of the wait)"));
                }
                UiTree tree = source.currentTree();
                if (tree == null) {
                    return CollectionsKt.emptyList();
                }
                cont.request = request;
                cont.plan = plan;
                cont.source = source;
                cont.session = session;
                cont.completed = completed;
                cont.resumeIndex = 1;
                result = BuildersKt.withContext(Dispatchers.getDefault(), new UiTreeFlattener(tree, plan, null), cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(UiTaskExecutor.RESUMED_WITHOUT_CALL);
        }
        List<?> nodes = (List<?>) result;
        if (cont.request.clickableOnly) {
            List<Object> clickable = new ArrayList<>();
            for (Object node : nodes) {
                if (((UiNode) node).clickable) {
                    clickable.add(node);
                }
            }
            nodes = clickable;
        }
        if (cont.completed && nodes.isEmpty()) {
            DebugLog.w("[UiTaskRunner] no node matches on the last attempt of task " + cont.session.getTaskId());
        }
        return nodes;
    }
}
