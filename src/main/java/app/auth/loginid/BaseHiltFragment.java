package app.auth.loginid;

import app.analytics.JsonBodyUtils;
import app.di2.FragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import com.google.android.gms.internal.measurement.k2_2;

import component.GeneratedComponentManager;

import fragment.base.BaseBindingFragment;

import tech.jalviro.app.auth.presentation.fragment.login_id.LoginIdFragment;
import util.support.CommonHelpers;

public abstract class BaseHiltFragment<ViewBinding> extends BaseBindingFragment<ViewBinding> implements GeneratedComponentManager {

    /**
     * Volatile so that a thread skipping the lock in getComponent sees a fully constructed g_2.
     */
    public volatile dagger.hilt.android.internal.managers.g_2 component;
    public final Object componentLock = new Object();
    public dagger.hilt.android.internal.managers.i_2 fragmentComponentManager;
    public boolean injected = false;
    public boolean useParentContext;

    @Override
    public final void onAttach(Activity activity) {
        this.Y = true;
        dagger.hilt.android.internal.managers.i_2 fragmentComponentManager =
                this.fragmentComponentManager;
        // The condition holds when no manager exists yet, or when the existing one was built for
        // this same activity.
        k2_2.i(fragmentComponentManager == null || dagger.hilt.android.internal.managers.g_2.c(fragmentComponentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Both onAttach overloads run these two steps. The guards inside each keep the work to one
        // run per fragment.
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context built from the parent inflater and this fragment, not the
        // bare activity context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: the component is created at most once, even when several threads
        // call this together.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return component.a();
    }

    public final void ensureComponentManager() {
        if (fragmentComponentManager == null) {
            // Uses super.getContext() on purpose. The override below calls this method, so calling
            // it here would recurse while the manager is still null.
            Context context = super.getContext();
            fragmentComponentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
            useParentContext = JsonBodyUtils.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            // The flag is set before injecting, so a second onAttach call never injects twice.
            this.injected = true;

            // Only a LoginIdFragment instance gets past the cast below. Any other subclass throws
            // ClassCastException here.
            LoginIdFragmentInjector injector =
                    (LoginIdFragmentInjector) this.getComponent();
            ((LoginIdFragment) this).cachedLoginType = (String) ((FragmentComponent) injector).appComponent.stringProvider.get();
        }
    }

    @Override
    public final k0_2 getDefaultViewModelProviderFactory() {
        return CommonHelpers.createFragmentProvider(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and useParentContext is false. Otherwise
        // the wrapping manager is returned.
        if (super.getContext() == null && !useParentContext) {
            return null;
        }
        ensureComponentManager();
        return fragmentComponentManager;
    }
}
