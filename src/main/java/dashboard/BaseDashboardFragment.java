package dashboard;

import B2.A1_2;

import app.di2.AppComponentImpl;
import app.di2.FragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import com.google.android.gms.internal.measurement.k2_2;

import fragment.base.BaseBindingFragment;
import tech.jalviro.app.dashboard.presentation.fragment.dashboard.DashboardFragment;

/**
 * Sets up the Hilt component for DashboardFragment. componentInject casts this to
 * DashboardFragment, so any other subclass fails with ClassCastException.
 */
public abstract class BaseDashboardFragment<ViewBinding> extends BaseBindingFragment<ViewBinding> implements J5.b_2 {
    public dagger.hilt.android.internal.managers.i_2 componentManager;
    public boolean isContextCheckNeeded;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void B(Activity activity) {
        this.Y = true;
        dagger.hilt.android.internal.managers.i_2 contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // Reattaching to a different activity than the one already wrapped fails this check, as
        // the message states.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.g_2.c(contextWrapper) != activity) {
            sameActivity = false;
        }
        k2_2.i(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both attach paths call this pair. The componentManager null check and the injected flag
        // make sure each takes effect only once.
        initializeComponentManager();
        componentInject();
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        initializeComponentManager();
        componentInject();
    }

    @Override
    public final LayoutInflater I(Bundle bundle) {
        LayoutInflater layoutInflater = super.I(bundle);
        // Views inflated through this inflater see the wrapped context that componentManager
        // holds.
        return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(layoutInflater, this));
    }

    public final void componentInject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Fields are filled from the app component. The localDataSource and languageProvider
        // values are fetched but not stored.
        DashboardFragmentComponent dashboardFragmentComponent = (DashboardFragmentComponent) a();
        DashboardFragment dashboardFragment = (DashboardFragment) this;
        FragmentComponent fragmentComponent = (FragmentComponent) dashboardFragmentComponent;
        AppComponentImpl appComponentImpl = fragmentComponent.appComponent;
        dashboardFragment.preferences = (SharedPreferences) appComponentImpl.sessionPreferences.get();
        dashboardFragment.appPreferences = (SharedPreferences) appComponentImpl.sharedPreferences.get();
        String str = (String) appComponentImpl.localDataSource.get();
        String str2 = (String) appComponentImpl.languageProvider.get();
        dashboardFragment.pendingValue = (String) appComponentImpl.dashboardRepositoryProvider.get();
    }

    @Override
    public final Object a() {
        // The volatile field plus componentLock means at most one g_2 is ever created per
        // fragment, even under concurrent calls.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return this.generatedComponentManager.a();
    }

    @Override
    public final k0_2 g() {
        return z2.j_2.g(this, super.g());
    }

    public final void initializeComponentManager() {
        if (this.componentManager == null) {
            Context context = super.p();
            this.componentManager = new dagger.hilt.android.internal.managers.i_2(context, this);
            // This records, at first creation, whether p() should still return the wrapper once
            // the host context is gone.
            this.isContextCheckNeeded = A1_2.h(super.p());
        }
    }

    @Override
    public final Context p() {
        // With no host context and no check needed, this returns null. Otherwise it returns the
        // wrapper, creating it if needed.
        if (super.p() == null && !this.isContextCheckNeeded) {
            return null;
        }
        initializeComponentManager();
        return this.componentManager;
    }
}
