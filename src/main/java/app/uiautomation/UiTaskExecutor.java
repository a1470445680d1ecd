package app.uiautomation;

import actions.ActionRegistry;
import android.view.accessibility.AccessibilityNodeInfo;
import app.devicesettings.DispatchFunction;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.YieldKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import logging.DebugLog;
import traversal.TreeTraversal;
import uitree.UiNode;
import uitree.UiTree;

/**
 * Runs the plan of a command action by action on the screen that the FlowRunner reaches. Each
 * suspend method is written as its continuation class's state machine: a call from outside makes
 * a new continuation, a resume re-enters with it and goes on from its label.
 *
 * Action types: click (the first clickable node the "matcher" finds), wait_for_node (the first
 * node it finds), snapshot (the nodes it finds, all when it is left out), scroll (the "container",
 * or the first scrollable node, "count" times) and scroll_until (until the matcher finds a node).
 */
public final class UiTaskExecutor implements CommandStore {
    static final long DEFAULT_TIMEOUT_MS = 3000L;
    static final long DELAY_MS = 100L;
    static final String RESUMED_WITHOUT_CALL = "call to 'resume' before 'invoke' with coroutine";

    public final ActionRegistry actionRegistry;
    public final FlowRunnerApi flowRunner;

    public UiTaskExecutor(ActionRegistry actionRegistry, FlowRunnerApi flowRunner) {
        this.actionRegistry = actionRegistry;
        this.flowRunner = flowRunner;
    }

    @Override
    public Object execute(ActionHandler taskScope, UiActionPlan plan, Continuation continuation) {
        return runPlan(taskScope, plan, continuation);
    }

