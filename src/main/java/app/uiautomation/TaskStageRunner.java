package app.uiautomation;

import kotlin.coroutines.Continuation;
import uitree.UiTreeSource;

/** Looks at the screen for nodes that a TaskPlan matches, waiting for them within the session's timeout. */
public interface TaskStageRunner {
    /** The nodes (UiNode) that match in the source's tree, once any do or the timeout passes. */
    Object runTaskUi(TaskPlan plan, UiTreeSource source, TaskSession session, Continuation continuation);

    /** As runTaskUi on the session's tree; with enabled, only clickable nodes count. */
    Object executeCommand(TaskPlan plan, String commandId, boolean enabled, TaskSession session, Continuation continuation);

    /** A snapshot (TaskUiNode) of the matching nodes, once any match or the timeout passes. */
    Object assembleTask(TaskPlan plan, TaskSession session, Continuation continuation);

    /** The tree of the screen of the session in the coroutine context, read on the runner's scope. */
    Object buildTree(Continuation continuation);
}
