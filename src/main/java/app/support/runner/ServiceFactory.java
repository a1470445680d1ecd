package app.support.runner;

import android.content.IntentFilter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import setup.Startup;

/** Creates the shared value selected by {@code kind} when it is first needed. */
public final class ServiceFactory implements Function0 {

    /**
     * Selects the value made by invoke(). Both kind 1 and kind 7 return the shared result marker.
     */
    public final int kind;
    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Always uses kind 7, so invoke() runs Startup.initialize().
     */
    public ServiceFactory(Startup startup) {
        this.kind = 7;
    }

    @Override
    public final Object invoke() {
        Object result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Creates a new pool of four threads on every call. Sharing it depends on the lazy
                // wrapper.
                return Executors.newFixedThreadPool(4);
            case 1:
                // Falls through to return the shared result marker.
                break;
            case 7:
                Startup.initialize();
                return result;
            case 16:
                return "App load error placeholder";
            case 19:
                return FirebaseCrashlytics.getInstance();
            default:
                IntentFilter intentFilter = new IntentFilter();
                // The package scheme is required for the package added, removed and changed
                // broadcasts to match this filter.
                intentFilter.addDataScheme("package");
                intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
                intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
                intentFilter.addAction("android.intent.action.PACKAGE_CHANGED");
                return intentFilter;
        }
        return result;
    }
}
