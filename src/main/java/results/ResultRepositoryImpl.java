package results;

import app.di.LazyHolder;
import outcome.ResultWrapper;

/**
 * Holds a result wrapper and a lazy holder, both set at construction.
 */
public final class ResultRepositoryImpl {
    public final ResultWrapper resultWrapper;
    public final LazyHolder lazyHolder;

    public ResultRepositoryImpl(ResultWrapper resultWrapper, LazyHolder lazyHolder) {
        this.resultWrapper = resultWrapper;
        this.lazyHolder = lazyHolder;
    }
}
