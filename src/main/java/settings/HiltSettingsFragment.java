package settings;

import app.analytics.JsonBodyUtils;

import app.di2.AppComponentImpl;
import app.di2.FragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import com.google.android.gms.internal.measurement.k2_2;

import components.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.i_2;

import fragment.base.BaseBindingFragment;

import tech.jalviro.app.dashboard.presentation.fragment.settings.SettingsFragment;

import util.support.CommonHelpers;

/**
 * A base class for fragments with injected members.
 */
public abstract class HiltSettingsFragment<ViewBinding> extends BaseBindingFragment<ViewBinding> implements GeneratedComponentManager {

    public boolean hasCachedContext;
    public i_2 componentManager;
    public volatile dagger.hilt.android.internal.managers.g_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Sets mCalled directly instead of calling super. The check fails if a wrapper already exists
     * for a different activity, so an instance cannot be reattached elsewhere.
     */
    @Override
    public final void onAttach(Activity activity) {
        mCalled = true;
        i_2 wrapper = componentManager;
        k2_2.i(wrapper == null || dagger.hilt.android.internal.managers.g_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both overloads build the context wrapper before injecting. Each step is guarded, so
        // repeated attaches do nothing more.
        injectIfNeeded();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone is built around a new i_2 made from the original inflater and this fragment.
        return layoutInflater.cloneInContext(new i_2(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and componentLock make sure only one
        // component is built, even with concurrent calls.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return generatedComponent.a();
    }

    public final void injectIfNeeded() {
        if (componentManager == null) {

            Context context = super.getContext();

            componentManager = new i_2(context, this);
            hasCachedContext = JsonBodyUtils.readContextFlag(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before injecting, so reentrant calls skip. The casts require this to be
        // a SettingsFragment whose component is a FragmentComponent.
        if (!injected) {
            injected = true;
            SettingsFragmentInjector injector = (SettingsFragmentInjector) generatedComponent();
            SettingsFragment settingsFragment = (SettingsFragment) this;
            FragmentComponent componentImpl = (FragmentComponent) injector;
            AppComponentImpl appComponentImpl = componentImpl.appComponent;
            settingsFragment.unusedTitle = (String) appComponentImpl.localDataSource.get();
            settingsFragment.unusedSubtitle = (String) appComponentImpl.appVersion.get();
        }
    }

    @Override
    public final k0_2 getViewModelStore() {
        return CommonHelpers.createFragmentProvider(this, super.getViewModelStore());
    }

    @Override
    public final Context getContext() {
        // Null only when there is no host context and the cached flag is false. Otherwise returns
        // the wrapper, building it first if needed.
        if (super.getContext() == null && !hasCachedContext) {
            return null;
        }
        injectIfNeeded();
        return componentManager;
    }
}
