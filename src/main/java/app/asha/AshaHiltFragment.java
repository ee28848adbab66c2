package app.asha;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.asha.details.JaldaZaInjector;
import app.asha.list.AshaListFragmentInjector;
import app.asha.list.AshaListPendingFragment;
import app.asha.list.GeneratedActivityComponent;
import app.base.BaseFragment;
import app.dashboard.adapter.ItemAdapter;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import tech.jalviro.app.dashboard.presentation.fragment.asha_details.JaldaZaFragment;
import tech.jalviro.app.dashboard.presentation.fragment.asha_list.AshaListFragment;

/**
 * Hilt base of the ASHA-worker request screens (the list host, its pages and the details): keeps
 * Hilt's wrapped context, serves the Hilt view-model factory and injects each screen once per
 * instance through its injector on the fragment component; a page gets its ASHA-worker adapter.
 */
public abstract class AshaHiltFragment<ViewBinding> extends BaseFragment<ViewBinding> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean getContextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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

    private void inject() {
        if (injected) {
            return;
        }
        injected = true;
        Object component = generatedComponent();
        if (this instanceof AshaListFragment) {
            ((AshaListFragmentInjector) component).getClass();
        } else if (this instanceof JaldaZaFragment) {
            ((JaldaZaInjector) component).getClass();
        } else if (this instanceof AshaListPendingFragment) {
            ((GeneratedActivityComponent) component).getClass();
            // Each page lists ASHA workers, so each gets an adapter of type 0.
            ((AshaListPendingFragment) this).setAshaListAdapter(new ItemAdapter(0));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
