package app.support.runner;

import B4.B_2;

import collections.ArrayUtil;

import serialization.EnumTypeDescriptor;
import serialization.NamedSerializer;
import serialization.TypeDescriptor;

import codecs.BasicCodec;
import codecs.CommonCodec;
import codecs.DefaultCodec;
import codecs.SharedCodec;
import codecs.StandardCodec;

import triggers.TriggerSystemActionLockScreen;
import triggers.TriggerSystemActionNotifPanel;
import triggers.TriggerSystemActionQuickSettings;
import triggers.TriggerSystemVoiceSearch;
import triggers.TriggerTileRecents;

import navigation.UrlNavigatorDestination;

import checks.Checks;

import android.content.IntentFilter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dispatch.DispatcherSet;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import mainloop.MainLoader;

import roles.UiRole;

import scheduling.BlockingScheduler;
import scheduling.StandardScheduler;

import setup.Startup;

import lazy.LazyInitializer;

/** Creates the shared value selected by {@code kind} when it is first needed. */
public final class ServiceFactory implements LazyInitializer {

    /**
     * Selects the value made by create(). Both kind 1 and kind 7 return the shared result marker.
     */
    public final int kind;
    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Always uses kind 7, so create() runs Startup.initialize().
     */
    public ServiceFactory(Startup startup) {
        this.kind = 7;
    }

    @Override
    public final Object create() {
        Object result = B_2.a;
        switch (this.kind) {
            case 0:
                // Creates a new pool of four threads on every call. Sharing it depends on the lazy
                // wrapper.
                return Executors.newFixedThreadPool(4);
            case 1:
                // Falls through to return the shared result marker.
                break;
            case 2:
                return SharedCodec.INSTANCE;
            case 3:
                return DefaultCodec.INSTANCE;
            case 4:
                return StandardCodec.INSTANCE;
            case 5:
                return BasicCodec.INSTANCE;
            case 6:
                return CommonCodec.INSTANCE;
            case 7:
                Startup.initialize();
                return result;
            case 8:
                return new NamedSerializer("TriggerSystemActionLockScreen", TriggerSystemActionLockScreen.INSTANCE, new Annotation[0]);
            case 9:
                return new NamedSerializer("TriggerSystemActionNotifPanel", TriggerSystemActionNotifPanel.INSTANCE, new Annotation[0]);
            case 10:
                return new NamedSerializer("TriggerSystemActionQuickSettings", TriggerSystemActionQuickSettings.INSTANCE, new Annotation[0]);
            case 11:
                return new NamedSerializer("TriggerTileRecents", TriggerTileRecents.INSTANCE, new Annotation[0]);
            case 12:
                return new NamedSerializer("TriggerSystemVoiceSearch", TriggerSystemVoiceSearch.INSTANCE, new Annotation[0]);
            case 13:
                return new NamedSerializer("UrlNavigatorDestination.BestSystemOption", UrlNavigatorDestination.BestSystemOption.INSTANCE, new Annotation[0]);
            case 14:
                return new NamedSerializer("UrlNavigatorDestination.CustomTab", UrlNavigatorDestination.CustomTab.INSTANCE, new Annotation[0]);
            case 15:
                return new NamedSerializer("UrlNavigatorDestination.DefaultBrowser", UrlNavigatorDestination.DefaultBrowser.INSTANCE, new Annotation[0]);
            case 16:
                return "App load error placeholder";
            case 17:
                StandardScheduler schedulerForMain = DispatcherSet.standard;
                return MainLoader.dispatcher;
            case 18:
                StandardScheduler schedulerForBlocking = DispatcherSet.standard;
                return BlockingScheduler.shared;
            case 19:
                return FirebaseCrashlytics.getInstance();
            case 20:
                UiRole[] values = UiRole.values();
                // Both arrays have 26 entries, all null, so every element takes its name from
                // role.name() and gets no annotations.
                String[] names = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};
                Annotation[][] annotationSets = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};
                Checks.checkParameter(values, "values");
                TypeDescriptor descriptor = new EnumTypeDescriptor("UiRole", values.length);
                int index = 0;
                for (UiRole role : values) {
                    int next = index + 1;
                    // When the enum has more constants than these arrays, getOrNull covers the
                    // extra indexes, which then fall back to the default name.
                    String name = (String) ArrayUtil.getOrNull(names, index);
                    if (name == null) {
                        name = role.name();
                    }
                    descriptor.addElement(name, false);
                    Annotation[] annotations = (Annotation[]) ArrayUtil.getOrNull(annotationSets, index);
                    if (annotations != null) {
                        for (Annotation annotation : annotations) {
                            Checks.checkParameter(annotation, "annotation");
                            int currentIndex = descriptor.currentIndex;
                            List[] elementAnnotations = descriptor.elementAnnotations;
                            List list = elementAnnotations[currentIndex];
                            if (list == null) {
                                list = new ArrayList(1);
                                elementAnnotations[descriptor.currentIndex] = list;
                            }
                            list.add(annotation);
                        }
                    }
                    index = next;
                }
                NamedSerializer serializer = new NamedSerializer("UiRole", values);
                serializer.descriptor = descriptor;
                return serializer;
            default:
                IntentFilter intentFilter = new IntentFilter();
                // The package scheme is required for the package added, removed and changed
                // broadcasts to match this filter.
                intentFilter.addDataScheme("package");
                intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
                intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
                intentFilter.addAction("android.intent.action.PACKAGE_CHANGED");
                return intentFilter;
        }
        return result;
    }
}
