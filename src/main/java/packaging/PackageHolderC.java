package packaging;

import android.content.Context;
import app.devicesettings.SwitchingProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import metrics.ScreenMetricsSource;
import outcome.ResultWrapper;
import values.LazyValueConfig;

public final class PackageHolderC implements PackageProvider {
    public final Context context;
    public final ScreenMetricsSource screenMetricsSource;
    public final LazyValueConfig config;
    public final ResultWrapper resultWrapper;
    public final CoroutineScope scope;
    /**
     * This is created before the constructor body sets the fields. The provider runs only on first
     * access, when they are set. Synchronized lazy mode makes it run at most once.
     */
    public final Lazy packageManager = LazyKt.lazy(new SwitchingProvider(14, this));

    public PackageHolderC(Context context, ScreenMetricsSource screenMetricsSource, LazyValueConfig config, ResultWrapper resultWrapper, CoroutineScope scope) {
        this.context = context;
        this.screenMetricsSource = screenMetricsSource;
        this.config = config;
        this.resultWrapper = resultWrapper;
        this.scope = scope;
    }
}
