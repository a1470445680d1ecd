/*
 * One class that serves as a typeface factory, wall clock, ViewModel factory and HTTP client
 * plugin, where kind picks the behavior for ViewModel creation and plugin install. Typeface lookup
 * maps a font weight to a suffixed family name, and keeps the named face only if it differs from
 * the default faces. Kind 4 installs BodyProgress by adding an "ObservableContent" request phase
 * after Render and a receive interceptor. Any other kind installs RequestPlugin as a State-phase
 * interceptor.
 */
package app.display;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.AndroidFontUtils_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.font.PlatformTypefaces;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.basic.PlainViewModel;
import app.client.ReceiveInterceptor;
import app.clock.WallClock;
import app.config.PluginSettings;
import app.interceptors.StateInterceptor;
import app.plugins.ContentInterceptor;
import app.plugins.RequestPlugin;
import app.retained.RetainingViewModel;
import app.time.TimeSource;

import com.google.firebase.heartbeatinfo.HeartBeatConsumer;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.BodyProgress;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.request.HttpRequestPipeline;
import io.ktor.client.statement.HttpReceivePipeline;
import io.ktor.util.AttributeKey;
import io.ktor.util.pipeline.InvalidPhaseException;
import io.ktor.util.pipeline.PhaseContent;
import io.ktor.util.pipeline.Pipeline;
import io.ktor.util.pipeline.PipelinePhase;
import io.ktor.util.pipeline.PipelinePhaseRelation;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

