/*
 * Suspend lambda that walks a UiTree from its root with a collector built over the plan and
 * returns the gathered items as a List. It finishes in one pass with no suspension point, so
 * invokeSuspend returns the list directly and the COROUTINE_SUSPENDED marker it reads is never
 * returned.
 */
package app.uiautomation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.devicesettings.DispatchFunction;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import java.util.ArrayList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import traversal.TreeTraversal;
import uitree.UiTree;

public final class UiTreeFlattener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskPlan plan;
    public final UiTree tree;

    public UiTreeFlattener(UiTree uiTree, TaskPlan taskPlan, Continuation continuation) {
        super(2, continuation);
        this.tree = uiTree;
        this.plan = taskPlan;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the new continuation through create and runs it with
        // Unit, so this object is not itself reused for each call.
        return ((UiTreeFlattener) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies tree and plan into the new instance; the scope argument is not kept.
        return new UiTreeFlattener(this.tree, this.plan, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result, before any traversal work starts.
        ResultKt.throwOnFailure(obj);
        DispatchFunction collector = new DispatchFunction(9, this.plan);
        UiTree uiTree = this.tree;
        // A null tree fails here under the name tree, before the traversal reads its root.
        Intrinsics.checkNotNull(uiTree, "tree");
        ArrayList<Object> nodes = new ArrayList<>();
        TreeTraversal.collect(collector, nodes, uiTree.root);
        // Returns a List copy of the collected items, so callers do not hold the ArrayList the
        // traversal filled.
        return CollectionsKt.toList(nodes);
    }
}
