package app.uiautomation;

import data.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import reader.Reader;
import repository.Repository;
import storage.StorageApi;
import uitree.UiNode;
import uitree.UiTree;
import uitree.UiTreeSource;

/**
 * Looks at the screen for the nodes of a TaskPlan: each wait looks, and looks again every
 * session delay until a node matches or the session's timeout passes. Its suspend methods are the
 * state machines of their continuation classes.
 */
public final class UiTaskRunner implements TaskStageRunner {

    public final StorageApi storage;
    public final Reader reader;
    public final Writer writer;
    public final Repository repository;
    public final CoroutineScope scope;

    public UiTaskRunner(StorageApi storage, Reader reader, Writer writer, Repository repository, CoroutineScope scope) {
        this.storage = storage;
        this.reader = reader;
        this.writer = writer;
        this.repository = repository;
        this.scope = scope;
    }

    /** A node as a step result shows it. */
    public static TaskUiNode mapNode(UiNode node) {
        // Locale.ROOT keeps the lowercased level name the same under every default locale. A
        // Turkish locale, for example, would otherwise turn "I" into a dotless i.
        return new TaskUiNode(node.tag, node.label, node.detail, node.clickable, node.level.name().toLowerCase(Locale.ROOT), node.bounds, node.debugPath);
    }

