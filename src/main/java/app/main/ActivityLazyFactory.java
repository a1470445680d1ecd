package app.main;

import B4.B_2;

import P4.i_2;
import P4.k_2;
import P4.w_2;

import app.accessibility.flow.ConfigViewModel;
import app.display.WindowFrameProvider;
import app.screen.ActivityViewModel;
import app.screen.SessionViewModel;
import app.state.UiState;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.SavedStateViewModelFactory;

import clawperator.activity.MainActivity;

import f0.C_2;
import f0.o_2;

/** Provides lazy ViewModels and helpers for MainActivity. */
public final class ActivityLazyFactory extends k_2 implements O4.a_2 {
    public final MainActivity activity;
    public final int index;

    public ActivityLazyFactory(MainActivity mainActivity, int i) {
        super(0);
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object d() {
        switch (this.index) {
            case 0:
                // Indices 0 to 4 resolve view models through the same owner, so repeated calls
                // share instances.
                return a.a_2.r(this.activity).a(w_2.a.b(ActivityViewModel.class), null);
            case 1:
                return a.a_2.r(this.activity).a(w_2.a.b(SessionViewModel.class), null);
            case 2:
                return a.a_2.r(this.activity).a(w_2.a.b(ConfigViewModel.class), null);
            case 3:
                return a.a_2.r(this.activity).a(w_2.a.b(UiState.class), null);
            case 4:
                return a.a_2.r(this.activity).a(w_2.a.b(WindowFrameProvider.class), null);
            case 5:
                MainActivity mainActivity = this.activity;
                Application application = mainActivity.getApplication();
                // Extras are null when there is no intent.
                Bundle extras = mainActivity.getIntent() != null ? mainActivity.getIntent().getExtras() : null;
                return new SavedStateViewModelFactory(application, mainActivity, extras);
            case 6:
                this.activity.reportFullyDrawn();
                return B_2.a;
            case 7:
                MainActivity mainActivity2 = this.activity;
                // Index 7 wraps index 6, so the wrapped action reports the activity as fully
                // drawn.
                return new o_2(mainActivity2.k, new ActivityLazyFactory(mainActivity2, 6));
            default:
                MainActivity mainActivity3 = this.activity;
                f0.d_2 activityBackHandler = new f0.d_2(mainActivity3, 1);
                C_2 onBackPressedHandler = new C_2(activityBackHandler);
                // From API 33 registration must happen on the main thread; off it the work is
                // posted to the main looper. Below 33 the handler is returned unregistered.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!i_2.a(Looper.myLooper(), Looper.getMainLooper())) {
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).post(new K3.b_2(mainActivity3, 9, onBackPressedHandler));
                    } else {
                        f0.h_2 lifecycleCallback = new f0.h_2(onBackPressedHandler, mainActivity3);
                        mainActivity3.f.a(lifecycleCallback);
                    }
                }
                return onBackPressedHandler;
        }
    }
}
