package scope;

import provider.JobFactory;

/**
 * Caches without a lock: two threads may both run the delegate, and the last object stored is the
 * one kept. CachingProvider does not wrap such a provider again.
 */
public final class SingleCachingProvider implements JobFactory {
    private volatile JobFactory delegate;
    private volatile Object instance = CachingProvider.UNINITIALIZED;

    public SingleCachingProvider(JobFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == CachingProvider.UNINITIALIZED) {
            JobFactory provider = delegate;
            if (provider == null) {
                result = instance;
            } else {
                result = provider.get();
                instance = result;
                delegate = null;
            }
        }
        return result;
    }
}
