/*
 * Turns an AppDestination into an Intent and starts it through the Navigator. An IntentDestination
 * is parsed from its stored URI and checked against its applicationId, while a
 * ComponentDestination becomes an explicit main-action intent. If starting fails, launch retries
 * with the package's default launch intent, and it logs through the UiState when there is none.
 * Failures outside that retry, including parse errors and the package check, leave launch as
 * unchecked throws.
 */
package app.navigation;

import kotlin.NoWhenBranchMatchedException;

import logutil.Logging;

import model.ComponentKey;
import model.IntentKey;

import nav.Navigator;

import ui.UiState;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class AppLauncher implements DestinationLauncher {
    public final Context context;
    public final Navigator navigator;
    public final UiState logger;

    public AppLauncher(Context context, Navigator navigator, UiState logger) {
        this.context = context;
        this.navigator = navigator;
        this.logger = logger;
    }

    @Override // app.navigation.DestinationLauncher
    public final void launch(AppDestination appDestination) {
        try {
            Intent intent;
            UiState logger = this.logger;
            Navigator navigator = this.navigator;
            // Only the two destination types are handled; any other implementation reaches the
            // NoWhenBranchMatchedException below.
            if (appDestination instanceof IntentDestination) {
                IntentDestination intentDestination = (IntentDestination) appDestination;
                IntentKey intentKey = intentDestination.intentKey;
                Intrinsics.checkNotNull(intentKey, "<this>");
                Intent uri = Intent.parseUri(intentKey.uri, 1);
                // A shortcut's inner intent may arrive as a URI string; it is parsed with the same
                // flag and stored back as an Intent extra.
                String stringExtra = uri.getStringExtra("android.intent.extra.shortcut.INTENT");
                if (stringExtra != null) {
                    uri.putExtra("android.intent.extra.shortcut.INTENT", Intent.parseUri(stringExtra, 1));
                }
                // A URI without a package passes; one with a package must equal applicationId
                // exactly, so a null applicationId rejects it.
                if (uri.getPackage() != null) {
                    if (!Intrinsics.areEqual(uri.getPackage(), intentDestination.applicationId)) {
                        throw new IllegalArgumentException("Intent package does not match OpenAppData applicationId.");
                    }
                }
                // setFlags replaces whatever flags the URI carried with just the new-task flag.
                uri.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent = uri;
            } else {
                if (!(appDestination instanceof ComponentDestination)) {
                    throw new NoWhenBranchMatchedException();
                }
                intent = new Intent("android.intent.action.MAIN");
                ComponentKey componentKey = ((ComponentDestination) appDestination).componentKey;
                Intrinsics.checkNotNull(componentKey, "<this>");
                intent.setComponent(new ComponentName(componentKey.packageName, componentKey.className));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Only a failure of this first start triggers the fallback; a null package name ends
            // launch silently.
            try {
                navigator.start(intent);
            } catch (Exception e) {
                // Fall back to the package's default launch intent.
                String packageName = appDestination.getPackageName();
                if (packageName != null) {
                    PackageManager packageManager = this.context.getPackageManager();
                    try {
                        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
                        if (launchIntentForPackage != null) {
                            navigator.start(launchIntentForPackage);
                        } else {
                            Logging.log(logger, "App not found", 6);
                        }
                    } catch (Exception e2) {
                        // Only NameNotFoundException is logged; any other exception from the
                        // fallback propagates.
                        if (!(e2 instanceof PackageManager.NameNotFoundException)) {
                            throw e2;
                        }
                        Logging.log(logger, "App not installed or invalid package ID", 6);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, so checked exceptions such as URI parse errors escape launch
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
