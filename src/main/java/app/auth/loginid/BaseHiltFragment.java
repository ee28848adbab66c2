/*
 * Gives a binding fragment Hilt field injection. Attaching wraps the fragment's context in a
 * component-aware wrapper, then builds the fragment component once and copies a provided string
 * into the LoginIdFragment's baseUrl. The wrapper, the lazily built component and the injected
 * flag are shared by onAttach, getContext, the inflater hook and injection, so super.onAttach must
 * run before the wrapper is made.
 */
package app.auth.loginid;

import android.content.ContextWrapper;
import app.di2.FragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import fragment.base.BaseBindingFragment;

import tech.jalviro.app.auth.presentation.fragment.login_id.LoginIdFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment<ViewBinding> extends BaseBindingFragment<ViewBinding> implements GeneratedComponentManager {

    /**
     * Written only under componentLock but read without it, so volatile makes a newly built
     * manager visible to other threads.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public ContextWrapper fragmentComponentManager;
    public boolean injected = false;
    /**
     * Copied from the FragmentGetContextFix flag; when true, getContext keeps returning the
     * wrapper after the fragment's own context is gone.
     */
    public boolean useParentContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentComponentManager =
                this.fragmentComponentManager;
        // A repeat attach passes only when the existing wrapper resolves to the same activity;
        // otherwise checkState throws IllegalStateException with this message.
        Preconditions.checkState(fragmentComponentManager == null || FragmentComponentManager.findActivity(fragmentComponentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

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
        // Cloning with the wrapper makes views inflated through this inflater see the
        // component-aware context instead of the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock on later calls, and the test
        // inside the lock stops two threads that both saw null from building two managers.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (fragmentComponentManager == null) {
            Context context = super.getContext();
            fragmentComponentManager = FragmentComponentManager.createContextWrapper(context, this);
            useParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            // Set before injecting, so the other onAttach overload or any later call skips
            // injection.
            this.injected = true;

            // Requires this object to be a LoginIdFragment and the component to cast to both
            // LoginIdFragmentInjector and FragmentComponent; otherwise ClassCastException.
            LoginIdFragmentInjector injector =
                    (LoginIdFragmentInjector) this.generatedComponent();
            ((LoginIdFragment) this).baseUrl = (String) ((FragmentComponent) injector).appComponent.stringProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With the flag off, a detached fragment reports null, as a plain fragment would, instead
        // of the wrapper kept from the last attach.
        if (super.getContext() == null && !useParentContext) {
            return null;
        }
        ensureComponentManager();
        return fragmentComponentManager;
    }
}
