package app.uiautomation;

import kotlin.jvm.internal.Intrinsics;
import collections.CollectionsUtil;
import concurrency.LoadBalancer;
import continuations.Continuation;
import core.Unit;
import coroutines.SuspendLambda;
import devicesettings.NodeCollector;
import functions.ComposableContent;
import helpers.SerialDescriptorFactory;
import java.util.ArrayList;
import suspension.CoroutineSingletons;
import traversal.TreeTraversal;
import uitree.UiTree;

public final class UiTreeFlattener extends SuspendLambda implements ComposableContent {
    public final TaskPlan plan;
    public final UiTree tree;

    public UiTreeFlattener(UiTree uiTree, TaskPlan taskPlan, Continuation continuation) {
        // Arity 2, matching invoke taking a receiver and a continuation.
        super(2, continuation);
        this.tree = uiTree;
        this.plan = taskPlan;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for each call so concurrent invocations share no state, then
        // runs it at once with Unit.
        return ((UiTreeFlattener) create((Continuation) obj2, (LoadBalancer) obj)).resume(Unit.instance);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new UiTreeFlattener(this.tree, this.plan, continuation);
    }

    @Override
    public final Object resume(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with carries a failure, before any work.
        SerialDescriptorFactory.throwOnFailure(obj);
        // The collector uses the plan to choose which nodes go into the list.
        NodeCollector collector = new NodeCollector(9, this.plan);
        UiTree uiTree = this.tree;
        // A null tree fails here with the name "tree" instead of later at the root access.
        Intrinsics.checkNotNull(uiTree, "tree");
        ArrayList<Object> nodes = new ArrayList<>();
        TreeTraversal.collect(collector, nodes, uiTree.root);
        // Returns a list built from the collected nodes; this body never suspends.
        return CollectionsUtil.toList(nodes);
    }
}
