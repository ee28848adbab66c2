/*
 * Hilt base for AshaRequestFragment. It lazily builds a FragmentComponentManager, wraps the
 * fragment's context and layout inflater with it, and injects on the first attach. The injected
 * flag makes whichever onAttach overload runs first inject only once. Injecting casts this to
 * AshaRequestFragment and assigns it a new SupervisorFragment as supervisorListAdapter, so a
 * subclass of any other type throws ClassCastException on attach.
 */
package asha.request.coroutine;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.di2.FragmentComponent;

import fragment.base.BaseBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import tech.jalviro.app.auth.presentation.fragment.asha.request.AshaRequestFragment;

import supervisor.SupervisorFragment;

public abstract class HiltFragmentBase<ViewBinding> extends BaseBindingFragment<ViewBinding> implements GeneratedComponentManager {
    /**
     * volatile so that the double-checked locking in generatedComponent publishes the fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Wrapper that getContext returns. It is created only on the first injectIfNecessary call that
     * finds it null.
     */
    public ContextWrapper componentManager;
    /**
     * Read from FragmentGetContextFix. When it is true, getContext returns the wrapper even while
     * the fragment has no base context.
     */
    public boolean disableGetContext;
    public boolean injected;

    public HiltFragmentBase() {
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        if (this.injected) {
            return;
        }
        this.injected = true;
        AshaRequestFragmentInjector injector = (AshaRequestFragmentInjector) generatedComponent();
        AshaRequestFragment fragment = (AshaRequestFragment) this;
        ((FragmentComponent) injector).getClass();
        fragment.supervisorListAdapter = new SupervisorFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // This fails if a later attach comes from a different activity than the one the existing
        // wrapper was built on. The first attach, with no wrapper yet, always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        if (this.injected) {
            return;
        }
        this.injected = true;
        AshaRequestFragmentInjector injector = (AshaRequestFragmentInjector) generatedComponent();
        AshaRequestFragment fragment = (AshaRequestFragment) this;
        ((FragmentComponent) injector).getClass();
        fragment.supervisorListAdapter = new SupervisorFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflaters cloned with the wrapper let views inflated for this fragment reach its
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips locking once the manager exists. The locked check stops two
        // threads from each creating one.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    public final void injectIfNecessary() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment is detached, unless the fix flag is disabled. Otherwise
        // it ensures the wrapper exists and returns it in place of the raw context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectIfNecessary();
        return this.componentManager;
    }
}
