package prelogin;

import B2.A1_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import com.google.android.gms.internal.measurement.k2_2;

import di.FragmentComponentImpl;

import fragment.base.BaseBindingFragment;

import tech.jalviro.app.auth.presentation.fragment.pre_login.PreLoginFragment;

/**
 * Hilt base for PreLoginFragment: injection runs once per instance, from whichever attach callback
 * comes first, and the fragment context is exposed through a wrapper.
 */
public abstract class HiltBaseFragment<ViewBinding> extends BaseBindingFragment<ViewBinding>
        implements J5.b_2 {
    /**
     * Volatile so a thread that skips the lock in a() still sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean needsContextFallback;

    // Attach to an activity; a retained fragment re-attached to another activity is rejected.
    @Override
    public final void B(Activity activity) {
        Y = true;
        dagger.hilt.android.internal.managers.i_2 component = componentManager;
        k2_2.i(component == null || dagger.hilt.android.internal.managers.g_2.c(component) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    // Attach to a context.
    @Override
    public final void C(Context context) {
        super.C(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    // Layout inflater bound to the fragment's context wrapper.
    @Override
    public final LayoutInflater I(Bundle savedInstanceState) {
        LayoutInflater inflater = super.I(savedInstanceState);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object a() {
        if (generatedComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponentManager.a();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.p();
            componentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
            // The fallback flag is fixed when the wrapper is first built and is never recomputed.
            needsContextFallback = A1_2.h(super.p());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Set before injecting so the second attach callback does not inject again.
            injected = true;
            // Only PreLoginFragment is supported: the cast below fails for any other subclass.
            PreLoginFragmentInjector injector = (PreLoginFragmentInjector) a();
            ((PreLoginFragment) this).pendingValue =
                    (String) ((FragmentComponentImpl) injector).singletonComponent.packageNameProvider.get();
        }
    }

    // Default view model factory.
    @Override
    public final k0_2 g() {
        return z2.j_2.g(this, super.g());
    }

    // Context of the fragment, wrapped by the component manager.
    @Override
    public final Context p() {
        // Detached with no fallback flag gives null; otherwise the same wrapper is returned on
        // every call.
        if (super.p() == null && !needsContextFallback) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }
}
