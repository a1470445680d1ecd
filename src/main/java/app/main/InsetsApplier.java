package app.main;

import P4.i_2;

import app.display.WindowFrameProvider;

import android.view.View;
import android.view.WindowInsets;

import clawperator.activity.MainActivity;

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
        i_2.e(view, "<unused var>");
        i_2.e(windowInsets, "insets");
        // Resolves the lazily created frame provider so each inset change republishes the current
        // window frame; the insets are returned unchanged.
        WindowFrameProvider windowFrameProvider = (WindowFrameProvider) ((B4.h_2) this.activity.windowFrameState).getValue();
        windowFrameProvider.getClass();
        windowFrameProvider.publishWindowFrame();
        return windowInsets;
    }
}
