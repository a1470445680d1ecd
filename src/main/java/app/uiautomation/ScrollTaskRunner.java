package app.uiautomation;

import data.Writer;
import events.EventHandler;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.YieldKt;
import logging.Logger;
import reader.Reader;
import scroll.ScrollController;
import source.ScrollSource;
import storage.StorageApi;
import traversal.TreeTraversal;
import uitree.UiNode;
import uitree.UiTree;

/**
 * Scrolls for an action: scrollLoop until the action's matcher finds a node, scrollRepeat the
 * action's "count" times; each scroll (UiTaskExecutor.scrollOnce) is followed by finishScroll,
 * which waits until the screen stops changing. Its suspend methods are the state machines of
 * their continuation classes.
 */
public final class ScrollTaskRunner implements PlanStep {
    static final long SETTLE_MS = 1000L;
    static final long MAX_SCROLLS = 20L;

    public final ScrollController scrollController;
    public final EventHandler eventHandler;
    public final ScrollSource scrollSource;
    public final StorageApi storage;
    public final Reader reader;
    public final Writer writer;
    public final TaskStageRunner stageRunner;
    public final Logger logger;
    public final CoroutineScope scope;

    public ScrollTaskRunner(ScrollController scrollController, EventHandler eventHandler, ScrollSource scrollSource, StorageApi storage, Reader reader, Writer writer, TaskStageRunner stageRunner, Logger logger, CoroutineScope scope) {
        this.scrollController = scrollController;
        this.eventHandler = eventHandler;
        this.scrollSource = scrollSource;
        this.storage = storage;
        this.reader = reader;
        this.writer = writer;
        this.stageRunner = stageRunner;
        this.logger = logger;
        this.scope = scope;
    }

    @Override
    public TaskStageRunner getStageRunner() {
        return stageRunner;
    }

