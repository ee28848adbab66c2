package app.dashboard.zalmero;

import androidx.lifecycle.ViewModelStoreOwner;

import delegates.OwnerProducer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the store owner on demand from the producer.
 */
public final class StoreProvider extends Lambda implements Function0 {
    public final int index;
    public final Function0 source;

    public StoreProvider(OwnerProducer ownerProducer, int i) {
        super(0);
        this.index = i;
        this.source = ownerProducer;
    }

    public final ViewModelStoreOwner getStoreOwner() {
        int i = this.index;
        Function0 producer = this.source;
        // Every index does the same thing: it invokes the producer and casts the result. A result
        // of another type throws ClassCastException.
        switch (i) {
            case 0:
                return (ViewModelStoreOwner) producer.invoke();
            case 1:
                return (ViewModelStoreOwner) producer.invoke();
            case 2:
                return (ViewModelStoreOwner) producer.invoke();
            case 3:
                return (ViewModelStoreOwner) producer.invoke();
            case 4:
                return (ViewModelStoreOwner) producer.invoke();
            default:
                return (ViewModelStoreOwner) producer.invoke();
        }
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        switch (i) {
            case 0:
                return getStoreOwner();
            case 1:
                return getStoreOwner();
            case 2:
                return getStoreOwner();
            case 3:
                return getStoreOwner();
            case 4:
                return getStoreOwner();
            default:
                return getStoreOwner();
        }
    }
}
