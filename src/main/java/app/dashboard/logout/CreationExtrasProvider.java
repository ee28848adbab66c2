/*
 * Function0 that, when invoked, yields the CreationExtras used when creating a ViewModel, taken
 * from an owner held in a Lazy. Each kind value runs the same lookup, and the owner is read from
 * the Lazy on every call rather than cached here.
 */
package app.dashboard.logout;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.extras.CreationExtras;
import app.extras.EmptyCreationExtras;
import app.functions.Function0;
import app.lambda.Lambda;
import app.stdlib.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * Chooses a branch in creationExtras and invoke; 0, 1 and any other value behave alike.
     */
    public final int kind;
    /**
     * Must resolve to a ViewModelStoreOwner, or the cast in creationExtras throws
     * ClassCastException.
     */
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Lazy ownerLazy, int kind) {
        super(0);
        this.kind = kind;
        this.ownerLazy = ownerLazy;
    }

    // Owner's default creation extras, or the empty extras when it has none
    public final CreationExtras creationExtras() {
        switch (this.kind) {
            case 0:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
                // An owner that does not implement HasDefaultViewModelProviderFactory leaves this
                // null, which then falls through to the empty extras.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                // Never returns null. For example, a plain ViewModelStoreOwner with no default
                // factory gets EmptyCreationExtras.INSTANCE, and so does an owner whose getter
                // returns null.
                return extras == null ? EmptyCreationExtras.INSTANCE : extras;
            case 1:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                CreationExtras extras2 = factoryOwner2 != null ? factoryOwner2.getDefaultViewModelCreationExtras() : null;
                return extras2 == null ? EmptyCreationExtras.INSTANCE : extras2;
            default:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) this.ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner3 = owner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner3 : null;
                CreationExtras extras3 = factoryOwner3 != null ? factoryOwner3.getDefaultViewModelCreationExtras() : null;
                return extras3 == null ? EmptyCreationExtras.INSTANCE : extras3;
        }
    }

    @Override
    public final Object invoke() {
        // Entry point for Function0 callers; it returns the same extras for every kind.
        switch (this.kind) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            default:
                return creationExtras();
        }
    }
}
