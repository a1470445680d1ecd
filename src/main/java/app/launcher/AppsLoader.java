package app.launcher;

import android.content.Context;
import outcome.ResultWrapper;

public final class AppsLoader implements AppsLoaderHolder {
    public final Context context;
    public final AppsRepository repository;
    public final ResultWrapper resultWrapper;

    public AppsLoader(Context context, AppsRepository repository, ResultWrapper resultWrapper) {
        this.context = context;
        this.repository = repository;
        this.resultWrapper = resultWrapper;
    }
}
