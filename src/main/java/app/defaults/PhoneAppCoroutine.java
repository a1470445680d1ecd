/*
 * Logs each value of the phone flow of DefaultApps under a phoneApp label. onEach calls invoke
 * with the value and a continuation. invoke makes a copy through create whose app field holds the
 * value, then runs invokeSuspend right away. invokeSuspend returns Unit without suspending.
 */
package app.defaults;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.AppInfo;

public final class PhoneAppCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final DefaultApps defaultApps;
	public Object app;

	public PhoneAppCoroutine(app.defaults.DefaultApps defaultApps, Continuation continuation) {
		// Arity 2 matches Function2: the flow value plus the continuation.
		super(2, continuation);
		this.defaultApps = defaultApps;
	}

	@Override
	public final Continuation
	create(Object obj, Continuation continuation) {
		PhoneAppCoroutine phoneAppCoroutine = new PhoneAppCoroutine(defaultApps, continuation);
		phoneAppCoroutine.app = obj;
		return phoneAppCoroutine;
	}

	@Override
	public final Object
	invoke(Object obj, Object obj2) {
		PhoneAppCoroutine phoneAppCoroutine = (PhoneAppCoroutine) create(obj, (Continuation) obj2);
		phoneAppCoroutine.invokeSuspend(Unit.INSTANCE);
		return Unit.INSTANCE;
	}

	@Override
	public final Object
	invokeSuspend(Object obj) {
		CoroutineSingletons a = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		AppInfo app = (AppInfo) this.app;
		DefaultApps.logApp(defaultApps, "phoneApp: " + app);
		return Unit.INSTANCE;
	}
}
