/*
 * Hilt plumbing for the details fragment. It lazily builds a FragmentComponentManager and wraps
 * both the fragment's context and its layout inflater in Hilt context wrappers. View model
 * creation goes through Hilt's default factories. Attach, by either overload, creates the wrapper
 * and marks the fragment injected once. getContext hands out that wrapper instead of the raw
 * context.
 */
package app.zalmero.details;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import fragment.base.BaseBindingFragment;

import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_request.ZalmeroDetailsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for a fragment whose Hilt component comes from FragmentComponentManager. The casts in both
 * onAttach overloads mean the subclass must be ZalmeroDetailsFragment, or attach throws
 * ClassCastException.
 */
public abstract class HiltBindingFragment<ViewBinding> extends BaseBindingFragment<ViewBinding> implements GeneratedComponentManager {
    /**
     * Set on first attach and kept afterwards; a later attach to a different activity fails the
     * check in onAttach.
     */
    public ContextWrapper contextWrapper;

    /**
     * Result of isFragmentGetContextFixDisabled; when true, getContext keeps returning the wrapper
     * even after the base context is gone.
     */
    public boolean contextSupported;

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Makes the injection step run once, even if the fragment is attached again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Re-attaching to a new activity would keep a wrapper over the old one, so the check
        // throws IllegalStateException in that case.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ZalmeRoDetailsFragmentInjector injector = (ZalmeRoDetailsFragmentInjector) generatedComponent();
            ZalmeroDetailsFragment fragment = (ZalmeroDetailsFragment) this;
            // Nothing is injected into this fragment; only the injector's presence is checked
            injector.getClass();
        }
    }

    /**
     * Unlike the Activity overload, this one does not check that the wrapper belongs to the same
     * activity.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ZalmeRoDetailsFragmentInjector injector = (ZalmeRoDetailsFragmentInjector) generatedComponent();
            ZalmeroDetailsFragment fragment = (ZalmeroDetailsFragment) this;
            // Nothing is injected into this fragment; only the injector's presence is checked
            injector.getClass();
        }
    }

    /** The screen's view, built from the inflater and the parent only. */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get the Hilt wrapper as their context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips componentLock once the manager exists,
        // and the second read stops two threads from both creating one.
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
     * Sets the wrapper and flag only on the first call, from the base context at that moment;
     * later calls change nothing.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextSupported = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * View models requested without an explicit factory go through Hilt's factory, built around
     * the base one.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when the flag is false, this returns null like the base
        // class; otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextSupported) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
