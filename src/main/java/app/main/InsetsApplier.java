package app.main;

import app.display.WindowFrameProvider;

import android.view.View;
import android.view.WindowInsets;

import clawperator.activity.MainActivity;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/** Republishes the window frame whenever window insets are applied. */
public final class InsetsApplier implements View.OnApplyWindowInsetsListener {
    public final MainActivity activity;

    public InsetsApplier(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // The static read of the request code is kept for its class-initialisation side effect;
        // the value is unused.
        int i = MainActivity.requestCode;
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        // Resolves the lazily created frame provider so each inset change records the system bar
        // heights and republishes the current window frame; the insets are returned unchanged.
        WindowFrameProvider windowFrameProvider = (WindowFrameProvider) ((Lazy) this.activity.windowFrameState).getValue();
        windowFrameProvider.getClass();
        windowFrameProvider.updateInsets(windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetBottom());
        windowFrameProvider.publishWindowFrame();
        return windowInsets;
    }
}
