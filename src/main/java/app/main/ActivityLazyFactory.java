/*
 * Lazy initializer that, on each invoke, fetches one dependency from the given MainActivity's Koin
 * scope, with the index fixed at construction choosing which type. The lookup runs again on every
 * invoke, so any caching is left to whatever wraps this object.
 */
package app.main;

import app.accessibility.flow.ConfigViewModel;
import app.display.WindowFrameProvider;
import app.screen.ActivityViewModel;
import app.screen.SessionViewModel;

import clawperator.activity.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import ui.UiState;

/** Provides lazy ViewModels and helpers for MainActivity. */
public final class ActivityLazyFactory extends Lambda implements Function0 {
    public final MainActivity activity;
    public final int index;

    public ActivityLazyFactory(MainActivity mainActivity, int i) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 3 map to ActivityViewModel, SessionViewModel, ConfigViewModel and UiState;
        // any other index, not only 4, falls through to WindowFrameProvider. Each lookup passes no
        // qualifier and no parameters.
        switch (this.index) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(ActivityViewModel.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(SessionViewModel.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(ConfigViewModel.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(UiState.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(Reflection.getOrCreateKotlinClass(WindowFrameProvider.class), null, null);
        }
    }
}
