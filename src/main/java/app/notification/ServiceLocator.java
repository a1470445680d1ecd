/*
 * Acts as a zero-argument provider that, each time it is invoked, asks the service's Koin scope
 * for one dependency chosen by kind. Nothing is cached here, so repeated invokes repeat the
 * lookup. Whether they return the same object depends on how the type is defined in Koin.
 */
package app.notification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import action.notification.NotificationListenerService;

import services.ListenerDependency;

/**
 * kind 0 resolves NotificationState, 1 resolves PrefsHolder, and any other value resolves
 * ListenerDependency. Each goes through the service's Koin scope with no qualifier.
 */
public final class ServiceLocator extends Lambda implements Function0 {
    public final int kind;
    public final NotificationListenerService service;

    public ServiceLocator(NotificationListenerService notificationListenerService, int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.service = notificationListenerService;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.service).get(Reflection.getOrCreateKotlinClass(NotificationState.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.service).get(Reflection.getOrCreateKotlinClass(PrefsHolder.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.service).get(Reflection.getOrCreateKotlinClass(ListenerDependency.class), null, null);
        }
    }
}
