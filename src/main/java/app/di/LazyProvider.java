/*
 * Wraps a provider so that its value is computed at most once, on the first successful get, and is
 * then served from a cache.
 */
package app.di;

import inject.ValueProvider;

public final class LazyProvider implements ValueProvider {
    /**
     * A private sentinel rather than null marks the not-yet-computed state, so a null result from
     * the delegate is cached too and not recomputed.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = UNINITIALIZED;
    public volatile ValueProvider delegate;

    public LazyProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    // Double-checked initialization; the delegate is released once the value is known.
    @Override
    public Object get() {
        Object result = this.value;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.value;
                if (result == uninitialized) {
                    // If the delegate throws, value stays UNINITIALIZED and delegate is kept, so
                    // the next get retries.
                    result = this.delegate.get();
                    this.value = result;
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
