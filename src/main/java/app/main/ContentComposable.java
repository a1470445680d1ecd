/*
 * Compose content lambda for MainActivity that keeps a ViewState in remembered snapshot state,
 * starts a launched effect keyed on the activity's two view models, and renders SetupScreen with
 * the current state and a provider. Each remembered value is created on first composition and
 * rebuilt only when the activity instance changes, so recomposition reuses the same state, effect
 * lambda and provider.
 */
package app.main;

import app.devicesettings.SwitchingProvider;
import app.screen.ActivityViewModel;
import app.screen.ScreenStateFactory;
import app.screen.SessionViewModel;
import app.screen.ViewState;

import app.setup.ui.SetupScreensKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import clawperator.activity.MainActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Creates the Compose content tree. */
public final class ContentComposable implements Function2 {
    public final MainActivity activity;

    public ContentComposable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Compose passes change flags in the second argument; a low-bit value of 2 while the
        // composer allows skipping means nothing changed, so the previous output is kept and the
        // body is not run.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1929592636);
            Object rememberedValue = composer.rememberedValue();
            Object emptyComposerKey = Composer.Companion.getEmpty();
            // An empty slot marks first composition, so the state starts as a new
            // ScreenStateFactory only once; structural equality means setting an equal ViewState
            // later does not trigger recomposition.
            if (rememberedValue == emptyComposerKey) {
                rememberedValue = SnapshotStateKt.mutableStateOf(new ScreenStateFactory(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            MainActivity mainActivity = this.activity;
            ActivityViewModel activityViewModel = (ActivityViewModel) ((Lazy) mainActivity.activityViewModelState).getValue();
            SessionViewModel sessionViewModel = (SessionViewModel) ((Lazy) mainActivity.sessionViewModelState).getValue();
            composer.startReplaceGroup(1929600210);
            // Keying on composer.changed(mainActivity) rebuilds the effect lambda when a different
            // activity instance arrives, so the lambda never holds an old activity.
            boolean changed = composer.changed(mainActivity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == emptyComposerKey) {
                rememberedValue2 = new ViewStateEffect(mainActivity, mutableState, null);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function2 viewStateEffect = (Function2) rememberedValue2;
            composer.endReplaceGroup();
            // LaunchedEffect restarts its coroutine only when activityViewModel or
            // sessionViewModel changes; the effect was built with mutableState, and reading
            // mutableState.getValue() on the next line subscribes this composition to changes in
            // it.
            EffectsKt.LaunchedEffect(activityViewModel, sessionViewModel, viewStateEffect, composer, 0);
            ViewState viewState = (ViewState) mutableState.getValue();
            composer.startReplaceGroup(1929606461);
            boolean changed2 = composer.changed(mainActivity);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == emptyComposerKey) {
                // The SwitchingProvider with selector 5 is remembered the same way, keyed on the
                // activity, and handed to SetupScreen as a Function0.
                rememberedValue3 = new SwitchingProvider(5, mainActivity);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 lazyInitializer = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            SetupScreensKt.SetupScreen(viewState, lazyInitializer, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
