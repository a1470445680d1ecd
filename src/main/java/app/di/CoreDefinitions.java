package app.di;

import base.Unit;

import composition.Composables;
import composition.Composer;

import functions.ComposableContent;

import runtime.Checks;
import runtime.ClassReferences;

import scope.Scope;

import params.ScopeParams;

import app.setup.ui.SetupScreensKt;

import devicesettings.DeviceSettingsFactory;

import repository.Repository;
import repository.RepositoryImpl;

import sync.SyncManager;

import async.Deferred;
import async.IoDispatcher;
import async.LoadBalancer;

import client.Block;
import client.ClientBuilder;
import client.HttpClient;

import timeout.Timeout;

import http.Http;

import serialization.Serialization;

import requests.RequestTimeout;

import engine.Engine;
import engine.EngineBuilder;
import engine.Mode;

import time.Durations;
import time.TimeUnit;

import duration.Log2;

import context.ContextElement;
import context.Operation;

import callbacks.Callback;

import markers.Marker;

import results.Result;

import qualifiers.Qualifiers;

import android.content.Context;

/**
 * This mixes Koin definitions (kinds 0 to 3), composable lambdas (kinds 4 and 5), and
 * coroutine-context fold operations (kinds 6 to 12). Kind alone decides how obj and obj2 are
 * interpreted.
 */
public final class CoreDefinitions implements ComposableContent {
    public final int kind;

    public CoreDefinitions(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // num stays null unless kind 9 sets it. Kinds 10 and 11 rely on that null as their
        // fallback value.
        Integer num = null;
        switch (this.kind) {
            case 0:
                Scope $this$single = (Scope) obj;
                ScopeParams it = (ScopeParams) obj2;
                Checks.checkNotNullParameter($this$single, "$this$single");
                Checks.checkNotNullParameter(it, "it");
                int durationFlag = Durations.flag;
                // This is a 60-second request timeout in milliseconds, so 60 seconds becomes
                // 60000.
                long requestTimeoutMillis = Durations.toMillis(Log2.duration(60, TimeUnit.SECONDS));
                ClientBuilder clientBuilder = new ClientBuilder();
                clientBuilder.install(Timeout.DEFAULT, new DeviceSettingsFactory(4));
                clientBuilder.install(Http.ENGINE, new RequestTimeout(requestTimeoutMillis));
                clientBuilder.install(Serialization.SERIAL, new DeviceSettingsFactory(5));
                Block block = clientBuilder.block;
                Checks.checkNotNullParameter(block, "block");
                Object mode = Engine.DEFAULT;
                EngineBuilder engineBuilder = new EngineBuilder();
                engineBuilder.mode = Mode.ASYNC;
                // The engine accepts at most 10 concurrent requests.
                engineBuilder.maxRequests = 10;
                // The client's block runs after mode and maxRequests are set, so the block can
                // override both.
                block.invoke(engineBuilder);
                Engine engine = new Engine(engineBuilder);
                HttpClient httpClient = new HttpClient(engine, clientBuilder);
                ContextElement job = httpClient.engine.attach(IoDispatcher.INSTANCE);
                Checks.checkNotNull(job);
                ((Deferred) job).invokeOnCompletion(new Callback(9, engine));
                return httpClient;
            case 1:
                Scope $this$single2 = (Scope) obj;
                ScopeParams it2 = (ScopeParams) obj2;
                Checks.checkNotNullParameter($this$single2, "$this$single");
                Checks.checkNotNullParameter(it2, "it");
                return (Repository)
                        $this$single2.get(ClassReferences.koinScope.of(RepositoryImpl.class),
                                null);
            case 2:
                Scope $this$single3 = (Scope) obj;
                ScopeParams it3 = (ScopeParams) obj2;
                Checks.checkNotNullParameter($this$single3, "$this$single");
                Checks.checkNotNullParameter(it3, "it");
                return new RepositoryImpl();
            case 3:
                Scope $this$single4 = (Scope) obj;
                ScopeParams it4 = (ScopeParams) obj2;
                Checks.checkNotNullParameter($this$single4, "$this$single");
                Checks.checkNotNullParameter(it4, "it");
                Context context = (Context) $this$single4.get(
                        ClassReferences.koinScope.of(Context.class), null);
                LoadBalancer loadBalancer =
                        (LoadBalancer)
                                $this$single4.get(ClassReferences.koinScope.of(LoadBalancer.class),
                                        Qualifiers.primary);
                return new SyncManager(context, loadBalancer);
            case 4:
                Composer composer = (Composer) obj;
                // The argument 1 is the changed flag that the composable protocol passes through.
                SetupScreensKt.Placeholder(composer, Composables.changed(1));
                return unit;
            case 5:
                Composer composer2 = (Composer) obj;
                SetupScreensKt.ReadyMessage(composer2, Composables.changed(1));
                return unit;
            case 6:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                return bool;
            case 7:
                return ((Operation) obj).combine((ContextElement) obj2);
            case 8:
                return ((Operation) obj).combine((ContextElement) obj2);
            case 9:
                // This counts elements for a fold, increasing the running total by one per
                // element. For example, 2 becomes 3.
                num = (Integer) obj;
                return Integer.valueOf(num.intValue() + 1);
            case 10:
                ContextElement acc = (ContextElement) obj2;
                if (acc instanceof Marker) {
                    // A count of 0 returns the marker itself. Otherwise the count goes up by one,
                    // and a missing count starts at 1, so the first marker gives 2.
                    Integer num2 = obj instanceof Integer ? (Integer) obj : num;
                    if (num2 == null) {
                        num2 = 1;
                    }
                    int count = num2.intValue();
                    if (count == 0) {
                        return (Marker) obj2;
                    }
                    obj = Integer.valueOf(count + 1);
                }
                return obj;
            case 11:
                Marker marker2 = (Marker) obj;
                ContextElement acc2 = (ContextElement) obj2;
                // This returns the accumulator when it is a Marker, and otherwise returns null.
                return acc2 instanceof Marker ? (Marker) acc2 : num;
            default:
                Result result = (Result) obj;
                ContextElement acc3 = (ContextElement) obj2;
                return result;
        }
    }

    /**
     * The first argument is ignored, so this behaves the same as the single-argument constructor.
     */
    public CoreDefinitions(int i, int kind) {
        this(kind);
    }
}
