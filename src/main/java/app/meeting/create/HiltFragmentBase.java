package app.meeting.create;

import app.analytics.JsonBodyUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import com.google.android.gms.internal.measurement.k2_2;

import app.di2.AppComponentImpl;

import app.di2.FragmentComponent;

import app.location2.LocationPermissionFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import viewmodel.FragmentViewModelFactories;

import tech.jalviro.app.dashboard.presentation.fragment.meeting.create.CreateMeetingFragment;

/**
 * Fragment base that keeps Hilt's wrapped context and injects CreateMeetingFragment fields once
 * per instance.
 */
public abstract class HiltFragmentBase<ViewBinding> extends LocationPermissionFragment<ViewBinding> implements J5.b_2 {
    public i_2 componentContext;
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean isInjected = false;
    public boolean isContextWrapped;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 contextWrapper = this.componentContext;
        // Reattaching to a different activity fails this check, so instances must not be retained
        // across activities.
        boolean sameActivity = contextWrapper == null || g_2.c(contextWrapper) == activity;
        k2_2.i(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context wrapper must exist before injection, which reads the component through a().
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
        // The inflater is cloned with the wrapped context so inflated views see this fragment's
        // component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new i_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking; componentManager is volatile so other threads see a fully built
        // instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final k0_2 getDefaultViewModelProviderFactory() {
        return FragmentViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new i_2(context, this);
            // Computed only once, together with the wrapper.
            isContextWrapped = JsonBodyUtils.shouldWrapContext(super.getContext());
        }
    }

    public final void injectFragment() {
        // Guard keeps injection to one run even when onAttach is called again.
        if (isInjected) {
            return;
        }
        isInjected = true;
        CreateMeetingFragmentInjector injector = (CreateMeetingFragmentInjector) a();
        CreateMeetingFragment createMeetingFragment = (CreateMeetingFragment) this;
        AppComponentImpl appComponentImpl = ((FragmentComponent) injector).appComponent;
        SharedPreferences preferences = (SharedPreferences) appComponentImpl.preferencesProvider.get();
        createMeetingFragment.sessionPreferences = (SharedPreferences) appComponentImpl.sessionPreferencesProvider.get();
        createMeetingFragment.sessionToken = (String) appComponentImpl.sessionTokenProvider.get();
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and not flagged for wrapping; otherwise the wrapper,
        // built on demand.
        if (super.getContext() == null && !isContextWrapped) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
}
