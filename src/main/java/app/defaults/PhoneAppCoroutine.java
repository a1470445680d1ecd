package app.defaults;

import B4.B_2;
import G4.a_2;
import H4.j_2;
import O4.n_2;
import W4.H_2;
import app.model.AppInfo;

/**
 * Logs each value that passes through the phone flow of DefaultApps, prefixed with "phoneApp: ".
 */
public final class PhoneAppCoroutine extends j_2 implements n_2 {
	public final DefaultApps defaultApps;
	public Object app;

	public PhoneAppCoroutine(app.defaults.DefaultApps defaultApps, F4.c_2 continuation) {
		super(2, continuation);
		this.defaultApps = defaultApps;
	}

	@Override
	public final F4.c_2
	k(F4.c_2 continuation, Object obj) {
		// Builds a fresh instance per call so the app value of one run never leaks into another.
		PhoneAppCoroutine phoneAppCoroutine = new PhoneAppCoroutine(defaultApps, continuation);
		phoneAppCoroutine.app = obj;
		return phoneAppCoroutine;
	}

	@Override
	public final Object
	i(Object obj, Object obj2) {
		// Runs the body directly; nothing here suspends, so the unit value is always returned.
		PhoneAppCoroutine phoneAppCoroutine = (PhoneAppCoroutine) k((F4.c_2) obj2, obj);
		phoneAppCoroutine.n(B_2.a);
		return B_2.a;
	}

	@Override
	public final Object
	n(Object obj) {
		a_2 a = a_2.COROUTINE_SUSPENDED;
		H_2.B0(obj);
		AppInfo app = (AppInfo) this.app;
		DefaultApps.logApp(defaultApps, "phoneApp: " + app);
		return B_2.a;
	}
}
