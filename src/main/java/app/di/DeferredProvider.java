/*
 * Holds a value provider that may not be available yet and lets callers register handlers that
 * receive it. The UNSET sentinel, compared by identity, marks the unavailable state. whenReady
 * either hands the current provider to the handler at once or links the handler into the
 * resolveQueue chain under this object's lock. get forwards to whichever provider is current.
 */
package app.di;

import callbacks.ChainedHandler;
import handlers.IndexedHandler;
import inject.DeferredValue;
import inject.ProviderHandler;
import inject.ValueProvider;

public final class DeferredProvider implements ValueProvider, DeferredValue {
    public static final IndexedHandler DEFAULT_HANDLER = new IndexedHandler(19);
    public static final ExecutorHolder UNSET = new ExecutorHolder(1);
    public ProviderHandler resolveQueue;
    /**
     * Volatile so the unlocked first read in whenReady sees a provider published by another
     * thread.
     */
    public volatile ValueProvider provider;

    public DeferredProvider(IndexedHandler handler, ValueProvider valueProvider) {
        this.resolveQueue = handler;
        this.provider = valueProvider;
    }

    // While no provider is set, handlers are chained and notified later.
    @Override
    public void whenReady(ProviderHandler handler) {
        ValueProvider current = this.provider;
        ExecutorHolder unset = UNSET;
        if (current != unset) {
            handler.handle(current);
            return;
        }
        ValueProvider latest;
        ValueProvider ready;
        // Re-checks under the lock, so a provider set between the first read and here is not
        // missed and the handler is not queued when the provider is already available.
        synchronized (this) {
            latest = this.provider;
            if (latest != unset) {
                ready = latest;
            } else {
                ProviderHandler previous = this.resolveQueue;
                // Each new handler wraps the previous chain, so the chain grows by one link per
                // waiting caller.
                this.resolveQueue = new ChainedHandler(previous, 2, handler);
                ready = null;
            }
        }
        // The handler is called only after leaving the monitor, so it never runs while this
        // object's lock is held.
        if (ready != null) {
            handler.handle(latest);
        }
    }

    @Override
    public Object get() {
        return this.provider.get();
    }
}
