/*
 * Base for the dashboard fragment that wraps its host context in a component-aware context and
 * injects its fields once. Either onAttach creates the context wrapper and then runs
 * componentInject. componentInject pulls two SharedPreferences and a repository value from the app
 * component and stores them on the DashboardFragment subclass. getContext and the layout inflater
 * both hand out the wrapper, so lookups from this fragment go through its component. The cast in
 * componentInject means this base only works when the instance is a DashboardFragment.
 */
package dashboard;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;


import app.di2.AppComponentImpl;
import app.di2.FragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;


import fragment.base.BaseBindingFragment;
import tech.jalviro.app.dashboard.presentation.fragment.dashboard.DashboardFragment;

public abstract class BaseDashboardFragment<ViewBinding> extends BaseBindingFragment<ViewBinding> implements GeneratedComponentManager {
    /**
     * Created once from the host context on first attach; getContext returns it in place of the
     * raw context.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Holds whether the getContext fix is disabled; when true, getContext still returns the
     * wrapper after the host context becomes null.
     */
    public boolean isContextCheckNeeded;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first componentInject, so fields are assigned once per instance even if attach
     * runs more than once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // The check passes on the first attach, when no wrapper exists yet, and on a reattach to
        // the same activity. An existing wrapper tied to a different activity fails it.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is created before injection runs.
        initializeComponentManager();
        componentInject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentManager();
        componentInject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around the wrapper makes views inflated for this fragment see the
        // component-backed context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void componentInject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The same component object is viewed as the injector and as a FragmentComponent to reach
        // the app-level providers.
        DashboardFragmentInjector dashboardFragmentComponent = (DashboardFragmentInjector) generatedComponent();
        DashboardFragment dashboardFragment = (DashboardFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) dashboardFragmentComponent;
        AppComponentImpl appComponentImpl = fragmentComponent.appComponent;
        // Session and general preferences come from two separate providers and land in two
        // different fields.
        dashboardFragment.preferences = (SharedPreferences) appComponentImpl.sessionPreferencesProvider.get();
        dashboardFragment.appSharedPreferences = (SharedPreferences) appComponentImpl.sharedPreferencesProvider.get();
        String str = (String) appComponentImpl.localDataSource.get();
        String str2 = (String) appComponentImpl.languageProvider.get();
        dashboardFragment.pendingValue = (String) appComponentImpl.dashboardRepositoryProvider.get();
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus componentLock means at most one FragmentComponentManager is ever created per
        // fragment, even under concurrent calls.
        if (this.generatedComponentManager == null) {
            // The second null check inside the lock stops two threads from both creating a manager
            // when they pass the first check together.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentManager() {
        if (this.componentManager == null) {
            // The raw host context may still be null here; the wrapper is built from whatever it
            // returns.
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // This records, at first creation, whether getContext() should still return the wrapper once
            // the host context is gone.
            this.isContextCheckNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After the host context is gone, getContext returns null like a plain fragment unless the
        // fix-disabled flag was recorded as true.
        if (super.getContext() == null && !this.isContextCheckNeeded) {
            return null;
        }
        initializeComponentManager();
        return this.componentManager;
    }
}
