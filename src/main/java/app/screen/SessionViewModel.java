package app.screen;

import flowcontrol.FlowController;
import kotlinx.coroutines.CoroutineScope;

public final class SessionViewModel {
    public final ActivityViewModel activityViewModel;
    public final FlowController flowController;
    public final CoroutineScope scope;

    public SessionViewModel(ActivityViewModel activityViewModel, FlowController flowController, CoroutineScope scope) {
        this.activityViewModel = activityViewModel;
        this.flowController = flowController;
        this.scope = scope;
    }
}