// kind selects which of the implemented services an instance provides
public final class MultiServiceAdapter implements
        PlatformTypefaces,
        HeartBeatConsumer,
        HttpClientPlugin,
        TimeSource,
        ViewModelProvider.Factory,
        WallClock
{
    public final int kind;

    public MultiServiceAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Returns Typeface.DEFAULT only for style 0, Normal weight and no family name. Otherwise the
     * weight and style are mapped to an Android style, and the result is the default face in that
     * style when the name is null or empty, or the named face.
     */
    public static Typeface createAndroidTypefaceUsingTypefaceStyle(String genericFontFamily, FontWeight fontWeight, int fontStyle) {
        if (fontStyle == 0 && Intrinsics.areEqual(fontWeight, FontWeight.Normal) && (genericFontFamily == null || genericFontFamily.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int style = AndroidFontUtils_androidKt.getAndroidTypefaceStyle(fontWeight, fontStyle);
        if (genericFontFamily == null || genericFontFamily.length() == 0) {
            return Typeface.defaultFromStyle(style);
        }
        return Typeface.create(genericFontFamily, style);
    }

    @Override
    public final long now() {
        // Milliseconds since the Unix epoch, from the system wall clock.
        return System.currentTimeMillis();
    }

    @Override
    public final ViewModel create(Class jvmClass) {
        // The class argument is ignored: kind 8 gives a RetainingViewModel, and every other kind a
        // PlainViewModel.
        switch (this.kind) {
            case 8:
                return new RetainingViewModel(true);
            default:
                break;
        }
        return new PlainViewModel();
    }

    @Override
    public final Typeface createDefault(FontWeight fontWeight, int fontStyle) {
        return createAndroidTypefaceUsingTypefaceStyle(null, fontWeight, fontStyle);
    }

    @Override
    public final Typeface createNamed(GenericFontFamily family, FontWeight fontWeight, int fontStyle) {
        // getClass serves only as a null check on family.
        family.getClass();
        String name = family.name;
        String str;
        // The weight is bucketed by hundreds using truncating division. 100 is the family's thin
        // variant, 300 light, 400 the family itself, 500 medium, 600 and 700 the family itself,
        // and 800 to 1099 black. Anything from -99 up to 199 counts as thin, and values at or
        // beyond 1100 fall back to the family itself.
        int i2 = fontWeight.weight / 100;
        if (i2 >= 0 && i2 < 2) {
            str = name + "-thin";
        } else if (2 <= i2 && i2 < 4) {
            str = name + "-light";
        } else if (i2 == 4) {
            str = name;
        } else if (i2 == 5) {
            str = name + "-medium";
        } else if (6 <= i2 && i2 < 8) {
            str = name;
        } else if (8 <= i2 && i2 < 11) {
            str = name + "-black";
        } else {
            str = name;
        }
        Typeface typeface = null;
        // An empty family name at weights 400, 600 or 700 leaves str empty, which skips straight
        // to the fallback.
        if (str.length() != 0) {
            Typeface typeface2 = createAndroidTypefaceUsingTypefaceStyle(str, fontWeight, fontStyle);
            Typeface typeface3 = Typeface.DEFAULT;
            int style = AndroidFontUtils_androidKt.getAndroidTypefaceStyle(fontWeight, fontStyle);
            // With weight 700 and style 0, for example, this is the bold default face, which is
            // compared with the suffixed face.
            Typeface create = Typeface.create(typeface3, style);
            // The named face is kept only if it differs from both the default face in that style
            // and the unnamed face. If it matches either, the plain named family is used instead.
            if (!Intrinsics.areEqual(typeface2, create) && !Intrinsics.areEqual(typeface2, createAndroidTypefaceUsingTypefaceStyle(null, fontWeight, fontStyle))) {
                typeface = typeface2;
            }
        }
        if (typeface == null) {
            // Without a distinct suffixed face, the family name is used as given, with the same
            // weight and style.
            return createAndroidTypefaceUsingTypefaceStyle(name, fontWeight, fontStyle);
        }
        return typeface;
    }

    @Override
    public final ViewModel create(Class jvmClass, CreationExtras extras) {
        // Both branches drop the extras and call the one-argument create.
        switch (this.kind) {
            case 8:
                return create(jvmClass);
            default:
                break;
        }
        return create(jvmClass);
    }

    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        // The KClass is turned into a Java class, so this path ends in the same create as the
        // others.
        switch (this.kind) {
            case 8:
                return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
            default:
                break;
        }
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    @Override
    public final void install(Object plugin, HttpClient client) {
        switch (this.kind) {
            case 4:
                Intrinsics.checkNotNullParameter((BodyProgress) plugin, "plugin");
                Intrinsics.checkNotNullParameter(client, "scope");
                // The new phase takes effect through the insertion below, which runs only when the
                // pipeline does not already have it.
                PipelinePhase phase = new PipelinePhase("ObservableContent", 4);
                Pipeline pipeline = client.requestPipeline;
                pipeline.getClass();
                PipelinePhase reference = HttpRequestPipeline.Render;
                Intrinsics.checkNotNullParameter(reference, "reference");
                // insert the new phase after the reference and after every phase already placed after it
                if (!pipeline.hasPhase(phase)) {
                    // The index of Render, which is moved forward past each phase placed after
                    // Render.
                    int i2 = pipeline.findPhaseIndex(reference);
                    if (i2 == -1) {
                        throw sneakyThrow(new InvalidPhaseException("Phase " + reference + " was not registered for this pipeline", 1));
                    }
                    int i3 = i2 + 1;
                    ArrayList arrayList = pipeline.phasesRaw;
                    int lastIndex = CollectionsKt.getLastIndex(arrayList);
                    if (i3 <= lastIndex) {
                        // The scan stops at the first entry that is not a PhaseContent or has no
                        // relation. Other relations are passed over, but only After(Render) moves
                        // the index. If Render is at 3, index 4 is After(Render) and index 5 is
                        // After another phase, then i2 ends at 4 and the new phase goes in at 5.
                        while (true) {
                            Object obj2 = arrayList.get(i3);
                            PhaseContent lastInterceptor = null;
                            if (obj2 instanceof PhaseContent) {
                                lastInterceptor = (PhaseContent) obj2;
                            }
                            if (lastInterceptor == null) {
                                break;
                            }
                            PipelinePhaseRelation relation = lastInterceptor.relation;
                            if (relation == null) {
                                break;
                            }
                            PipelinePhaseRelation.After after = null;
                            if (relation instanceof PipelinePhaseRelation.After) {
                                after = (PipelinePhaseRelation.After) relation;
                            }
                            if (after != null) {
                                PipelinePhase relativeTo = after.relativeTo;
                                if (relativeTo != null && relativeTo.equals(reference)) {
                                    i2 = i3;
                                }
                            }
                            if (i3 == lastIndex) {
                                break;
                            }
                            i3++;
                        }
                    }
                    arrayList.add(i2 + 1, new PhaseContent(phase, new PipelinePhaseRelation.After(reference)));
                }
                // The interceptor is added on every install, even when the phase already existed.
                pipeline.intercept(phase, new ContentInterceptor(3, null, 0));
                // The receive side is hooked after HttpReceivePipeline.After.
                client.receivePipeline.intercept(HttpReceivePipeline.After, new ReceiveInterceptor(3, null, 1));
                return;
            default:
                // For any kind other than 4, plugin must be a RequestPlugin, or the cast throws.
                Intrinsics.checkNotNullParameter((RequestPlugin) plugin, "plugin");
                Intrinsics.checkNotNullParameter(client, "scope");
                PipelinePhase statePhase = HttpRequestPipeline.State;
                StateInterceptor interceptor = new StateInterceptor((RequestPlugin) plugin, client, null, 3);
                // The interceptor gets the plugin and the client, and runs in the State phase of
                // the request pipeline.
                client.requestPipeline.intercept(statePhase, interceptor);
                return;
        }
    }

    @Override
    public final AttributeKey getKey() {
        // Kind 4 uses BodyProgress's key; every other kind shares RequestPlugin.KEY.
        switch (this.kind) {
            case 4:
                return BodyProgress.key;
            default:
                return RequestPlugin.KEY;
        }
    }

    @Override
    public final Object prepare(Function1 block) {
        // Kind 4 never calls the block. Other kinds run the block on a new PluginSettings before
        // returning a new RequestPlugin.
        switch (this.kind) {
            case 4:
                return new BodyProgress();
            default:
                block.invoke(new PluginSettings(5));
                return new RequestPlugin();
        }
    }

    /**
     * The source is not kept; the instance simply gets kind 6.
     */
    public MultiServiceAdapter(TimeSource source) {
        this.kind = 6;
    }

    // the phase exception is checked; it is thrown without being declared
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception is thrown unchanged.
        throw (T) thrown;
    }
}
