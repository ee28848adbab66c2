/*
 * Adds Hilt injection to a binding fragment. On either attach callback it wraps the host context
 * in a FragmentContextWrapper, then injects HomeFragment's fields from the component once. The
 * component manager is created lazily under a lock, and getContext and onGetLayoutInflater hand
 * out wrapped contexts, so later lookups go through this fragment's component.
 */
package home;

import component.GeneratedComponentManager;

import app.analytics.JsonBodyUtils;
import app.di2.AppComponentImpl;
import app.di2.FragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.Checks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import fragment.base.BaseBindingFragment;

import tech.jalviro.app.dashboard.presentation.fragment.home.HomeFragment;

import util.support.CommonHelpers;

public abstract class HiltBaseFragment<ViewBinding> extends BaseBindingFragment<ViewBinding>
        implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach or a reattach to the same activity; attaching a kept instance
        // to a different activity fails this check.
        Checks.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Both attach paths run initializeContext before inject, and both calls do their work only
        // once, guarded by componentContext and injected.
        initializeContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapper tied to this fragment instead of
        // the plain inflater context.
        return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets calls skip the lock once the manager
        // exists, and the second check stops two threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void initializeContext() {
        // Only the first call wraps the context and reads the flag; later calls keep both, even
        // after a reattach.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
            disableGetContextFix = JsonBodyUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    /** Injects the HomeFragment's fields from the app component on the first call. */
    public final void inject() {
        if (!injected) {
            // The flag is set before the lookups, so if they throw, a later attach does not retry
            // injection.
            injected = true;
            GeneratedFragmentComponent component = (GeneratedFragmentComponent) generatedComponent();
            // The cast means the concrete subclass must be HomeFragment; any other subclass throws
            // ClassCastException here.
            HomeFragment fragment = (HomeFragment) this;
            AppComponentImpl appComponent = ((FragmentComponent) component).appComponent;
            fragment.sharedPreferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
            String value = (String) appComponent.stringProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment has no host context, returns null unless disableGetContextFix is set,
        // in which case the wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CommonHelpers.createFragmentProvider(this, super.getDefaultViewModelProviderFactory());
    }
}
