package app.support.runner;

import core.LazyRef;

import util.LazyUtil;

public abstract class SharedServices {
    /**
     * Wraps kind 0, so the four-thread pool is created once and only when first requested.
     */
    public static final LazyRef lazyFactory = LazyUtil.createLazy(new ServiceFactory(0));

}
