package app.devicesettings;

import A2.NoWhenBranchMatchedException;

import B4.Unit;

import C4.CollectionValue;
import C4.CollectionsUtil;
import C4.EmptyList;
import C4.MapValue;

import D6.DescriptorScope;
import D6.EnumValuesKind;
import D6.SerialDescriptor;

import E.BackendRequest;

import F6.EnumHolder;
import F6.PrimitiveSerializers;
import F6.SerializerTriple;

import H6.Logger;

import J0.ProviderFactory;

import O4.Function0;
import O4.Function1;

import P4.Checks;
import P4.ClassReferences;
import P4.ReflectionFactory;
import P4.Renderer;

import R2.ModuleRegistry;
import R4.AppLog;

import W4.KClass;
import W4.SerialDescriptorFactory;
import W4.TypeProjection;
import W4.Variance;

import a7.PrintLogger;

import b7.KoinApplication;

import clawperator.application.MainApplication;

import e7.BeanDefinition;

import app.uiautomation.TaskPlan;

import app.text.TextUtils;

import g7.SingleInstanceFactory;

import h7.Level;

import i7.InstanceRegistryBuilder;

import j3.LogEntry;

import k7.Qualifier;

import l7.Qualifiers;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One class serves several functions. kind picks the body, and captured is cast to the type that
 * body expects, so a mismatched pair throws ClassCastException.
 */
