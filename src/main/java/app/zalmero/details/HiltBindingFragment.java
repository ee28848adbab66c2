package app.zalmero.details;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.analytics.JsonBodyUtils;

import fragment.base.BaseBindingFragment;

import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_request.ZalmeroDetailsFragment;

import util.support.CommonHelpers;

/**
 * Base for a fragment whose Hilt component comes from FragmentComponentManager. The casts in both
 * onAttach overloads mean the subclass must be ZalmeroDetailsFragment, or attach throws
 * ClassCastException.
 */
public abstract class HiltBindingFragment<ViewBinding> extends BaseBindingFragment<ViewBinding> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextSupported;

    /**
     * Volatile so the unlocked null check in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the injection step runs once per instance even when
     * both are called.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Passes only while no wrapper exists yet or the existing wrapper belongs to this same
        // activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built before generatedComponent(), so the component is created with the
        // attached context in place.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            GeneratedInjector injector = (GeneratedInjector) generatedComponent();
            ZalmeroDetailsFragment fragment = (ZalmeroDetailsFragment) this;
            // Nothing is injected into this fragment; only the injector's presence is checked
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            GeneratedInjector injector = (GeneratedInjector) generatedComponent();
            ZalmeroDetailsFragment fragment = (ZalmeroDetailsFragment) this;
            // Nothing is injected into this fragment; only the injector's presence is checked
            injector.getClass();
        }
    }

    /**
     * Views inflated by this fragment get a context wrapped around the fragment, not the bare
     * activity.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the manager is built at most once, even when called from several
     * threads.
     */
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Runs once. Later calls keep the first wrapper and the first contextSupported result, even if
     * the base context changes.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextSupported = JsonBodyUtils.isSupported(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CommonHelpers.createFragmentProvider(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns null only when the fragment is unattached and contextSupported is false. Otherwise
     * it returns the wrapper, even after detach.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextSupported) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
