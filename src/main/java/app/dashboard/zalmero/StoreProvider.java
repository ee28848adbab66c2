/*
 * Zero-argument supplier that calls its producer and casts the result to o0_2. Every index value,
 * 0 to 4 or any other, reaches the same producer call, so index does not change the result.
 */
package app.dashboard.zalmero;

import androidx.lifecycle.o0_2;

import delegates.OwnerProducer;

import functions.Function0;

import jvm.Lambda;

public final class StoreProvider extends Lambda implements Function0 {
    public final int index;
    /**
     * Producer set from the constructor. It is called again on each invoke, so no result is
     * cached.
     */
    public final Function0 source;

    public StoreProvider(OwnerProducer ownerProducer, int i) {
        super(0);
        this.index = i;
        this.source = ownerProducer;
    }

    public final o0_2 getStoreOwner() {
        int i = this.index;
        Function0 producer = this.source;
        switch (i) {
            case 0:
                // A result of another type throws ClassCastException here; null passes the cast
                // unchanged.
                return (o0_2) producer.invoke();
            case 1:
                return (o0_2) producer.invoke();
            case 2:
                return (o0_2) producer.invoke();
            case 3:
                return (o0_2) producer.invoke();
            case 4:
                return (o0_2) producer.invoke();
            default:
                return (o0_2) producer.invoke();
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
