package app.defaults;

import C.e_2;
import G2.f_2;
import app.debug.DebugLog;
import app.flow.MappedFlow;
import app.launcher.Launcher;
import app.launcher.LauncherImpl;
import j6.B_2;

import java.util.List;

/**
 * Per-role flows of the device's current default apps; each flow logs the
 * values it passes on.
 */
public final class DefaultApps {

	public final f_2 browser;
	public final f_2 calendar;
	public final f_2 camera;
	public final f_2 gallery;
	public final f_2 maps;
	public final f_2 music;
	public final f_2 phone;
	public final f_2 sms;

	public DefaultApps(Launcher launcher, B_2 coroutineScope) {
		// The cast means only a LauncherImpl can be passed; any other Launcher throws
		// ClassCastException here.
		LauncherImpl launcherImpl = (LauncherImpl) launcher;
		// Each role wraps its launcher flow with a MappedFlow and a logging coroutine; every flow
		// gets its own coroutine instance bound to this object, created with no continuation.
		browser = new f_2(new MappedFlow(launcherImpl.browserFlow, 6), new BrowserAppCoroutine(this, null));
		calendar = new f_2(new MappedFlow(launcherImpl.calendarFlow, 7), new CalendarAppCoroutine(this, null));
		camera = new f_2(new MappedFlow(launcherImpl.cameraFlow, 8), new CameraAppCoroutine(this, null));
		gallery = new f_2(new MappedFlow(launcherImpl.galleryFlow, 1), new GalleryAppCoroutine(this, null));
		maps = new f_2(new MappedFlow(launcherImpl.mapsFlow, 2), new MapsAppCoroutine(this, null));
		music = new f_2(new MappedFlow(launcherImpl.musicFlow, 3), new MusicAppCoroutine(this, null));
		phone = new f_2(new MappedFlow(launcherImpl.phoneFlow, 4), new PhoneAppCoroutine(this, null));
		sms = new f_2(new MappedFlow(launcherImpl.smsFlow, 5), new SmsAppCoroutine(this, null));
	}
	/**
	 * Logs the message with a "[DefaultApps] " prefix, e.g. "browserApp: X" becomes "[DefaultApps]
	 * browserApp: X"; the defaultApps argument is not read.
	 */
	public static final void logApp(app.defaults.DefaultApps defaultApps, String message) {
        List list = DebugLog.entries;
		DebugLog.log(e_2.F("[DefaultApps] ", message));
    }
}
