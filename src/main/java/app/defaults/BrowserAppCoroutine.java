package app.defaults;

import B4.B_2;
import G4.a_2;
import H4.j_2;
import O4.n_2;
import W4.H_2;
import app.model.AppInfo;

/**
 * Logs each value that passes through the browser flow of {@link DefaultApps}.
 */
public final class BrowserAppCoroutine extends j_2 implements n_2 {
	public final DefaultApps defaultApps;
	public Object app;

	public BrowserAppCoroutine(app.defaults.DefaultApps defaultApps, F4.c_2 continuation) {
		super(2, continuation);
		this.defaultApps = defaultApps;
	}

	@Override
	public final F4.c_2
	k(F4.c_2 continuation, Object obj) {
		// Each call builds a fresh instance bound to the new continuation, so the value in app is
		// never shared between runs.
		BrowserAppCoroutine browserAppCoroutine = new BrowserAppCoroutine(defaultApps, continuation);
		browserAppCoroutine.app = obj;
		return browserAppCoroutine;
	}

	@Override
	public final Object
	i(Object obj, Object obj2) {
		// Runs the body at once and returns the unit value; the body never suspends, so no
		// suspended marker reaches the caller.
		BrowserAppCoroutine browserAppCoroutine = (BrowserAppCoroutine) k((F4.c_2) obj2, obj);
		browserAppCoroutine.n(B_2.a);
		return B_2.a;
	}

	@Override
	public final Object
	n(Object obj) {
		a_2 a = a_2.COROUTINE_SUSPENDED;
		H_2.B0(obj);
		// The cast fails with ClassCastException if the flow ever emits something other than
		// AppInfo; a null value is logged as "null".
		AppInfo app = (AppInfo) this.app;
		DefaultApps.logApp(defaultApps, "browserApp: " + app);
		return B_2.a;
	}
}
