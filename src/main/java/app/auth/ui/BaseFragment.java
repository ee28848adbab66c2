/*
 * Gives the login screen a dependency-injection context and injects its one field. On attach,
 * initializeComponent wraps the fragment's context once, and inject then sets the fragment's
 * injectedString from the component's string provider. The component is built lazily on first
 * request and shared by inject and any caller of generatedComponent. getContext and the layout
 * inflater both hand out the wrapper, so views and callers see the injected context instead of the
 * plain one.
 */
package app.auth.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import fragment.base.BaseBindingFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.di2.FragmentComponent;

import tech.jalviro.app.auth.presentation.fragment.login.LoginFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    /**
     * Created once by initializeComponent and reused; it stays bound to the first context it
     * wrapped.
     */
    public ContextWrapper componentManager;
    public boolean hasHiltContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // A second attach is allowed only to the same activity, because the cached wrapper would
        // otherwise point at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponent();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponent();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper makes inflated views receive the component-backed
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later reads skip the lock, and the
        // second null check stops two threads that both saw null from building two managers.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void initializeComponent() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // getContext reads this flag to decide whether to return the wrapper when the base
            // context is null.
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the lookup, so a later onAttach does not inject again.
            injected = true;
            LoginFragmentInjector injector = (LoginFragmentInjector) generatedComponent();
            ((LoginFragment) this).injectedString =
                    (String) ((FragmentComponent) injector).appComponent.stringProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created through it can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Without a base context the wrapper is only handed out when hasHiltContext is set
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initializeComponent();
        return componentManager;
    }
}
