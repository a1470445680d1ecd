/*
 * Function1 that turns a uitree UiNode into whatever UiTaskRunner.mapNode returns; owner is
 * stored, but invoke reads only kind and calls the static mapNode.
 */
package app.uiautomation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import uitree.UiNode;

public final class UiNodeMapper implements Function1 {

    private final int kind;
    private final UiTaskRunner owner;

    public UiNodeMapper(UiTaskRunner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        // Both branches do the same work and differ only in the name given to the null check,
        // uiNode for kind 0 and it otherwise; a null argument fails there before mapNode runs.
        switch (kind) {
            case 0: {
                UiNode uiNode = (UiNode) obj;
                Intrinsics.checkNotNull(uiNode, "uiNode");
                return UiTaskRunner.mapNode(uiNode);
            }
            default: {
                UiNode uiNode2 = (UiNode) obj;
                Intrinsics.checkNotNull(uiNode2, "it");
                return UiTaskRunner.mapNode(uiNode2);
            }
        }
    }
}
