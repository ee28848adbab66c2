/*
 * Function0 that, when invoked, picks the ViewModelProvider.Factory for a ViewModel. It uses the
 * owner's default factory when the owner offers one, and otherwise the given fragment's own
 * default factory. Every kind value runs the same steps, and the owner is read from the Lazy on
 * each call, so the choice is made afresh each time.
 */
package app.dashboard.logout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.measurement.k2_2;

import app.functions.Function0;
import app.lambda.Lambda;
import app.stdlib.Lazy;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    /**
     * Chooses a branch in factory and invoke; 0, 1 and any other value behave alike.
     */
    public final int kind;

    /**
     * Fallback source of a factory when the owner supplies none.
     */
    public final Fragment fragment;

    /**
     * Owner whose default factory is preferred. It must resolve to a ViewModelStoreOwner, or the
     * cast throws ClassCastException.
     */
    public final Lazy owner;

    public DefaultFactoryProvider(Fragment fragment, Lazy owner, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.owner = owner;
    }

    // Owner's default factory, falling back to the fragment's own
    public final ViewModelProvider.Factory factory() {
        switch (kind) {
            case 0:
                HasDefaultViewModelProviderFactory extras = null;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner.getValue();
                // An owner that is only a ViewModelStoreOwner, without
                // HasDefaultViewModelProviderFactory, leaves extras null and forces the fallback
                // below.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extras = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory = extras != null ? extras.getDefaultViewModelProviderFactory() : null;
                // Covers both an owner that has no factory interface and one whose getter returns
                // null. For example, an owner with no factory interface means the fragment's own
                // factory is returned.
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }
                k2_2.f("(owner as? HasDefaultVie\u2026tViewModelProviderFactory", factory);
                return factory;
            case 1:
                HasDefaultViewModelProviderFactory extras2 = null;
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) this.owner.getValue();
                if (owner2 instanceof HasDefaultViewModelProviderFactory) {
                    extras2 = (HasDefaultViewModelProviderFactory) owner2;
                }
                // Same lookup as the first branch: the owner's factory first, then the fragment's.
                ViewModelProvider.Factory factory2 = extras2 != null ? extras2.getDefaultViewModelProviderFactory() : null;
                if (factory2 == null) {
                    factory2 = this.fragment.getDefaultViewModelProviderFactory();
                }
                k2_2.f("(owner as? HasDefaultVie\u2026tViewModelProviderFactory", factory2);
                return factory2;
            default:
                HasDefaultViewModelProviderFactory extras3 = null;
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) this.owner.getValue();
                if (owner3 instanceof HasDefaultViewModelProviderFactory) {
                    extras3 = (HasDefaultViewModelProviderFactory) owner3;
                }
                // Same lookup again, for any kind other than 0 or 1.
                ViewModelProvider.Factory factory3 = extras3 != null ? extras3.getDefaultViewModelProviderFactory() : null;
                if (factory3 == null) {
                    factory3 = this.fragment.getDefaultViewModelProviderFactory();
                }
                k2_2.f("(owner as? HasDefaultVie\u2026tViewModelProviderFactory", factory3);
                return factory3;
        }
    }

    @Override
    public final Object invoke() {
        // Returns the chosen factory; the result is the same for every kind.
        switch (this.kind) {
            case 0:
                return factory();
            case 1:
                return factory();
            default:
                return factory();
        }
    }
}
