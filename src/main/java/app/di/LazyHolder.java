/*
 * Holds one dependency that is resolved lazily from a Koin Scope. The constructor picks a
 * LazyInitializer variant from index and wraps it in a Kotlin Lazy, and resolve runs that
 * initializer on its first call and returns the stored value afterwards.
 */
package app.di;

import inject.LazyInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.scope.Scope;

public final class LazyHolder {
    /**
     * Assigned before the initializer is built, so it already holds its value when this is handed
     * to LazyInitializer.
     */
    public final int index;
    public final Lazy lazy;

    public LazyHolder(Scope $this$inject, int index) {
        this.index = index;
        // An index n from 1 to 9 selects initializer variant n + 2, so index 4 gives 6 and index 9
        // gives 11. Index 0, and any value outside 1 to 9, gives 2.
        switch (index) {
            case 1:
                this.lazy = LazyKt.lazy(new LazyInitializer($this$inject, 3, this));
                return;
            case 2:
                this.lazy = LazyKt.lazy(new LazyInitializer($this$inject, 4, this));
                return;
            case 3:
                this.lazy = LazyKt.lazy(new LazyInitializer($this$inject, 5, this));
                return;
            case 4:
                this.lazy = LazyKt.lazy(new LazyInitializer($this$inject, 6, this));
                return;
            case 5:
                this.lazy = LazyKt.lazy(new LazyInitializer($this$inject, 7, this));
                return;
            case 6:
                this.lazy = LazyKt.lazy(new LazyInitializer($this$inject, 8, this));
                return;
            case 7:
                this.lazy = LazyKt.lazy(new LazyInitializer($this$inject, 9, this));
                return;
            case 8:
                this.lazy = LazyKt.lazy(new LazyInitializer($this$inject, 10, this));
                return;
            case 9:
                this.lazy = LazyKt.lazy(new LazyInitializer($this$inject, 11, this));
                return;
            default:
                this.lazy = LazyKt.lazy(new LazyInitializer($this$inject, 2, this));
                return;
        }
    }

    /**
     * Every branch reads the same Lazy, so the result depends only on the variant the constructor
     * chose. LazyKt.lazy defaults to synchronized mode, so concurrent first calls run the
     * initializer once.
     */
    public final Object resolve() {
        switch (this.index) {
            case 0:
                return this.lazy.getValue();
            case 1:
                return this.lazy.getValue();
            case 2:
                return this.lazy.getValue();
            case 3:
                return this.lazy.getValue();
            case 4:
                return this.lazy.getValue();
            case 5:
                return this.lazy.getValue();
            case 6:
                return this.lazy.getValue();
            case 7:
                return this.lazy.getValue();
            case 8:
                return this.lazy.getValue();
            default:
                return this.lazy.getValue();
        }
    }
}
