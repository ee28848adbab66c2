/*
 * Dialog fragment base that wires the fragment into Hilt's generated dependency graph by hand. It
 * lazily builds one FragmentComponentManager, wraps the host context so that getContext and
 * inflated views go through that component, and on attach injects the package name into the
 * LogoutFragment it is cast to. Both onAttach overloads call initContextIfNeeded and then
 * injectIfNeeded, so the context wrapper exists before the component is asked for.
 */
package app.dashboard.logout;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;


import app.di2.FragmentComponent;

import app.dialog.CustomDialogFragment;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import tech.jalviro.app.dashboard.presentation.fragment.user.logout.LogoutFragment;

public abstract class BaseHiltFragment extends CustomDialogFragment implements GeneratedComponentManager {
    /**
     * Wrapped context returned by getContext. It is built once, on first need, from the framework
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Copied from the FragmentGetContextFix flag. When true, getContext keeps returning the
     * wrapper even after the framework context is gone.
     */
    public boolean contextAvailable;
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Makes injection happen only once even though onAttach can run more than once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default factory, so ViewModels for this
        // fragment can be built with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        // Goes through super, which sets the mCalled flag the fragment framework checks after
        // onAttach.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // A repeat attach is accepted only for the activity the existing wrapper was built from. A
        // different activity fails here with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the injection work, so a nested call made during injection
            // does nothing.
            this.injected = true;
            // The component is cast through the injector interface to FragmentComponent, whose app
            // component provides the package name. Any subclass other than LogoutFragment would
            // fail the cast with ClassCastException.
            LogoutFragmentInjector tmpCurrentComponent = (LogoutFragmentInjector) generatedComponent();
            FragmentComponent fragmentComponent = (FragmentComponent) tmpCurrentComponent;
            ((LogoutFragment) this).packageName = (String) fragmentComponent.appComponent.packageNameProvider.get();
        }
    }

    public final void initContextIfNeeded() {
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag unset, this reports no context, just as a plain fragment
        // would.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initContextIfNeeded();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterSuper = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context so that views inflated for this fragment can
        // also reach the component.
        return layoutInflaterSuper.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflaterSuper, this));
    }
}
