/*
 * Supplies the bodies of a few dependency definitions and two composable entry points through one
 * invoke call, with the branch fixed by the int given at construction. For definition kinds, Koin
 * passes the resolving Scope and the ParametersHolder, and each dependency is fetched from that
 * Scope, so whatever it names must be resolvable there when invoke runs. For composable kinds, the
 * first argument is the Composer, the second is ignored, and the result is Unit.
 */
package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.lambda.MapperLambda;
import app.setup.ui.SetupScreensKt;

import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.okhttp.OkHttp;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.client.plugins.logging.LoggingKt;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import qualifiers.Qualifiers;

import repository.Repository;
import repository.RepositoryImpl;

import requests.RequestTimeout;

import ui.UiStateImpl;

import android.content.Context;

/**
 * This mixes Koin definitions (kinds 0 to 3) and composable lambdas (kinds 4 and 5). Kind alone
 * decides how first and second are interpreted.
 */
public final class CoreDefinitions implements Function2 {
    /**
     * Set once at construction and read on every invoke. 0 to 4 each have their own branch, and
     * every other value, not only 5, renders ReadyMessage.
     */
    public final int kind;

    public CoreDefinitions(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 cast first to Scope and second to ParametersHolder. The holder is
                // only null-checked and never read.
                Scope $this$single = (Scope) first;
                ParametersHolder it = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // 60 seconds becomes 60000 ms. It is computed outside the builder lambda, so the
                // lambda captures a plain long.
                long requestTimeoutMillis = TimeUnit.SECONDS.toMillis(60);
                // The OkHttp engine is created from the config and closed with the client.
                return HttpClientKt.HttpClient(OkHttp.INSTANCE, clientBuilder -> {
                    // Each plugin is installed with its own configuration block. The timeout block
                    // gets the 60000 ms value from above, and two MapperLambda kinds configure
                    // content negotiation and logging.
                    clientBuilder.install(ContentNegotiationKt.getContentNegotiation(), new MapperLambda(4));
                    clientBuilder.install(HttpTimeoutKt.getHttpTimeout(), new RequestTimeout(requestTimeoutMillis));
                    clientBuilder.install(LoggingKt.getLogging(), new MapperLambda(5));
                    return Unit.INSTANCE;
                });
            case 1:
                Scope $this$single2 = (Scope) first;
                ParametersHolder it2 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter($this$single2, "$this$single");
                Intrinsics.checkNotNullParameter(it2, "it");
                // Returns the object the scope resolves for RepositoryImpl, typed as Repository.
                // This succeeds only when a RepositoryImpl definition, such as kind 2, is
                // registered.
                return (Repository)
                        $this$single2.get(Reflection.getOrCreateKotlinClass(RepositoryImpl.class),
                                null, null);
            case 2:
                Scope $this$single3 = (Scope) first;
                ParametersHolder it3 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter($this$single3, "$this$single");
                Intrinsics.checkNotNullParameter(it3, "it");
                return new RepositoryImpl();
            case 3:
                Scope $this$single4 = (Scope) first;
                ParametersHolder it4 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter($this$single4, "$this$single");
                Intrinsics.checkNotNullParameter(it4, "it");
                // UiStateImpl needs the unqualified Context and the CoroutineScope registered
                // under DEFAULT_SCOPE. It gets both in that argument order.
                Context context = (Context) $this$single4.get(
                        Reflection.getOrCreateKotlinClass(Context.class), null, null);
                CoroutineScope defaultScope =
                        (CoroutineScope)
                                $this$single4.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class),
                                        Qualifiers.DEFAULT_SCOPE, null);
                return new UiStateImpl(context, defaultScope);
            case 4:
                Composer composer = (Composer) first;
                // Kinds 4 and 5 read only first, as the Composer. updateChangedFlags(1) supplies
                // the changed mask passed to the composable.
                SetupScreensKt.Placeholder(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Catches 5 and any kind above it or below 0.
            default:
                Composer composer2 = (Composer) first;
                SetupScreensKt.ReadyMessage(composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * The first argument is discarded and only the second becomes kind. So new CoreDefinitions(9,
     * 3) behaves like new CoreDefinitions(3).
     */
    public CoreDefinitions(int i, int kind) {
        this(kind);
    }
}