    @Override
    public final Object runTaskUi(TaskPlan plan, UiTreeSource source, TaskSession session, Continuation completion) {
        TaskUiContinuation cont;
        // A set sign bit means this continuation is being resumed by this method, so it is reused
        // and its state is restored by clearing the bit. Any other completion is the caller's, and
        // a fresh continuation wraps it.
        if (completion instanceof TaskUiContinuation && (((TaskUiContinuation) completion).resumeState & Integer.MIN_VALUE) != 0) {
            cont = (TaskUiContinuation) completion;
            cont.resumeState -= Integer.MIN_VALUE;
        } else {
            cont = new TaskUiContinuation(this, completion);
        }
        // Holds the outcome of the call that suspended. throwOnFailure rethrows it if that call
        // failed.
        Object result = cont.input;
        boolean looked;
        switch (cont.resumeState) {
            case 0:
                ResultKt.throwOnFailure(result);
                cont.runner = this;
                cont.plan = plan;
                cont.source = source;
                cont.session = session;
                cont.taskId = session.getTaskId();
                cont.sink = sinkOf(cont);
                cont.startedAt = System.currentTimeMillis();
                cont.timeoutMs = session.timeoutMs;
                cont.delayMs = session.delayMs;
                looked = false;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // The look finished while suspended and its result is in input, so the loop skips
                // straight to checking it.
                looked = true;
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                looked = false;
                break;
            default:
                throw new IllegalStateException(UiTaskExecutor.RESUMED_WITHOUT_CALL);
        }
        while (true) {
            if (!looked) {
                long elapsed = System.currentTimeMillis() - cont.startedAt;
                // The state is set before the call, so a resumption after a suspend lands in case
                // 1.
                cont.resumeState = 1;
                // The two flags are true from the second attempt on and once the timeout has
                // passed. The source is read afresh on every look.
                result = UiTaskRunnerKt.runTask(new TaskRequest(false), cont.plan, cont.source, cont.session, cont.sink, cont.attempt,
                        progress(elapsed, cont.timeoutMs), elapsed, cont.taskId, "wait", cont.attempt > 0, elapsed >= cont.timeoutMs, cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            looked = false;
            // Counted after each look, so the first look passes attempt 0.
            cont.attempt++;
            List<?> nodes = (List<?>) result;
            // The clock is read again here rather than reusing elapsed, so time spent inside
            // runTask counts. On timeout the list returned may be empty. With a timeout of 0 or
            // less, the method returns after the first look without delaying.
            if (!nodes.isEmpty() || System.currentTimeMillis() - cont.startedAt >= cont.timeoutMs) {
                return nodes;
            }
            cont.resumeState = 2;
            if (DelayKt.delay(cont.delayMs, cont) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }

    @Override
    public final Object executeCommand(TaskPlan plan, String commandId, boolean enabled, TaskSession session, Continuation completion) {
        ExecuteCommandContinuation cont;
        if (completion instanceof ExecuteCommandContinuation && (((ExecuteCommandContinuation) completion).resumeState & Integer.MIN_VALUE) != 0) {
            cont = (ExecuteCommandContinuation) completion;
            cont.resumeState -= Integer.MIN_VALUE;
        } else {
            cont = new ExecuteCommandContinuation(this, completion);
        }
        Object result = cont.input;
        int at;
        switch (cont.resumeState) {
            case 0:
                ResultKt.throwOnFailure(result);
                cont.runner = this;
                cont.plan = plan;
                cont.commandId = commandId;
                cont.session = session;
                cont.taskId = session.getTaskId();
                cont.sink = sinkOf(cont);
                cont.enabled = enabled;
                cont.startedAt = System.currentTimeMillis();
                cont.timeoutMs = session.timeoutMs;
                cont.delayMs = session.delayMs;
                at = 0;
                break;
            case 1:
            case 2:
                ResultKt.throwOnFailure(result);
                // State 1 resumes with the tree, so the tree is matched next. State 2 resumes with
                // the match result, so both blocks are skipped and only the check runs.
                at = cont.resumeState;
                break;
            case 3:
                ResultKt.throwOnFailure(result);
                at = 0;
                break;
            default:
                throw new IllegalStateException(UiTaskExecutor.RESUMED_WITHOUT_CALL);
        }
        while (true) {
            if (at == 0) {
                cont.resumeState = 1;
                result = buildTree(cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                at = 1;
            }
            if (at == 1) {
                UiTree tree = (UiTree) result;
                long elapsed = System.currentTimeMillis() - cont.startedAt;
                cont.resumeState = 2;
                // A null tree counts as an attempt with no match, and it is retried after the
                // delay like any empty result.
                result = tree == null ? CollectionsKt.emptyList()
                        : UiTaskRunnerKt.runTask(new TaskRequest(cont.enabled), cont.plan, () -> tree, cont.session, cont.sink, cont.attempt,
                                progress(elapsed, cont.timeoutMs), elapsed, cont.taskId, cont.commandId, cont.attempt > 0, elapsed >= cont.timeoutMs, cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            at = 0;
            cont.attempt++;
            List<?> nodes = (List<?>) result;
            if (!nodes.isEmpty() || System.currentTimeMillis() - cont.startedAt >= cont.timeoutMs) {
                return nodes;
            }
            cont.resumeState = 3;
            if (DelayKt.delay(cont.delayMs, cont) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }

    @Override
    public final Object assembleTask(TaskPlan plan, TaskSession session, Continuation completion) {
        TaskAssembleContinuation cont;
        if (completion instanceof TaskAssembleContinuation && (((TaskAssembleContinuation) completion).resumeState & Integer.MIN_VALUE) != 0) {
            cont = (TaskAssembleContinuation) completion;
            cont.resumeState -= Integer.MIN_VALUE;
        } else {
            cont = new TaskAssembleContinuation(this, completion);
        }
        Object result = cont.input;
        int at;
        switch (cont.resumeState) {
            case 0:
                ResultKt.throwOnFailure(result);
                cont.runner = this;
                cont.outerRunner = this;
                cont.innerRunner = this;
                cont.plan = plan;
                cont.session = session;
                cont.taskId = session.getTaskId();
                cont.sink = sinkOf(cont);
                cont.startedAt = System.currentTimeMillis();
                cont.timeoutMs = session.timeoutMs;
                cont.delayMs = session.delayMs;
                at = 0;
                break;
            case 1:
            case 2:
                ResultKt.throwOnFailure(result);
                at = cont.resumeState;
                break;
            case 3:
                ResultKt.throwOnFailure(result);
                at = 0;
                break;
            default:
                throw new IllegalStateException(UiTaskExecutor.RESUMED_WITHOUT_CALL);
        }
        while (true) {
            if (at == 0) {
                cont.resumeState = 1;
                result = cont.innerRunner.buildTree(cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                at = 1;
            }
            if (at == 1) {
                UiTree tree = (UiTree) result;
                long elapsed = System.currentTimeMillis() - cont.startedAt;
                cont.resumeState = 2;
                // Same tree-then-match loop as executeCommand, but the request is always disabled.
                result = tree == null ? CollectionsKt.emptyList()
                        : UiTaskRunnerKt.runTask(new TaskRequest(false), cont.plan, () -> tree, cont.session, cont.sink, cont.attempt,
                                progress(elapsed, cont.timeoutMs), elapsed, cont.taskId, "snapshot", cont.attempt > 0, elapsed >= cont.timeoutMs, cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            at = 0;
            cont.attempt++;
            List<?> nodes = (List<?>) result;
            if (!nodes.isEmpty() || System.currentTimeMillis() - cont.startedAt >= cont.timeoutMs) {
                // Nodes are mapped only once the loop ends. A timeout with no match gives an empty
                // snapshot.
                List<TaskUiNode> snapshot = new ArrayList<>();
                UiNodeMapper mapper = new UiNodeMapper(cont.outerRunner, 0);
                for (Object node : nodes) {
                    snapshot.add((TaskUiNode) mapper.invoke(node));
                }
                return snapshot;
            }
            cont.resumeState = 3;
            if (DelayKt.delay(cont.delayMs, cont) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }

    @Override
    public final Object buildTree(Continuation completion) {
        TreeBuildContinuation cont;
        if (completion instanceof TreeBuildContinuation && (((TreeBuildContinuation) completion).resumeIndex & Integer.MIN_VALUE) != 0) {
            cont = (TreeBuildContinuation) completion;
            cont.resumeIndex -= Integer.MIN_VALUE;
        } else {
            cont = new TreeBuildContinuation(this, completion);
        }
        Object result = cont.input;
        switch (cont.resumeIndex) {
            case 0:
                ResultKt.throwOnFailure(result);
                cont.runner = this;
                // The session comes from the coroutine context, not from a parameter. The read
                // then uses that session's source.
                TaskSession session = cont.getContext().get(TaskSession.Key);
                Function2<CoroutineScope, Continuation<? super UiTree>, Object> read = (s, c) -> session.source.currentTree();
                cont.resumeIndex = 1;
                // withContext merges in the scope's context without its Job. The read therefore
                // runs on the scope's dispatcher but stays under the caller's Job, so cancelling
                // the caller cancels the read.
                result = BuildersKt.withContext(scope.getCoroutineContext().minusKey(Job.Key), read, cont);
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
        return result;
    }

    private static TaskStatusSink sinkOf(Continuation continuation) {
        // With no status element in the context, the sink is null and steps run without one.
        TaskStatusElement element = continuation.getContext().get(TaskStatusElement.key);
        return element == null ? null : element.sink;
    }

    private static float progress(long elapsed, long timeoutMs) {
        // A timeout of 0 or less reports full progress, which avoids dividing by zero. For
        // example, 1500 ms elapsed of 6000 gives 0.25. Overrunning the timeout is capped at 1.
        return timeoutMs <= 0 ? 1f : Math.min(1f, (float) elapsed / timeoutMs);
    }
}
