/*
 * Sets up dependency injection for the settings screen. On attach it wraps the host context once,
 * then copies two string values from the application component into the SettingsFragment subclass.
 * The fragment component is created lazily under double-checked locking. getContext and the layout
 * inflater hand out wrapped contexts instead of the raw one. Both onAttach overloads call
 * injectIfNeeded before inject, and each step is guarded so repeated attaches do no further work.
 */
package settings;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di2.AppComponentImpl;
import app.di2.FragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

import fragment.base.BaseBindingFragment;

import tech.jalviro.app.dashboard.presentation.fragment.settings.SettingsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A base class for fragments with injected members.
 */
public abstract class HiltSettingsFragment<ViewBinding> extends BaseBindingFragment<ViewBinding> implements GeneratedComponentManager {

    /**
     * Set together with the wrapper; when true, getContext still returns the wrapper after
     * super.getContext() has become null.
     */
    public boolean hasCachedContext;
    /**
     * Null until the first attach, and a non-null value also marks that injectIfNeeded has already
     * run.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Volatile so that the double-checked creation in generatedComponent makes a fully built
     * manager visible to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Guards inject so the fields are set once per instance, even though both onAttach overloads
     * call it.
     */
    public boolean injected = false;

    /**
     * Goes through super (Fragment.mCalled is not reachable from here). The check fails if a wrapper already exists
     * for a different activity, so an instance cannot be reattached elsewhere.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = componentManager;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path does not compare the context against an existing
        // wrapper.
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes views inflated by this fragment use a Hilt context wrapper around it
        // rather than the raw inflater context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked first without the lock and again inside it, so only the first caller builds the
        // manager and later calls skip synchronization.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (componentManager == null) {

            Context context = super.getContext();

            componentManager = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // Read only once, when the wrapper is first made; it decides what getContext returns
            // once the fragment has lost its context.
            hasCachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // Set before any work, so a call made during injection returns at once.
            injected = true;
            // Both casts, of the component and of this, tie this base to SettingsFragment; another
            // subclass would fail here.
            SettingsFragmentInjector injector = (SettingsFragmentInjector) generatedComponent();
            SettingsFragment settingsFragment = (SettingsFragment) this;
            FragmentComponent componentImpl = (FragmentComponent) injector;
            AppComponentImpl appComponentImpl = componentImpl.appComponent;
            settingsFragment.unusedTitle = (String) appComponentImpl.localDataSource.get();
            settingsFragment.appVersion = (String) appComponentImpl.appVersionProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory so that view models obtained
        // through it can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and the flag is false, so this returns null
        // instead of wrapping a null context.
        if (super.getContext() == null && !hasCachedContext) {
            return null;
        }
        injectIfNeeded();
        return componentManager;
    }
}
