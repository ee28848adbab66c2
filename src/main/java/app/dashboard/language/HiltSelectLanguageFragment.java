package app.dashboard.language;

import app.analytics.JsonBodyUtils;
import app.di2.FragmentComponent;
import app.hilt.GeneratedComponentManager;
import fragment.base.BaseBindingFragment;
import util.support.CommonHelpers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

import com.google.android.gms.internal.measurement.k2_2;

import tech.jalviro.app.dashboard.presentation.fragment.language.SelectLanguageFragment;

/**
 * Hilt base for SelectLanguageFragment. It wraps the fragment context for injection and injects
 * preferences on attach, and injectFragment casts this to SelectLanguageFragment, so only that
 * class may extend it.
 */
public abstract class HiltSelectLanguageFragment<ViewBinding> extends BaseBindingFragment<ViewBinding> implements
        GeneratedComponentManager {

    public dagger.hilt.android.internal.managers.i_2 componentContext;
    public boolean contextFromDirectBoot;
    public volatile dagger.hilt.android.internal.managers.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach this returns null unless contextFromDirectBoot is set; otherwise the
        // wrapped context is built on demand.
        if (super.getContext() == null && !contextFromDirectBoot) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.i_2 manager = componentContext;
        // Re-attaching to a different activity than the one the current context wraps fails this
        // check, because retained instances would keep a stale context.
        k2_2.i(manager == null || dagger.hilt.android.internal.managers.g_2.c(manager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    public final void initializeComponentContext() {
        // Built once; later attaches keep the first wrapped context.
        if (componentContext == null) {
            componentContext =
                    new dagger.hilt.android.internal.managers.i_2(super.getContext(), this);
            contextFromDirectBoot = JsonBodyUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment's component, not just the activity's.
        return inflater.cloneInContext(
                new dagger.hilt.android.internal.managers.i_2(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field with componentLock yields one manager even
        // with concurrent callers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.g_2(this);
                }
            }
        }
        return componentManager.a();
    }

    public final void injectFragment() {
        // Both onAttach overloads call this and can both run for one attach, so the flag makes
        // injection happen once.
        if (!injected) {
            injected = true;
            SelectLanguageFragmentInjector fragment_selectLanguageFragment = (SelectLanguageFragmentInjector) generatedComponent();
            ((SelectLanguageFragment) this).preferences = (SharedPreferences) ((FragmentComponent) fragment_selectLanguageFragment).appComponent.sharedPreferencesProvider.get();
        }
    }

    @Override
    public final k0_2 getDefaultViewModelProviderFactory() {
        return CommonHelpers.createFragmentProvider(this, super.getDefaultViewModelProviderFactory());
    }
}
