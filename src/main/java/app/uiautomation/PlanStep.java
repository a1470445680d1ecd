package app.uiautomation;

import kotlin.coroutines.Continuation;

/** Scrolls for an action: until its target shows, or a number of times. */
public interface PlanStep {
    /** The stage runner that the scrolls look at the screen with. */
    TaskStageRunner getStageRunner();

    /** Scrolls until the session's matcher finds a node; gives a TaskScrollLoopResult. */
    Object scrollLoop(String targetId, TaskSession session, Continuation continuation);

    /** Scrolls the action's "count" times; gives a TaskScrollLoopResult. */
    Object scrollRepeat(String targetId, TaskSession session, Continuation continuation);
}
