/*
 * Implements one-argument Kotlin callbacks whose behaviour is picked by an integer kind fixed at
 * construction, with one captured object supplying the context each branch needs. The branches do
 * several jobs: build a polymorphic serial descriptor; render collection, map, descriptor-element
 * and type-projection text; start dependency injection for the application; forward to a captured
 * zero-argument function; or test a UI log entry against a task plan's filters. Every branch casts
 * both the argument and the captured object to the types it expects. A kind must therefore be
 * paired with a matching captured object and argument, or invoke throws ClassCastException.
 */
package app.devicesettings;

import app.di.ModuleRegistry;
import app.uiautomation.TaskPlan;

import clawperator.application.MainApplication;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlin.text.StringsKt;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;

import uitree.UiNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DispatchFunction implements Function1 {
    /**
     * Selects the branch of invoke. The values 0, 1, 2, 4, 6, 7 and 8 have their own branches, and
     * every other value, 3 and 5 included, runs the log-entry filter.
     */
    public final int kind;
    /**
     * Context object for the chosen branch. Inside invoke it is cast to a polymorphic serializer,
     * collection, map, descriptor, application, type reference, zero-argument function or task
     * plan, depending on kind.
     */
    public final Object captured;

    public DispatchFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean matches = false;
        Object unit = Unit.INSTANCE;
        Object captured = this.captured;
        switch (this.kind) {
            case 0: {
                // Fills the descriptor of a polymorphic value with two non-optional elements: a
                // string "type" and a "value" whose contextual descriptor is named after the base
                // class, so a base class Shape gives kotlinx.serialization.Polymorphic<Shape>. No
                // annotations are attached.
                ClassSerialDescriptorBuilder scope = (ClassSerialDescriptorBuilder) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$buildSerialDescriptor");
                scope.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), CollectionsKt.emptyList(), false);
                SerialDescriptor serialDescriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((PolymorphicSerializer) captured).getBaseClass().getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                scope.element("value", serialDescriptor, CollectionsKt.emptyList(), false);
                scope.setAnnotations(CollectionsKt.emptyList());
                return unit;
            }
            case 1:
                // Renders one element for a collection's text form. An element that is the
                // collection itself prints as a placeholder, so a collection containing itself
                // does not recurse without end.
                return arg == (AbstractCollection) captured ? "(this Collection)" : String.valueOf(arg);
            case 2: {
                Map.Entry it = (Map.Entry) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                AbstractMap map = (AbstractMap) captured;
                // Builds key=value for one map entry, for example a key a mapped to 1 gives a=1.
                // The map itself is replaced by a placeholder on either side, so a self-containing
                // map does not recurse.
                StringBuilder sb = new StringBuilder();
                Object key = it.getKey();
                sb.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = it.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            }
            case 4: {
                int index = (Integer) arg;
                // Describes the element at the given index as its name, a colon and the serial
                // name of its own descriptor, for example id: kotlin.Int.
                StringBuilder sb = new StringBuilder();
                sb.append(((SerialDescriptor) captured).getElementName(index));
                sb.append(": ");
                sb.append(((SerialDescriptor) captured).getElementDescriptor(index).getSerialName());
                return sb.toString();
            }
            case 6: {
                // registers the application as the Android context, then loads the app modules
                KoinApplication koinApplication = (KoinApplication) arg;
                int mVersion = MainApplication.version;

                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                Level level = Level.INFO;
                MainApplication mainApplication = (MainApplication) captured;
                // The logger is set before the first message, and the application is declared as
                // both Application and Context before the app modules load; loading logs "Started N
                // definitions in X ms".
                KoinExtKt.androidLogger(koinApplication, level);
                KoinExtKt.androidContext(koinApplication, mainApplication);
                koinApplication.modules(ModuleRegistry.definitions);
                return unit;
            }
            case 7: {
                KTypeProjection it = (KTypeProjection) arg;
                Intrinsics.checkNotNullParameter(it, "it");

                ((TypeReference) captured).getClass();

                // A null variance marks a star projection and renders as *. Otherwise the type
                // text gets an in or out prefix, or none when invariant, so OUT on a type printing
                // as T gives out T.
                String str;
                KVariance variance = it.getVariance();
                if (variance == null) {
                    return "*";
                }

                str = String.valueOf(it.getType());
                switch (variance) {
                    case INVARIANT:
                        return str;
                    case IN:
                        return "in ".concat(str);
                    case OUT:
                        return "out ".concat(str);
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            // Apart from rejecting a null argument, ignores it and returns whatever the captured
            // zero-argument function produces.
            case 8:
                Intrinsics.checkNotNullParameter(arg, "it");
                return ((Function0) captured).invoke();
            default: {
                // a log entry matches when it passes every filter that is set
                UiNode entry = (UiNode) arg;
                String tag = entry.tag;
                String levelName = entry.level.name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(levelName, "toLowerCase(...)");
                String label = entry.label;
                Intrinsics.checkNotNullParameter(label, "label");
                Intrinsics.checkNotNullParameter(entry.debugPath, "debugPath");
                TaskPlan taskPlan = (TaskPlan) captured;
                taskPlan.getClass();

                // Filters are checked in order, and the first failing one returns false. A null
                // filter is skipped, so a plan with no filters set matches every entry. The tag,
                // label and detail filters need an exact, case-sensitive match.
                String tagFilter = taskPlan.tagFilter;
                if (tagFilter != null && !Intrinsics.areEqual(tag, tagFilter)) {
                    matches = false;
                    return matches;
                }

                // The entry's level name is lower-cased and then compared ignoring case, so the
                // case used in the filter never matters.
                String levelFilter = taskPlan.levelFilter;
                if (levelFilter != null && !levelName.equalsIgnoreCase(levelFilter)) {
                    matches = false;
                    return matches;
                }

                String labelFilter = taskPlan.labelFilter;
                if (labelFilter != null && !Intrinsics.areEqual(label, labelFilter)) {
                    matches = false;
                    return matches;
                }

                // Substring test that ignores case, for example a labelContains of ok matches the
                // label Book.
                String labelContains = taskPlan.labelContains;
                if (labelContains != null && !StringsKt.contains(label, labelContains, true)) {
                    matches = false;
                    return matches;
                }

                String detail = entry.detail;
                String detailFilter = taskPlan.detailFilter;
                if (detailFilter != null && !Intrinsics.areEqual(detail, detailFilter)) {
                    matches = false;
                    return matches;
                }

                String detailContains = taskPlan.detailContains;
                // An entry with no detail fails whenever a detail substring filter is set.
                if (detailContains != null && (detail == null || !StringsKt.contains(detail, detailContains, true))) {
                    matches = false;
                    return matches;
                }

                return true;
            }
        }
    }
}