    /**
     * Looks for the target; while it is not there, scrolls once and waits for the screen to
     * settle, until the container's end, the action's "maxScrolls" or the session's timeout.
     */
    @Override
    public final Object scrollLoop(String targetId, TaskSession session, Continuation completion) {
        ScrollStartContinuation cont;
        if (completion instanceof ScrollStartContinuation && (((ScrollStartContinuation) completion).resumeState & Integer.MIN_VALUE) != 0) {
            cont = (ScrollStartContinuation) completion;
            cont.resumeState -= Integer.MIN_VALUE;
        } else {
            cont = new ScrollStartContinuation(this, completion);
        }
        Object result = cont.result;
        int at;
        switch (cont.resumeState) {
            case 0:
                ResultKt.throwOnFailure(result);
                cont.runner = this;
                cont.runnerRef = this;
                cont.targetId = targetId;
                cont.session = session;
                cont.startedAt = System.currentTimeMillis();
                cont.timeoutMs = session.timeoutMs;
                cont.delayMs = session.delayMs;
                cont.resumeState = 1;
                if (emitSink(new TaskStatus(session.getTaskId(), "scroll_until", "start " + targetId), cont) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                at = 1;
                break;
            case 1:
            case 2:
            case 3:
                ResultKt.throwOnFailure(result);
                at = cont.resumeState;
                break;
            case 4:
                ResultKt.throwOnFailure(result);
                cont.pending = result;
                at = 1;
                break;
            default:
                throw new IllegalStateException(UiTaskExecutor.RESUMED_WITHOUT_CALL);
        }
        TaskSession taskSession = cont.session;
        while (true) {
            if (at == 1) {
                cont.elapsedMs = System.currentTimeMillis() - cont.startedAt;
                cont.resumeState = 2;
                result = UiTaskRunnerKt.runTask(new TaskRequest(false), taskSession.plan, taskSession.source, taskSession, null, cont.scrollCount,
                        0f, cont.elapsedMs, taskSession.getTaskId(), "scroll_until", false, false, cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                at = 2;
            }
            if (at == 2) {
                if (!((List<?>) result).isEmpty()) {
                    return new TaskScrollLoopResult(TerminationReason.TARGET_FOUND, cont.scrollCount, cont.containerId);
                }
                if (cont.scrollCount >= taskSession.action.param("maxScrolls", MAX_SCROLLS)) {
                    return new TaskScrollLoopResult(TerminationReason.MAX_SCROLLS_REACHED, cont.scrollCount, cont.containerId);
                }
                if (cont.elapsedMs >= cont.timeoutMs) {
                    return new TaskScrollLoopResult(TerminationReason.TIMEOUT, cont.scrollCount, cont.containerId);
                }
                cont.resumeState = 3;
                result = taskSession.executor.scrollOnce(taskSession, cont.containerId, cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            TaskScrollOnceResult once = (TaskScrollOnceResult) result;
            cont.containerId = once.resolvedContainerId;
            if (once.outcome == ScrollOutcome.EDGE_REACHED) {
                return new TaskScrollLoopResult(TerminationReason.EDGE_REACHED, cont.scrollCount, cont.containerId);
            }
            cont.scrollCount++;
            cont.resumeState = 4;
            result = cont.runnerRef.finishScroll(SETTLE_MS, taskSession, cont);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            cont.pending = result;
            at = 1;
        }
    }

    /** Scrolls the action's "count" (1 when left out) times, each followed by the settling wait, unless the end or the timeout comes first. */
    @Override
    public final Object scrollRepeat(String targetId, TaskSession session, Continuation completion) {
        ScrollRepeatContinuation cont;
        if (completion instanceof ScrollRepeatContinuation && (((ScrollRepeatContinuation) completion).resumeState & Integer.MIN_VALUE) != 0) {
            cont = (ScrollRepeatContinuation) completion;
            cont.resumeState -= Integer.MIN_VALUE;
        } else {
            cont = new ScrollRepeatContinuation(this, completion);
        }
        Object result = cont.result;
        boolean scrolled;
        switch (cont.resumeState) {
            case 0:
                ResultKt.throwOnFailure(result);
                cont.runner = this;
                cont.runnerRef = this;
                cont.targetId = targetId;
                cont.session = session;
                cont.startedAt = System.currentTimeMillis();
                cont.timeoutMs = session.timeoutMs;
                cont.delayMs = session.delayMs;
                cont.resumeState = 1;
                if (emitSink(new TaskStatus(session.getTaskId(), "scroll", "start " + targetId), cont) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                scrolled = false;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                scrolled = false;
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                scrolled = true;
                break;
            case 3:
                ResultKt.throwOnFailure(result);
                cont.pending = result;
                scrolled = false;
                break;
            default:
                throw new IllegalStateException(UiTaskExecutor.RESUMED_WITHOUT_CALL);
        }
        TaskSession taskSession = cont.session;
        while (true) {
            if (!scrolled) {
                cont.elapsedMs = System.currentTimeMillis() - cont.startedAt;
                if (cont.scrollCount >= taskSession.action.param("count", 1L)) {
                    return new TaskScrollLoopResult(TerminationReason.COUNT_REACHED, cont.scrollCount, cont.containerId);
                }
                if (cont.elapsedMs >= cont.timeoutMs) {
                    return new TaskScrollLoopResult(TerminationReason.TIMEOUT, cont.scrollCount, cont.containerId);
                }
                cont.resumeState = 2;
                result = taskSession.executor.scrollOnce(taskSession, cont.containerId, cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            scrolled = false;
            TaskScrollOnceResult once = (TaskScrollOnceResult) result;
            cont.containerId = once.resolvedContainerId;
            if (once.outcome == ScrollOutcome.EDGE_REACHED) {
                return new TaskScrollLoopResult(TerminationReason.EDGE_REACHED, cont.scrollCount, cont.containerId);
            }
            cont.scrollCount++;
            cont.resumeState = 3;
            result = cont.runnerRef.finishScroll(SETTLE_MS, taskSession, cont);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            cont.pending = result;
        }
    }

    /**
     * Waits, a session delay at a time, until two looks at the screen in a row show the same
     * nodes or settleMs pass; gives the session's last scroll.
     */
    public final Object finishScroll(long settleMs, TaskSession session, Continuation completion) {
        ScrollFinishContinuation cont;
        if (completion instanceof ScrollFinishContinuation && (((ScrollFinishContinuation) completion).resumeState & Integer.MIN_VALUE) != 0) {
            cont = (ScrollFinishContinuation) completion;
            cont.resumeState -= Integer.MIN_VALUE;
        } else {
            cont = new ScrollFinishContinuation(this, completion);
        }
        Object result = cont.value;
        int at;
        switch (cont.resumeState) {
            case 0:
                ResultKt.throwOnFailure(result);
                cont.runner = this;
                cont.session = session;
                cont.outcome = session.lastScroll;
                cont.containerId = session.lastScroll == null ? null : session.lastScroll.resolvedContainerId;
                cont.startedAt = System.currentTimeMillis();
                cont.timeoutMs = settleMs;
                cont.delayMs = session.delayMs;
                at = 0;
                break;
            case 1:
            case 2:
                ResultKt.throwOnFailure(result);
                at = cont.resumeState;
                break;
            default:
                throw new IllegalStateException(UiTaskExecutor.RESUMED_WITHOUT_CALL);
        }
        while (true) {
            if (at == 0) {
                cont.resumeState = 1;
                if (DelayKt.delay(cont.delayMs, cont) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                at = 1;
            }
            if (at == 1) {
                cont.resumeState = 2;
                result = cont.runner.stageRunner.buildTree(cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            at = 0;
            cont.attempt++;
            cont.elapsedMs = System.currentTimeMillis() - cont.startedAt;
            cont.waitedMs = cont.elapsedMs;
            String shown = shownNodes((UiTree) result);
            if (shown.equals(cont.pending) || cont.waitedMs >= cont.timeoutMs) {
                return cont.outcome;
            }
            cont.pending = shown;
        }
    }

    /** Gives the status to the sink in the coroutine context, if there is one, and lets other coroutines run. */
    public final Object emitSink(TaskStatus status, Continuation completion) {
        SinkEmitContinuation cont;
        if (completion instanceof SinkEmitContinuation && (((SinkEmitContinuation) completion).resumeIndex & Integer.MIN_VALUE) != 0) {
            cont = (SinkEmitContinuation) completion;
            cont.resumeIndex -= Integer.MIN_VALUE;
        } else {
            cont = new SinkEmitContinuation(this, completion);
        }
        switch (cont.resumeIndex) {
            case 0:
                ResultKt.throwOnFailure(cont.input);
                TaskStatusElement element = cont.getContext().get(TaskStatusElement.key);
                if (element != null) {
                    element.sink.accept(status);
                }
                cont.resumeIndex = 1;
                if (YieldKt.yield(cont) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(cont.input);
                break;
            default:
                throw new IllegalStateException(UiTaskExecutor.RESUMED_WITHOUT_CALL);
        }
        return Unit.INSTANCE;
    }

    /** The labels and bounds of the tree's nodes, to tell whether the screen still moves. */
    private static String shownNodes(UiTree tree) {
        if (tree == null) {
            return "";
        }
        ArrayList<Object> nodes = new ArrayList<>();
        TreeTraversal.collect(node -> true, nodes, tree.root);
        StringBuilder shown = new StringBuilder();
        for (Object node : nodes) {
            shown.append(((UiNode) node).label).append(((UiNode) node).bounds).append('\n');
        }
        return shown.toString();
    }
}
