package app.support.runner;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedServices {
    /**
     * Wraps kind 0, so the four-thread pool is created once and only when first requested.
     */
    public static final Lazy lazyFactory = LazyKt.lazy(new ServiceFactory(0));

}
