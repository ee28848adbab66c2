/*
 * Base for the create-meeting fragment that wraps the fragment's context, builds a
 * FragmentComponentManager on first use, and fills fields of the fragment from the app component.
 * Each onAttach overload first ensures the wrapped context exists and then injects, and isInjected
 * keeps injection to one run per instance. getContext and onGetLayoutInflater both hand out
 * component-aware wrappers, and the default ViewModel factory goes through Hilt's fragment
 * factory.
 */
package app.meeting.create;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import app.di2.AppComponentImpl;

import app.di2.FragmentComponent;

import app.location2.LocationPermissionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import tech.jalviro.app.dashboard.presentation.fragment.meeting.create.CreateMeetingFragment;

public abstract class HiltFragmentBase<ViewBinding> extends LocationPermissionFragment<ViewBinding> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Created once under componentLock with double-checked locking; it is volatile so other
     * threads see the finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection starts, so a second attach returns early.
     */
    public boolean isInjected = false;
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean isContextWrapped;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A null componentContext means this is the first attach; otherwise the stored wrapper
        // must resolve to this same activity, or checkState throws.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a component-aware wrapper, so views inflated through it can
        // reach this fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            isContextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (isInjected) {
            return;
        }
        isInjected = true;
        // The generated component must be both a CreateMeetingFragmentInjector and a
        // FragmentComponent, or these casts throw ClassCastException.
        CreateMeetingFragmentInjector injector = (CreateMeetingFragmentInjector) generatedComponent();
        // This only works when the concrete fragment is a CreateMeetingFragment.
        CreateMeetingFragment createMeetingFragment = (CreateMeetingFragment) this;
        AppComponentImpl appComponentImpl = ((FragmentComponent) injector).appComponent;
        SharedPreferences preferences = (SharedPreferences) appComponentImpl.preferencesProvider.get();
        createMeetingFragment.permissionSharedPreferences = (SharedPreferences) appComponentImpl.sessionPreferencesProvider.get();
        createMeetingFragment.sessionToken = (String) appComponentImpl.sessionTokenProvider.get();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !isContextWrapped) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
}
