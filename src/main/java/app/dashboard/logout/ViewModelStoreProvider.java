/*
 * Function0 that returns the ViewModelStore of an owner held in a Lazy, so any ViewModel created
 * with it is kept in that owner's store. All kind values run the same lookup, and the owner is
 * fetched from the Lazy on each call.
 */
package app.dashboard.logout;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.measurement.k2_2;

import app.functions.Function0;
import app.lambda.Lambda;
import app.stdlib.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;
    /**
     * Must resolve to a ViewModelStoreOwner, or the cast throws ClassCastException.
     */
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    // Every kind resolves the store of the lazily created owner
    public final ViewModelStore viewModelStore() {
        switch (this.kind) {
            case 0:
                // The store decides how long a ViewModel lives: the ViewModel stays until this
                // owner's store is cleared.
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
                k2_2.f("owner.viewModelStore", viewModelStore);
                return viewModelStore;
            case 1:
                ViewModelStore viewModelStore2 = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
                k2_2.f("owner.viewModelStore", viewModelStore2);
                return viewModelStore2;
            default:
                ViewModelStore viewModelStore3 = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
                k2_2.f("owner.viewModelStore", viewModelStore3);
                return viewModelStore3;
        }
    }

    @Override
    public final Object invoke() {
        // Returns the same store for every kind.
        switch (this.kind) {
            case 0:
                return viewModelStore();
            case 1:
                return viewModelStore();
            default:
                return viewModelStore();
        }
    }
}
