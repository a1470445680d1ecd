package app.uiautomation;

import uitree.UiNode;
import uitree.UiTreeSource;

/** The screen as the accessibility service shows it: its tree, and actions on its nodes. */
public interface FlowRunnerApi extends UiTreeSource {
    /** Performs an AccessibilityNodeInfo action on the node; false when it was not performed. */
    boolean performAction(UiNode node, int action);
}