public final class DispatchFunction implements Function1 {
    public final int kind;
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
                DescriptorScope scope = (DescriptorScope) arg;
                Checks.checkNotNullParameter(scope, "$this$buildSerialDescriptor");
                // Element order fixes the indices: "type" is 0 and "value" is 1.
                DescriptorScope.element(scope, "type", PrimitiveSerializers.STRING);
                // The value descriptor is of the open kind, so it is not tied to one subtype. Its
                // name embeds the base class.
                SerialDescriptor serialDescriptor = SerialDescriptorFactory.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((PolymorphicSerializer) captured).baseClass.l() + ">", EnumValuesKind.OPEN, new SerialDescriptor[0]);
                DescriptorScope.element(scope, "value", serialDescriptor);
                scope.annotations = EmptyList.INSTANCE;
                return unit;
            }
            case 1:
                // The identity check prevents endless recursion when a collection contains itself.
                return arg == (CollectionValue) captured ? "(this Collection)" : String.valueOf(arg);
            case 2: {
                Map.Entry it = (Map.Entry) arg;
                Checks.checkNotNullParameter(it, "it");
                MapValue map = (MapValue) captured;
                StringBuilder sb = new StringBuilder();
                Object key = it.getKey();
                // Key and value are both checked, so a map holding itself prints without
                // recursing.
                sb.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = it.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            }
            case 3: {
                DescriptorScope $this$buildSerialDescriptor = (DescriptorScope) arg;
                Checks.checkNotNullParameter($this$buildSerialDescriptor, "$this$buildSerialDescriptor");
                List list = (List) ((EnumHolder) captured).values;
                Checks.checkNotNullParameter(list, "<set-?>");
                $this$buildSerialDescriptor.annotations = list;
                return unit;
            }
            case 4: {
                int index = (Integer) arg;
                StringBuilder sb = new StringBuilder();
                // Produces "name: serialName", for example "id: kotlin.Int".
                sb.append(((SerialDescriptor) captured).getElementName(index));
                sb.append(": ");
                sb.append(((SerialDescriptor) captured).getElementDescriptor(index).getSerialName());
                return sb.toString();
            }
            case 5: {
                DescriptorScope classSerialDescriptor = (DescriptorScope) arg;
                Checks.checkNotNullParameter(classSerialDescriptor, "$this$buildClassSerialDescriptor");
                SerializerTriple triple = (SerializerTriple) captured;

                // This order gives first, second and third the indices 0, 1 and 2.
                DescriptorScope.element(classSerialDescriptor, "first", triple.first.getDescriptor());
                DescriptorScope.element(classSerialDescriptor, "second", triple.second.getDescriptor());
                DescriptorScope.element(classSerialDescriptor, "third", triple.third.getDescriptor());
                return unit;
            }
            case 6: {
                // registers the application as the Android context, then loads the app modules
                KoinApplication koinApplication = (KoinApplication) arg;
                int mVersion = MainApplication.version;

                Checks.checkNotNullParameter(koinApplication, "$this$startKoin");
                Level level = Level.INFO;
                MainApplication mainApplication = (MainApplication) captured;
                // The logger is set before the first message so that the init line goes through
                // it.
                Logger mLogger = new PrintLogger(0);

                mLogger.level = level;
                BackendRequest koin = koinApplication.app;
                koin.getClass();
                koin.logger = mLogger;
                if (mLogger.isAt(level)) {
                    Logger logger = (Logger) koin.logger;
                    logger.getClass();
                    logger.S0(level, "[init] declare Android Context");
                }

                InstanceRegistryBuilder module = new InstanceRegistryBuilder();
                // The application is declared once as a single instance and also mapped under
                // Context, so both lookups return the same object.
                ProviderFactory bFactory = new ProviderFactory(5, mainApplication);
                ReflectionFactory reflectionFactory = ClassReferences.INSTANCE;
                KClass mClazz = reflectionFactory.getOrCreateKotlinClass(Application.class);
                Qualifier mQualifier = Qualifiers.NONE;
                BeanDefinition beanDefinition = new BeanDefinition(mQualifier, mClazz, null, bFactory);
                SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
                module.add(instanceFactory);
                KClass contextClass = reflectionFactory.getOrCreateKotlinClass(Context.class);
                beanDefinition.secondaryTypes = CollectionsUtil.plus((Collection) beanDefinition
                        .secondaryTypes, contextClass);
                String mapping = AppLog.indexKey(contextClass, null, mQualifier);
                Checks.checkNotNullParameter(mapping, "mapping");
                // Without this mapping, a lookup by Context would not find the application.
                module.mappings.put(mapping, instanceFactory);

                // Loaded first, so the application binding is in place when the app modules load.
                koin.loadModules(SerialDescriptorFactory.build(module), true);

                ArrayList modules = ModuleRegistry.definitions;

                Checks.checkNotNullParameter(modules, "modules");
                boolean infoEnabled = ((Logger) koin.logger).isAt(level);
                boolean createAtStart = koinApplication.createAtStart;
                // Timing is measured only when INFO output is enabled.
                if (!infoEnabled) {
                    koin.loadModules(modules, createAtStart);
                }
                else {
                    long start = System.nanoTime();
                    koin.loadModules(modules, createAtStart);
                    // Converts nanoseconds to milliseconds: 2,500,000 ns gives 2.5 ms.
                    double durationMs = (System.nanoTime() - start) / 1E06;
                    int size = ((ConcurrentHashMap) ((BackendRequest) koin.instanceRegistry).instanceRegistry).size();
                    ((Logger) koin.logger).O0(level, "Started " + size + " definitions in " + durationMs + " ms");
                }
                return unit;
            }
            case 7: {
                TypeProjection it = (TypeProjection) arg;
                Checks.checkNotNullParameter(it, "it");

                ((Renderer) captured).getClass();

                String str;
                Variance variance = it.variance;
                // A null variance is a star projection.
                if (variance == null) {
                    return "*";
                }

                str = String.valueOf(it.type);
                switch (variance) {
                    case INVARIANT:
                        return str;
                    case IN:
                        // For example "in kotlin.String".
                        return "in ".concat(str);
                    case OUT:
                        return "out ".concat(str);
                    default:
                        // Not reachable while Variance has only these three values.
                        throw new NoWhenBranchMatchedException(0);
                }
            }
            case 8:
                // The argument is used only for the null check; the result comes from the captured
                // function.
                Checks.checkNotNullParameter(arg, "it");
                return ((Function0) captured).invoke();
            default: {
                // a log entry matches when it passes every filter that is set
                LogEntry entry = (LogEntry) arg;
                String tag = entry.tag;
                // Locale.ROOT keeps the lowercasing independent of the device locale.
                String levelName = entry.level.name().toLowerCase(Locale.ROOT);
                Checks.checkNotNullExpressionValue(levelName, "toLowerCase(...)");
                String label = entry.label;
                Checks.checkNotNullParameter(label, "label");
                Checks.checkNotNullParameter(entry.debugPath, "debugPath");
                TaskPlan taskPlan = (TaskPlan) captured;
                taskPlan.getClass();

                String tagFilter = taskPlan.tagFilter;
                // Tag, label and detail filters compare exactly and are case-sensitive.
                if (tagFilter != null && !Checks.areEqual(tag, tagFilter)) {
                    matches = false;
                    return matches;
                }

                String levelFilter = taskPlan.levelFilter;
                // The level filter may be written in any case.
                if (levelFilter != null && !levelName.equalsIgnoreCase(levelFilter)) {
                    matches = false;
                    return matches;
                }

                String labelFilter = taskPlan.labelFilter;
                if (labelFilter != null && !Checks.areEqual(label, labelFilter)) {
                    matches = false;
                    return matches;
                }

                String labelContains = taskPlan.labelContains;
                // Substring match that ignores case.
                if (labelContains != null && !TextUtils.containsIgnoreCase(label, labelContains, true)) {
                    matches = false;
                    return matches;
                }

                String detail = entry.detail;
                String detailFilter = taskPlan.detailFilter;
                if (detailFilter != null && !Checks.areEqual(detail, detailFilter)) {
                    matches = false;
                    return matches;
                }

                String detailContains = taskPlan.detailContains;
                // An entry with no detail fails any detailContains filter.
                if (detailContains != null && (detail == null || !TextUtils.containsIgnoreCase(detail, detailContains, true))) {
                    matches = false;
                    return matches;
                }

                return true;
            }
        }
    }
}
