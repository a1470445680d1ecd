/*
 * Builds eight logged flows, one per default-app role, from the source flows of a LauncherImpl.
 * Each source flow is wrapped in a MappedFlow with its own int argument, from 1 to 8. It then goes
 * through onEach with a role-specific lambda that writes the value to DebugLog via logApp before
 * passing it on. The flows are built once in the constructor, and nothing is logged until one of
 * the public fields is collected.
 */
package app.defaults;

import app.launcher.LauncherImpl;
import app.launcher.LauncherRepository;
import flow2.MappedFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import logging.DebugLog;

import java.util.List;

/**
 * Per-role flows of the device's current default apps; each flow logs the
 * values it passes on.
 */
public final class DefaultApps {

	public final Flow browser;
	public final Flow calendar;
	public final Flow camera;
	public final Flow gallery;
	public final Flow maps;
	public final Flow music;
	public final Flow phone;
	public final Flow sms;

	public DefaultApps(LauncherRepository launcher, CoroutineScope coroutineScope) {
		// The cast means only a LauncherImpl can be passed; any other LauncherRepository throws
		// ClassCastException here.
		LauncherImpl launcherImpl = (LauncherImpl) launcher;
		browser = FlowKt.onEach(new MappedFlow(launcherImpl.browserFlow, 6), new BrowserAppCoroutine(this, null));
		calendar = FlowKt.onEach(new MappedFlow(launcherImpl.calendarFlow, 7), new CalendarAppCoroutine(this, null));
		camera = FlowKt.onEach(new MappedFlow(launcherImpl.cameraFlow, 8), new CameraAppCoroutine(this, null));
		gallery = FlowKt.onEach(new MappedFlow(launcherImpl.galleryFlow, 1), new GalleryAppCoroutine(this, null));
		maps = FlowKt.onEach(new MappedFlow(launcherImpl.mapsFlow, 2), new MapsAppCoroutine(this, null));
		music = FlowKt.onEach(new MappedFlow(launcherImpl.musicFlow, 3), new MusicAppCoroutine(this, null));
		phone = FlowKt.onEach(new MappedFlow(launcherImpl.phoneFlow, 4), new PhoneAppCoroutine(this, null));
		sms = FlowKt.onEach(new MappedFlow(launcherImpl.smsFlow, 5), new SmsAppCoroutine(this, null));
	}
	/**
	 * Adds the "[DefaultApps] " prefix, so "smsApp: X" is logged as "[DefaultApps] smsApp: X".
	 */
	public static final void logApp(app.defaults.DefaultApps defaultApps, String message) {
        List list = DebugLog.lines;
		DebugLog.log("[DefaultApps] " + message);
    }
}
