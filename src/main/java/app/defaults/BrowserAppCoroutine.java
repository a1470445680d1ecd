/*
 * Runs once for each value of the browser flow in DefaultApps. The onEach step calls invoke with
 * the value and a continuation. invoke makes a copy through create that holds the value in app,
 * then runs invokeSuspend at once. That body adds a role label to the value and logs it through
 * DefaultApps.logApp.
 */
package app.defaults;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.model.AppInfo;

/**
 * Logs each value that passes through the browser flow of {@link DefaultApps}.
 */
public final class BrowserAppCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final DefaultApps defaultApps;
	public Object app;

	public BrowserAppCoroutine(app.defaults.DefaultApps defaultApps, Continuation continuation) {
		// Arity 2 matches Function2: the flow value plus the continuation.
		super(2, continuation);
		this.defaultApps = defaultApps;
	}

	@Override
	public final Continuation
	create(Object obj, Continuation continuation) {
		BrowserAppCoroutine browserAppCoroutine = new BrowserAppCoroutine(defaultApps, continuation);
		browserAppCoroutine.app = obj;
		return browserAppCoroutine;
	}

	@Override
	public final Object
	invoke(Object obj, Object obj2) {
		// A fresh copy for each value keeps app from being shared between calls.
		BrowserAppCoroutine browserAppCoroutine = (BrowserAppCoroutine) create(obj, (Continuation) obj2);
		browserAppCoroutine.invokeSuspend(Unit.INSTANCE);
		return Unit.INSTANCE;
	}

	@Override
	public final Object
	invokeSuspend(Object obj) {
		CoroutineSingletons a = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		AppInfo app = (AppInfo) this.app;
		DefaultApps.logApp(defaultApps, "browserApp: " + app);
		return Unit.INSTANCE;
	}
}
