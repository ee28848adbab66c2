package scope;

import provider.JobFactory;

/**
 * Scoped binding: the delegate runs once, on the first get(), and every later get() returns that
 * same object (double-checked, so two threads still build it only once).
 */
public final class CachingProvider implements JobFactory {
    /**
     * Sentinel compared by identity, so a delegate that returns null is cached too.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile JobFactory delegate;

    /**
     * Wraps a provider unless it already caches.
     */
    public static JobFactory wrap(JobFactory delegate) {
        if (delegate instanceof CachingProvider || delegate instanceof SingleCachingProvider) {
            return delegate;
        }
        CachingProvider cachingProvider = new CachingProvider();
        cachingProvider.delegate = delegate;
        return cachingProvider;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    instance = result;
                    // The delegate is released once its object is kept.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
