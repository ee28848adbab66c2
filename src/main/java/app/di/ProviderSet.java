/*
 * Gathers the values of a group of providers into one set, resolving every provider once on the
 * first get and returning a read-only view of the set afterwards.
 */
package app.di;

import inject.ValueProvider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ProviderSet implements ValueProvider {
    public volatile Set<ValueProvider> pendingProviders;
    public volatile Set<Object> values;

    /**
     * Runs each pending provider and then drops the pending set; equal values collapse into a
     * single element.
     */
    public final synchronized void resolveAll() {
        for (ValueProvider provider : pendingProviders) {
            values.add(provider.get());
        }
        pendingProviders = null;
    }

    @Override
    public Object get() {
        // A caller that sees values already created but providers still pending waits for the
        // lock, so it never returns a set another thread is still filling.
        if (this.values == null || this.pendingProviders != null) {
            synchronized (this) {
                if (this.values == null) {
                    this.values = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    try {
                        resolveAll();
                    } catch (RuntimeException | Error e) {
                        // Reset so that the next get retries; pendingProviders is still set, so
                        // every provider runs again.
                        this.values = null;
                        throw e;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(this.values);
    }
}
