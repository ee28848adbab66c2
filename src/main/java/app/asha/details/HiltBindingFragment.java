/*
 * Acts as the Hilt base for fragments: it wraps the host context, builds the generated component
 * lazily, and runs the injection step once. Either attach hook, B(Activity) or C(Context), calls
 * ensureComponentManager and then uses the injected flag so the injection block runs only on the
 * first attach. p() and I() both route through the wrapped context, and g() wraps the parent's
 * provider.
 */
package app.asha.details;

import app.analytics.JsonBodyUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import com.google.android.gms.internal.measurement.k2_2;

import fragment.base.BaseBindingFragment;

import app.hilt.GeneratedComponentManager;

import util.support.CommonHelpers;

import tech.jalviro.app.dashboard.presentation.fragment.asha_details.JaldaZaFragment;

/**
 * Hilt base that wraps the host context and creates the component lazily. Only JaldaZaFragment
 * may extend it, because both attach paths cast this to that type.
 */
public abstract class HiltBindingFragment<ViewBinding> extends BaseBindingFragment<ViewBinding> implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    /**
     * Set once when the component manager is created, from JsonBodyUtils.allowsContextFallback;
     * p() reads it when the host context is null.
     */
    public boolean contextFallback;
    /**
     * The field is volatile so the unlocked first read in generatedComponent sees a fully
     * published instance.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void B(Activity activity) {
        this.Y = true;
        dagger.hilt.android.internal.managers.i_2 manager = this.componentManager;
        // The check passes on the first attach, or when the stored manager's context is the same
        // activity. A retained fragment reattached to a new activity fails with the given message.
        k2_2.i(manager == null || dagger.hilt.android.internal.managers.g_2.c(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            JaldaZaInjector injector = (JaldaZaInjector) generatedComponent();
            JaldaZaFragment jaldaZaFragment = (JaldaZaFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            JaldaZaInjector injector = (JaldaZaInjector) generatedComponent();
            JaldaZaFragment jaldaZaFragment = (JaldaZaFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater I(Bundle bundle) {
        LayoutInflater inflater = super.I(bundle);
        // The inflater is cloned with a context wrapping both the original inflater and this
        // fragment, so inflated views get the wrapped context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids taking the lock once the component
        // exists, and the inner check stops two threads from both creating one.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponent.a();
    }

    public final void ensureComponentManager() {
        // The manager is created only once; later calls return immediately even if the host
        // context has changed.
        if (this.componentManager == null) {
            Context context = super.p();
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
            this.contextFallback = JsonBodyUtils.allowsContextFallback(super.p());
        }
    }

    @Override
    public final k0_2 g() {
        return CommonHelpers.createFragmentProvider(this, super.g());
    }

    // Returns the wrapped context, or null when there is no host context and no fallback is allowed.
    @Override
    public final Context p() {
        if (super.p() == null && !this.contextFallback) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
