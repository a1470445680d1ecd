/*
 * Builds app-list flows: one per role, combining that role's default-app flow, the repository's
 * installed-apps state and a snapshot category flow, and one per category, combining the apps
 * state with a category flow. Every exposed flow passes through distinctUntilChanged so an
 * unchanged value is not re-emitted. All are built in the constructor; storeFlow supplies a fresh
 * apps-state flow to each combination.
 */
package flow2;

import records.ActivityPayload;
import records.ActivityRef;
import records.AppRecord;
import records.RecordPayload;

import app.defaults.DefaultApps;
import app.launcher.LauncherAppsRepository;
import app.launcher.AppsRepository;

import packages.PackageKey;

import mapping.KeyMapper;

import sources.AppFlow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PackageFlowHub{


    /**
     * Repository read by storeFlow; it must be a LauncherAppsRepository or each storeFlow call
     * throws ClassCastException.
     */
    public final AppsRepository store;

    /** Per role: the installed apps of the role's category, the role's default app first. */
    public final Flow browser, camera, calendar, gallery, maps, music, phone, sms;
    /** Per category: its installed apps. */
    public final Flow assistantApps, calendarApps, smsApps, newsApps, shoppingApps, socialApps, videoApps, searchApps, meetingApps;

    /**
     * Precondition: appsSnapshot must be an AppsSnapshotImpl and launcherRepo a
     * LauncherAppsRepository, otherwise construction throws ClassCastException.
     */
    public PackageFlowHub(DefaultApps defaultApps, AppsSnapshot appsSnapshot, AppsRepository launcherRepo) {
        this.store = launcherRepo;

          // flows for the known packages are built but not kept
          createAppFlow("com.amazon.mShop.android.shopping");
          createAppFlow("com.microsoft.bing");
          createAppFlow("com.brave.browser");
          createAppFlow("com.android.chrome");

          createAppFlow("com.chrome.beta");
          createAppFlow("com.chrome.canary");
          createAppFlow("com.chrome.dev");
          createAppFlow("com.openai.chatgpt");
          createAppFlow("com.duckduckgo.mobile.android");
          createAppFlow("com.google.android.gm");
          createAppFlow("com.google.android.apps.maps");
          createAppFlow("com.google.android.apps.docs");
          createAppFlow("com.google.android.apps.magazines");
          createAppFlow("com.android.vending");
          createAppFlow("com.google.android.googlequicksearchbox");
          createAppFlow("com.google.android.apps.wallpaper");
          createAppFlow("com.netflix.mediaclient");
          createAppFlow("ai.perplexity.app.android");
          createAppFlow("com.reddit.frontpage");
          createAppFlow("com.spotify.music");
          createAppFlow("com.startpage.app");
          createAppFlow("com.google.android.youtube");
          createAppFlow("com.google.android.apps.youtube.music");
          createAppFlow("us.zoom.videomeetings");

          AppsSnapshotImpl snapshotImpl = (AppsSnapshotImpl) appsSnapshot;
          // Browser alone gets an extra MappedFlow stage, index 0, between the combine and the
          // distinct filter.
          browser = FlowKt.distinctUntilChanged(new MappedFlow(combineFlows(defaultApps.browser, snapshotImpl.browserApps), 0));
         // Remaining roles use combineFlows directly, already distinct, with no mapping stage.
         camera = combineFlows(defaultApps.camera, snapshotImpl.cameraApps);
         calendar = combineFlows(defaultApps.calendar, snapshotImpl.calendarApps);

         gallery = combineFlows(defaultApps.gallery, snapshotImpl.galleryApps);
         maps = combineFlows(defaultApps.maps, snapshotImpl.mapsApps);
         music = combineFlows(defaultApps.music, snapshotImpl.musicApps);
         phone = combineFlows(defaultApps.phone, snapshotImpl.phoneApps);
         sms = combineFlows(defaultApps.sms, snapshotImpl.smsApps);
         // Each category array puts the store flow first and the snapshot category second; the
         // IndexedCombineFlow index, 0 through 8, selects the matching transform.
         Flow[] flowArr = new Flow[]{storeFlow(), snapshotImpl.assistantApps};
         assistantApps = FlowKt.distinctUntilChanged(new IndexedCombineFlow(flowArr, this, 0));
         Flow[] flowArr2 = new Flow[]{storeFlow(), snapshotImpl.calendarApps};
         calendarApps = FlowKt.distinctUntilChanged(new IndexedCombineFlow(flowArr2, this, 1));
         Flow[] flowArr3 = new Flow[]{storeFlow(), snapshotImpl.smsApps};
         smsApps = FlowKt.distinctUntilChanged(new IndexedCombineFlow(flowArr3, this, 2));
         Flow[] flowArr4 = new Flow[]{storeFlow(), snapshotImpl.newsApps};
         newsApps = FlowKt.distinctUntilChanged(new IndexedCombineFlow(flowArr4, this, 3));
         Flow[] flowArr5 = new Flow[]{storeFlow(), snapshotImpl.shoppingApps};
         shoppingApps = FlowKt.distinctUntilChanged(new IndexedCombineFlow(flowArr5, this, 4));
         Flow[] flowArr6 = new Flow[]{storeFlow(), snapshotImpl.socialApps};
         socialApps = FlowKt.distinctUntilChanged(new IndexedCombineFlow(flowArr6, this, 5));
         Flow[] flowArr7 = new Flow[]{storeFlow(), snapshotImpl.videoApps};
         videoApps = FlowKt.distinctUntilChanged(new IndexedCombineFlow(flowArr7, this, 6));
         Flow[] flowArr8 = new Flow[]{storeFlow(), snapshotImpl.searchApps};
         searchApps = FlowKt.distinctUntilChanged(new IndexedCombineFlow(flowArr8, this, 7));
         Flow[] flowArr9 = new Flow[]{storeFlow(), snapshotImpl.meetingApps};
         meetingApps = FlowKt.distinctUntilChanged(new IndexedCombineFlow(flowArr9, this, 8));
    }



    /**
     * Keeps, in original order, each AppRecord whose payload is an ActivityPayload whose activity
     * maps to a package key named in ids; duplicates stay, an empty list gives an empty result,
     * and a non-AppRecord element makes the cast throw. Example: records for packages a, b and c
     * with ids [c, a] give the records for a and c, in that order.
     */
    public static ArrayList filterByIds(List list, List ids) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            RecordPayload recordPayload = ((AppRecord) next).payload;
            ActivityRef activityRef = null;
            if (recordPayload instanceof ActivityPayload) {
                activityRef = ((ActivityPayload) recordPayload).activity;
            }
            // Records with no activity, or whose activity maps to no key, are dropped rather than
            // failing.
            PackageKey packageKey = activityRef != null ? KeyMapper.toPackageKey(activityRef) : null;
            if (packageKey != null && ids.contains(packageKey.packageName)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
    /**
     * Array order is default-app flow, apps state, category state; CombineFlow index 0 pairs this
     * order with CombineTransform variant 0.
     */
    public final Flow combineFlows(Flow appFlow, StateFlow stateFlow) {
        Flow[] flowArr = new Flow[]{appFlow, storeFlow(), stateFlow};
        return FlowKt.distinctUntilChanged(new CombineFlow(flowArr, 0));
    }



    /**
     * Wraps a fresh store flow in an AppFlow of variant 1 tied to the given package name.
     */
    public final AppFlow createAppFlow(String applicationId) {
        Flow openFlow = storeFlow();

        return new AppFlow(openFlow, 1, applicationId);
    }

    public final Flow storeFlow() {
        AppsRepository launcherRepo = this.store;
        // Each call makes a new, separately distinct state-source flow, so every combination
        // subscribes to the apps state on its own.
        return FlowKt.distinctUntilChanged(new StateSourceFlow(((LauncherAppsRepository) launcherRepo).getAppsState(), 0));
    }

}