    /** Runs each action in turn; their step results make the command's success. */
    public final Object runPlan(ActionHandler handler, UiActionPlan plan, Continuation completion) {
        PlanExecutionContinuation cont;
        if (completion instanceof PlanExecutionContinuation && (((PlanExecutionContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            cont = (PlanExecutionContinuation) completion;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new PlanExecutionContinuation(this, completion);
        }
        Object result = cont.result;
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                cont.savedExecutor = this;
                cont.handler = handler;
                cont.plan = plan;
                cont.stepResults = new ArrayList<>();
                cont.iterator = plan.actions.iterator();
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                cont.stepResults.add(result);
                break;
            default:
                throw new IllegalStateException(RESUMED_WITHOUT_CALL);
        }
        while (cont.iterator.hasNext()) {
            UiAction action = (UiAction) cont.iterator.next();
            cont.label = 1;
            result = cont.savedExecutor.runActionStep(cont.handler, action, cont);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            cont.stepResults.add(result);
        }
        return new CommandSuccess(new UiActionExecutionResult(cont.plan.commandId, cont.plan.taskId, cont.stepResults));
    }

    /** Loads the action's matcher, dispatches the action with its session in the context, and finalizes its step result. */
    public final Object runActionStep(ActionHandler handler, UiAction action, Continuation completion) {
        ActionStepContinuation cont;
        if (completion instanceof ActionStepContinuation && (((ActionStepContinuation) completion).resumeIndex & Integer.MIN_VALUE) != 0) {
            cont = (ActionStepContinuation) completion;
            cont.resumeIndex -= Integer.MIN_VALUE;
        } else {
            cont = new ActionStepContinuation(this, completion);
        }
        Object result = cont.input;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (cont.resumeIndex) {
            case 0: {
                ResultKt.throwOnFailure(result);
                TaskSession session = new TaskSession(handler, this, action, flowRunner, action.param("timeoutMs", DEFAULT_TIMEOUT_MS), DELAY_MS);
                cont.request = new ActionStepRequest(session, action);
                cont.resumeIndex = 1;
                result = loadPlan(session, action, cont);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through
            case 1: {
                ResultKt.throwOnFailure(result);
                TaskSession session = cont.request.session;
                session.plan = (TaskPlan) result;
                Function2<CoroutineScope, Continuation<? super Object>, Object> body = (scope, c) -> dispatchAction(session, session.plan, c);
                cont.resumeIndex = 2;
                result = BuildersKt.withContext(session, body, cont);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through
            case 2:
                ResultKt.throwOnFailure(result);
                cont.resumeIndex = 3;
                result = finalizeAction(cont.request.session, result, cont);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 3:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException(RESUMED_WITHOUT_CALL);
        }
    }

    /** The action's "matcher", compiled and validated; null when the action has none. */
    public final Object loadPlan(TaskSession session, UiAction action, Continuation completion) {
        PlanLoadContinuation cont;
        if (completion instanceof PlanLoadContinuation && (((PlanLoadContinuation) completion).resumeIndex & Integer.MIN_VALUE) != 0) {
            cont = (PlanLoadContinuation) completion;
            cont.resumeIndex -= Integer.MIN_VALUE;
        } else {
            cont = new PlanLoadContinuation(this, completion);
        }
        Object result = cont.input;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (cont.resumeIndex) {
            case 0:
                ResultKt.throwOnFailure(result);
                cont.request = new PlanLoadRequest(session, action);
                cont.resumeIndex = 1;
                result = compilePlan(session, "matcher", cont);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                ResultKt.throwOnFailure(result);
                cont.resumeIndex = 2;
                result = validatePlan(cont.request.session, (TaskPlan) result, cont);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 2:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException(RESUMED_WITHOUT_CALL);
        }
    }

    /**
     * The TaskPlan of the action's matcher object under [key] (resourceId, role, labelEquals,
     * labelContains, textEquals, textContains), reported once formatted; null when there is none.
     */
    public final Object compilePlan(TaskSession session, String key, Continuation completion) {
        PlanCompileContinuation cont;
        if (completion instanceof PlanCompileContinuation && (((PlanCompileContinuation) completion).resumeIndex & Integer.MIN_VALUE) != 0) {
            cont = (PlanCompileContinuation) completion;
            cont.resumeIndex -= Integer.MIN_VALUE;
        } else {
            cont = new PlanCompileContinuation(this, completion);
        }
        Object result = cont.input;
        switch (cont.resumeIndex) {
            case 0: {
                ResultKt.throwOnFailure(result);
                JsonElement element = session.action.getParams().get(key);
                if (!(element instanceof JsonObject)) {
                    return null;
                }
                JsonObject matcher = (JsonObject) element;
                TaskPlan plan = new TaskPlan(text(matcher, "resourceId"), text(matcher, "role"), text(matcher, "labelEquals"),
                        text(matcher, "labelContains"), text(matcher, "textEquals"), text(matcher, "textContains"));
                cont.request = new PlanCompileRequest(session, key);
                cont.request.value = plan;
                cont.resumeIndex = 1;
                result = formatPlan(session, plan, cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(RESUMED_WITHOUT_CALL);
        }
        return cont.request.value;
    }

    /** The plan's filters as text (for statuses and errors), reported to the status sink. */
    public final Object formatPlan(TaskSession session, TaskPlan plan, Continuation completion) {
        PlanFormatContinuation cont;
        if (completion instanceof PlanFormatContinuation && (((PlanFormatContinuation) completion).resumeIndex & Integer.MIN_VALUE) != 0) {
            cont = (PlanFormatContinuation) completion;
            cont.resumeIndex -= Integer.MIN_VALUE;
        } else {
            cont = new PlanFormatContinuation(this, completion);
        }
        Object result = cont.input;
        switch (cont.resumeIndex) {
            case 0: {
                ResultKt.throwOnFailure(result);
                StringBuilder text = new StringBuilder();
                String[] names = {"resourceId", "role", "labelEquals", "labelContains", "textEquals", "textContains"};
                String[] values = {plan.tagFilter, plan.levelFilter, plan.labelFilter, plan.labelContains, plan.detailFilter, plan.detailContains};
                for (int i = 0; i < names.length; i++) {
                    if (values[i] != null) {
                        text.append(text.length() == 0 ? "" : ", ").append(names[i]).append('=').append(values[i]);
                    }
                }
                cont.request = new PlanFormatRequest(session, plan);
                cont.request.value = "{" + text + "}";
                cont.resumeIndex = 1;
                result = reportStatus(new StatusUpdate(plan, new TaskStatus(session.getTaskId(), "plan", (String) cont.request.value)), cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(RESUMED_WITHOUT_CALL);
        }
        return cont.request.value;
    }

    /** Checks that the action has the matcher its type needs and that the screen's tree is there; gives the plan. */
    public final Object validatePlan(TaskSession session, TaskPlan plan, Continuation completion) {
        PlanValidateContinuation cont;
        if (completion instanceof PlanValidateContinuation && (((PlanValidateContinuation) completion).resumeIndex & Integer.MIN_VALUE) != 0) {
            cont = (PlanValidateContinuation) completion;
            cont.resumeIndex -= Integer.MIN_VALUE;
        } else {
            cont = new PlanValidateContinuation(this, completion);
        }
        Object result = cont.input;
        switch (cont.resumeIndex) {
            case 0:
                ResultKt.throwOnFailure(result);
                String type = session.action.getType();
                if (plan == null && (type.equals("click") || type.equals("wait_for_node") || type.equals("scroll_until"))) {
                    throw new IllegalArgumentException("Action " + session.action.getId() + " (" + type + ") needs a matcher");
                }
                cont.request = new PlanValidateRequest(session, plan);
                cont.resumeIndex = 1;
                result = awaitTree(session, session.timeoutMs, cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(RESUMED_WITHOUT_CALL);
        }
        return cont.request.arg;
    }

    /** The screen's tree, looked for every DELAY_MS until it is there or the timeout passes. */
    public final Object awaitTree(TaskSession session, Long timeoutMs, Continuation completion) {
        TreeWaitContinuation cont;
        if (completion instanceof TreeWaitContinuation && (((TreeWaitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            cont = (TreeWaitContinuation) completion;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new TreeWaitContinuation(this, completion);
        }
        Object result = cont.result;
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                cont.request = new TreeWaitRequest(session, timeoutMs);
                cont.request.startedAt = System.currentTimeMillis();
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(RESUMED_WITHOUT_CALL);
        }
        TreeWaitRequest request = cont.request;
        while (true) {
            UiTree tree = flowRunner.currentTree();
            if (tree != null) {
                return tree;
            }
            if (System.currentTimeMillis() - request.startedAt >= (Long) request.arg) {
                throw new IllegalStateException("No UI tree within " + request.arg + "ms: the accessibility service is not connected");
            }
            cont.label = 1;
            if (DelayKt.delay(request.session.delayMs, cont) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }

    /** Runs the action by its type; gives its result (FoundResult, a TaskUiNode list or a TaskScrollLoopResult). */
    public final Object dispatchAction(TaskSession session, TaskPlan plan, Continuation completion) {
        ActionDispatchContinuation cont;
        if (completion instanceof ActionDispatchContinuation && (((ActionDispatchContinuation) completion).resumeIndex & Integer.MIN_VALUE) != 0) {
            cont = (ActionDispatchContinuation) completion;
            cont.resumeIndex -= Integer.MIN_VALUE;
        } else {
            cont = new ActionDispatchContinuation(this, completion);
        }
        Object result = cont.input;
        switch (cont.resumeIndex) {
            case 0:
                ResultKt.throwOnFailure(result);
                cont.request = new ActionDispatchRequest(session, plan);
                PlanStep planStep = session.handler.getPlanStep();
                String id = session.action.getId();
                switch (session.action.getType()) {
                    case "click":
                        cont.resumeIndex = 1;
                        result = findNode(session, plan, cont);
                        break;
                    case "wait_for_node":
                        cont.resumeIndex = 2;
                        result = findNode(session, plan, cont);
                        break;
                    case "snapshot":
                        cont.resumeIndex = 3;
                        result = planStep.getStageRunner().assembleTask(plan != null ? plan : new TaskPlan(null, null, null, null, null, null), session, cont);
                        break;
                    case "scroll":
                        cont.resumeIndex = 3;
                        result = planStep.scrollRepeat(id, session, cont);
                        break;
                    case "scroll_until":
                        cont.resumeIndex = 3;
                        result = planStep.scrollLoop(id, session, cont);
                        break;
                    default:
                        throw new IllegalArgumentException("Unsupported action type: " + session.action.getType());
                }
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
            case 2:
            case 3:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(RESUMED_WITHOUT_CALL);
        }
        if (cont.resumeIndex == 3) {
            return result;
        }
        UiNode node = (UiNode) result;
        if (cont.resumeIndex == 1 && !flowRunner.performAction(node, AccessibilityNodeInfo.ACTION_CLICK)) {
            throw new IllegalStateException("Click was not performed on " + node.debugPath);
        }
        return new FoundResult(UiTaskRunner.mapNode(node));
    }

    /** The first node the plan finds within the session's timeout; fails when none does. */
    public final Object findNode(TaskSession session, TaskPlan plan, Continuation completion) {
        FindNodeContinuation cont;
        if (completion instanceof FindNodeContinuation && (((FindNodeContinuation) completion).resumeIndex & Integer.MIN_VALUE) != 0) {
            cont = (FindNodeContinuation) completion;
            cont.resumeIndex -= Integer.MIN_VALUE;
        } else {
            cont = new FindNodeContinuation(this, completion);
        }
        Object result = cont.input;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (cont.resumeIndex) {
            case 0:
                ResultKt.throwOnFailure(result);
                cont.request = new FindNodeRequest(session, plan);
                cont.resumeIndex = 1;
                result = searchNode(session, plan, cont);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 1: {
                ResultKt.throwOnFailure(result);
                List<?> nodes = (List<?>) result;
                if (!nodes.isEmpty()) {
                    return nodes.get(0);
                }
                cont.resumeIndex = 2;
                result = formatPlan(cont.request.session, (TaskPlan) cont.request.arg, cont);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through
            case 2:
                ResultKt.throwOnFailure(result);
                throw new NoSuchElementException("No node matches " + result + " within " + cont.request.session.timeoutMs + "ms");
            default:
                throw new IllegalStateException(RESUMED_WITHOUT_CALL);
        }
    }

    /** The nodes the plan finds (clickable ones for a click) once any do or the timeout passes; reports their number. */
    public final Object searchNode(TaskSession session, TaskPlan plan, Continuation completion) {
        NodeSearchContinuation cont;
        if (completion instanceof NodeSearchContinuation && (((NodeSearchContinuation) completion).resumeIndex & Integer.MIN_VALUE) != 0) {
            cont = (NodeSearchContinuation) completion;
            cont.resumeIndex -= Integer.MIN_VALUE;
        } else {
            cont = new NodeSearchContinuation(this, completion);
        }
        Object result = cont.input;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (cont.resumeIndex) {
            case 0:
                ResultKt.throwOnFailure(result);
                cont.request = new NodeSearchRequest(session, plan);
                cont.resumeIndex = 1;
                result = session.handler.getPlanStep().getStageRunner().executeCommand(plan, session.action.getId(), session.action.getType().equals("click"), session, cont);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                ResultKt.throwOnFailure(result);
                cont.request.value = result;
                cont.resumeIndex = 2;
                TaskStatus status = new TaskStatus(cont.request.session.getTaskId(), "search", ((List<?>) result).size() + " nodes match");
                result = reportStatus(new StatusUpdate(result, status), cont);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 2:
                ResultKt.throwOnFailure(result);
                return cont.request.value;
            default:
                throw new IllegalStateException(RESUMED_WITHOUT_CALL);
        }
    }

    /**
     * Scrolls a container forward once: the one with the resolved id given, else the one the
     * action's "container" matcher finds, else the first scrollable node.
     */
    public final Object scrollOnce(TaskSession session, String containerId, Continuation completion) {
        ScrollOnceContinuation cont;
        if (completion instanceof ScrollOnceContinuation && (((ScrollOnceContinuation) completion).resumeIndex & Integer.MIN_VALUE) != 0) {
            cont = (ScrollOnceContinuation) completion;
            cont.resumeIndex -= Integer.MIN_VALUE;
        } else {
            cont = new ScrollOnceContinuation(this, completion);
        }
        Object result = cont.input;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (cont.resumeIndex) {
            case 0:
                ResultKt.throwOnFailure(result);
                cont.request = new ScrollOnceRequest(session, containerId);
                cont.resumeIndex = 1;
                result = compilePlan(session, "container", cont);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 1:
                ResultKt.throwOnFailure(result);
                cont.request.value = result;
                cont.resumeIndex = 2;
                result = awaitTree(cont.request.session, cont.request.session.timeoutMs, cont);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 2:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(RESUMED_WITHOUT_CALL);
        }
        String id = (String) cont.request.arg;
        TaskPlan plan = (TaskPlan) cont.request.value;
        Function1<Object, Object> container = id != null ? node -> id.equals(idOf((UiNode) node))
                : plan != null ? new DispatchFunction(9, plan) : node -> ((UiNode) node).scrollable;
        ArrayList<Object> found = new ArrayList<>();
        TreeTraversal.collect(container, found, ((UiTree) result).root);
        if (found.isEmpty()) {
            throw new NoSuchElementException("No scroll container " + (id != null ? id : plan != null ? "matches the container" : "on the screen"));
        }
        UiNode node = (UiNode) found.get(0);
        boolean moved = flowRunner.performAction(node, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        TaskScrollOnceResult once = new TaskScrollOnceResult(moved ? ScrollOutcome.SCROLLED : ScrollOutcome.EDGE_REACHED, idOf(node));
        cont.request.session.lastScroll = once;
        return once;
    }

    /** The step data of an action's result, reported to the status sink. */
    public final Object mapResult(TaskSession session, Object actionResult, Continuation completion) {
        ResultMapContinuation cont;
        if (completion instanceof ResultMapContinuation && (((ResultMapContinuation) completion).resumeIndex & Integer.MIN_VALUE) != 0) {
            cont = (ResultMapContinuation) completion;
            cont.resumeIndex -= Integer.MIN_VALUE;
        } else {
            cont = new ResultMapContinuation(this, completion);
        }
        Object result = cont.input;
        switch (cont.resumeIndex) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Map<String, Object> data = new LinkedHashMap<>();
                if (actionResult instanceof FoundResult) {
                    data.put("node", ((FoundResult) actionResult).node);
                } else if (actionResult instanceof TaskScrollLoopResult) {
                    TaskScrollLoopResult loop = (TaskScrollLoopResult) actionResult;
                    data.put("terminationReason", loop.terminationReason);
                    data.put("scrollsExecuted", loop.scrollsExecuted);
                    data.put("resolvedContainerId", loop.resolvedContainerId);
                } else if (actionResult instanceof List) {
                    data.put("count", ((List<?>) actionResult).size());
                    data.put("nodes", actionResult);
                }
                cont.request = new ResultMapRequest(session, actionResult);
                cont.request.value = data;
                cont.resumeIndex = 1;
                result = reportStatus(new StatusUpdate(actionResult, new TaskStatus(session.getTaskId(), "result", data.keySet().toString())), cont);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(RESUMED_WITHOUT_CALL);
        }
        return cont.request.value;
    }

    /** The action's step result: its data, and success unless a scroll loop ended short of its aim; reported done. */
    public final Object finalizeAction(TaskSession session, Object actionResult, Continuation completion) {
        ActionFinalizeContinuation cont;
        if (completion instanceof ActionFinalizeContinuation && (((ActionFinalizeContinuation) completion).resumeIndex & Integer.MIN_VALUE) != 0) {
            cont = (ActionFinalizeContinuation) completion;
            cont.resumeIndex -= Integer.MIN_VALUE;
        } else {
            cont = new ActionFinalizeContinuation(this, completion);
        }
        Object result = cont.input;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (cont.resumeIndex) {
            case 0:
                ResultKt.throwOnFailure(result);
                cont.request = new ActionFinalizeRequest(session, actionResult);
                cont.resumeIndex = 1;
                result = mapResult(session, actionResult, cont);
                if (result == suspended) {
                    return suspended;
                }
                // fall through
            case 1: {
                ResultKt.throwOnFailure(result);
                Object actionOutcome = cont.request.arg;
                UiAction action = cont.request.session.action;
                boolean success = !(actionOutcome instanceof TaskScrollLoopResult) || ((TaskScrollLoopResult) actionOutcome).terminationReason.success;
                cont.request.value = new UiActionStepResult(action.getId(), action.getType(), success, (Map) result);
                cont.resumeIndex = 2;
                TaskStatus status = new TaskStatus(cont.request.session.getTaskId(), "done", action.getId() + " success=" + success);
                result = reportStatus(new StatusUpdate(cont.request.value, status), cont);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through
            case 2:
                ResultKt.throwOnFailure(result);
                return cont.request.value;
            default:
                throw new IllegalStateException(RESUMED_WITHOUT_CALL);
        }
    }

    /**
     * Gives the status to the sink in the coroutine context (TaskStatusElement) and lets other
     * coroutines run; a status that no sink took goes to the debug log.
     */
    public final Object reportStatus(StatusUpdate update, Continuation completion) {
        StatusUpdateContinuation cont;
        if (completion instanceof StatusUpdateContinuation && (((StatusUpdateContinuation) completion).resumeIndex & Integer.MIN_VALUE) != 0) {
            cont = (StatusUpdateContinuation) completion;
            cont.resumeIndex -= Integer.MIN_VALUE;
        } else {
            cont = new StatusUpdateContinuation(this, completion);
        }
        Object result = cont.value;
        switch (cont.resumeIndex) {
            case 0:
                ResultKt.throwOnFailure(result);
                TaskStatusElement element = cont.getContext().get(TaskStatusElement.key);
                cont.subject = update.subject;
                cont.update = update;
                cont.delivered = element != null;
                if (element != null) {
                    element.sink.accept(update.status);
                }
                cont.resumeIndex = 1;
                if (YieldKt.yield(cont) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(RESUMED_WITHOUT_CALL);
        }
        if (!cont.delivered) {
            DebugLog.log("[Task-Status] " + cont.update.status);
        }
        return Unit.INSTANCE;
    }

    /** A node's id in results: its resource id, else its debug path. */
    static String idOf(UiNode node) {
        return node.tag != null ? node.tag : node.debugPath;
    }

    private static String text(JsonObject matcher, String name) {
        JsonElement value = matcher.get(name);
        return value instanceof JsonPrimitive ? ((JsonPrimitive) value).getContent() : null;
    }
}
