package app.notification;

import P4.w_2;

import action.notification.NotificationListenerService;

import services.ListenerDependency;

/**
 * kind 0 resolves NotificationState, 1 resolves PrefsHolder, and any other value resolves
 * ListenerDependency. Each goes through a.a_2.r(service) with a null second argument.
 */
public final class ServiceLocator extends P4.k_2 implements O4.a_2 {
    public final int kind;
    public final NotificationListenerService service;

    public ServiceLocator(NotificationListenerService notificationListenerService, int kind) {
        super(0);
        this.kind = kind;
        this.service = notificationListenerService;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                return a.a_2.r(this.service).a(w_2.a.b(NotificationState.class), null);
            case 1:
                return a.a_2.r(this.service).a(w_2.a.b(PrefsHolder.class), null);
            default:
                return a.a_2.r(this.service).a(w_2.a.b(ListenerDependency.class), null);
        }
    }
}
