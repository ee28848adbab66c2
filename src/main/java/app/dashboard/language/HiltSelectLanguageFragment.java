/*
 * Base for the select-language fragment that connects it to its Hilt fragment component: it wraps
 * the fragment's context, builds the component lazily and injects the SharedPreferences field
 * once. Each onAttach sets up the context wrapper and then injects. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views inflated from them can also reach the
 * component. injectFragment casts this to SelectLanguageFragment, so the class works only as that
 * fragment's superclass.
 */
package app.dashboard.language;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

import app.di2.FragmentComponent;
import fragment.base.BaseBindingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;



import tech.jalviro.app.dashboard.presentation.fragment.language.SelectLanguageFragment;

public abstract class HiltSelectLanguageFragment<ViewBinding> extends BaseBindingFragment<ViewBinding> implements
        GeneratedComponentManager {

    /**
     * Created on the first attach from the host context and then reused; null before any attach.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set from the context-fix flag when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    public boolean contextFromDirectBoot;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and the direct-boot flag is off;
        // otherwise the existing or newly built wrapper is returned.
        if (super.getContext() == null && !contextFromDirectBoot) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper manager = componentContext;
        // A fragment attached again to a different activity would keep a wrapper bound to the old
        // one, so the check fails if the stored wrapper's activity is not the new one.
        Preconditions.checkState(manager == null || FragmentComponentManager.findActivity(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run on one attach; the injected flag turns the second call
        // into a no-op.
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromDirectBoot = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a component-aware wrapper so views it inflates can reach
        // the fragment's component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock so two racing callers cannot both create a
                // manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectFragment() {
        if (!injected) {
            // The flag is set before resolving the component, so a re-entrant call during
            // injection does not inject twice.
            injected = true;
            LanguageFragmentInjector fragment_selectLanguageFragment = (LanguageFragmentInjector) generatedComponent();
            ((SelectLanguageFragment) this).sharedPreferences = (SharedPreferences) ((FragmentComponent) fragment_selectLanguageFragment).appComponent.sharedPreferencesProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained without an explicit factory go through
        // Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
