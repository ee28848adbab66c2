package supervisor.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.k2_2;

import J5.b_2;
import adapter.SupervisorFragment;
import app.analytics.JsonBodyUtils;
import app.di2.FragmentComponent;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;
import fragment.base.BaseBindingFragment;
import tech.jalviro.app.auth.presentation.fragment.supervisor.supervisor_list.SupervisorListFragment;
import util.support.CommonHelpers;

/**
 * Abstract base that casts itself to SupervisorListFragment while injecting, so any other subclass
 * fails with a ClassCastException on its first attach.
 */
public abstract class HiltFragmentBase<ViewBinding> extends BaseBindingFragment<ViewBinding>
        implements b_2 {
    public volatile g_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public i_2 componentManager;
    public boolean baseContextEnabled;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        i_2 componentManager = this.componentManager;
        // Re-attaching to a different activity than the one the existing component manager was
        // built for is rejected, so the fragment must not be retained across activities.
        k2_2.i(componentManager == null || g_2.c(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            // Field injection, done only once per fragment instance
            this.injected = true;
            SupervisorListFragmentInjector injector = (SupervisorListFragmentInjector) a();
            SupervisorListFragment supervisorListFragment = (SupervisorListFragment) this;
            ((FragmentComponent) injector).getClass();
            // A new adapter is created for each fragment instance. It must be set before the state
            // observer submits a list, or that observer throws.
            supervisorListFragment.supervisorListAdapter = new SupervisorFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            // Field injection, done only once per fragment instance
            this.injected = true;
            SupervisorListFragmentInjector injector = (SupervisorListFragmentInjector) a();
            SupervisorListFragment supervisorListFragment = (SupervisorListFragment) this;
            ((FragmentComponent) injector).getClass();
            supervisorListFragment.supervisorListAdapter = new SupervisorFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context that wraps the parent inflater together
        // with this fragment.
        return onGetLayoutInflater.cloneInContext(new i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking. Because componentHolder is volatile, the second check under the
        // lock sees another thread's write, so at most one holder is created.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new g_2(this);
                }
            }
        }
        return componentHolder.a();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new i_2(context, this);
            // The flag is read only once, when the manager is first built, and later calls never
            // refresh it.
            baseContextEnabled = JsonBodyUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CommonHelpers.createFragmentProvider(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless baseContextEnabled is set. In that case a
        // wrapper is built even though there is no base context.
        if (super.getContext() == null && !baseContextEnabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
