package app.main;

import app.devicesettings.SwitchingProvider;
import app.screen.ActivityViewModel;
import app.screen.ScreenStateFactory;
import app.screen.SessionViewModel;
import app.screen.ViewState;

import app.setup.ui.SetupScreensKt;

import B4.B_2;

import J0.T_2;
import J0.Y_2;
import J0.l_2;

import O4.n_2;

import clawperator.activity.MainActivity;

/** Creates the Compose content tree. */
public final class ContentComposable implements n_2 {
    public final MainActivity activity;

    public ContentComposable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        J0.n_2 composer = (J0.n_2) obj;
        // When the changed flags show nothing changed and the composer may skip, the whole body is
        // skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.K();
        } else {
            composer.N(1929592636);
            Object rememberedValue = composer.H();
            T_2 emptyComposerKey = l_2.a;
            // The screen state is created once and remembered across recompositions.
            if (rememberedValue == emptyComposerKey) {
                rememberedValue = J0.d_2.A(new ScreenStateFactory());
                composer.V(rememberedValue);
            }
            Y_2 mutableState = (Y_2) rememberedValue;
            composer.q(false);
            MainActivity mainActivity = this.activity;
            ActivityViewModel activityViewModel = (ActivityViewModel) ((B4.h_2) mainActivity.activityViewModelState).getValue();
            SessionViewModel sessionViewModel = (SessionViewModel) ((B4.h_2) mainActivity.sessionViewModelState).getValue();
            composer.N(1929600210);
            boolean changed = composer.h(mainActivity);
            Object rememberedValue2 = composer.H();
            // The effect is rebuilt when the activity instance changes, so it never holds a stale
            // activity.
            if (changed || rememberedValue2 == emptyComposerKey) {
                rememberedValue2 = new ViewStateEffect(mainActivity, mutableState, null);
                composer.V(rememberedValue2);
            }
            n_2 viewStateEffect = (n_2) rememberedValue2;
            composer.q(false);
            // The effect restarts whenever either view model or the effect changes.
            J0.d_2.e(activityViewModel, sessionViewModel, viewStateEffect, composer);
            ViewState viewState = (ViewState) mutableState.getValue();
            composer.N(1929606461);
            boolean changed2 = composer.h(mainActivity);
            Object rememberedValue3 = composer.H();
            // The lazy callback is keyed on the activity for the same reason.
            if (changed2 || rememberedValue3 == emptyComposerKey) {
                rememberedValue3 = new SwitchingProvider(5, mainActivity);
                composer.V(rememberedValue3);
            }
            O4.a_2 lazyInitializer = (O4.a_2) rememberedValue3;
            composer.q(false);
            SetupScreensKt.SetupScreen(viewState, lazyInitializer, composer, 0);
        }
        return B_2.a;
    }
}
