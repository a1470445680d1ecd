package app.uiautomation;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityNodeInfo;
import app.accessibility.flow.ConfigViewModel;
import uitree.UiNode;
import uitree.UiTree;

/** Reaches the screen through the accessibility service that ConfigViewModel holds while connected. */
public final class FlowRunner implements FlowRunnerApi {
    public final ConfigViewModel configViewModel;

    public FlowRunner(ConfigViewModel configViewModel) {
        this.configViewModel = configViewModel;
    }

    /** The tree of the active window's root, or null while the service is not connected or shows no window. */
    @Override
    public UiTree currentTree() {
        AccessibilityService service = configViewModel.getService().getValue();
        AccessibilityNodeInfo root = service == null ? null : service.getRootInActiveWindow();
        return root == null ? null : UiTree.from(root);
    }

    @Override
    public boolean performAction(UiNode node, int action) {
        return node.info != null && node.info.performAction(action);
    }
}
