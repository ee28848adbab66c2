/*
 * Base fragment that adds Hilt's component handling to a view-binding fragment. On attach it
 * builds a context wrapper and, once per instance, assigns a fresh SupervisorFragment adapter to
 * the SupervisorListFragment subclass. a() creates the component lazily and generatedComponent()
 * exposes it. The wrapper from ensureComponentManager() is what getContext() returns and what the
 * layout inflater is cloned with. Subclasses supply the layout through inflateView, which
 * onCreateView forwards to.
 */
package supervisor.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;
import adapter.SupervisorFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.di2.FragmentComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import fragment.base.BaseBindingFragment;
import tech.jalviro.app.auth.presentation.fragment.supervisor.supervisor_list.SupervisorListFragment;
import util.support.CommonHelpers;

public abstract class HiltFragmentBase<ViewBinding> extends BaseBindingFragment<ViewBinding>
        implements GeneratedComponentManager {
    /**
     * Holds the lazily built component manager; it is volatile so the unlocked first check in a()
     * sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time adapter assignment, so a second attach of the same instance keeps the
     * existing adapter.
     */
    public boolean injected = false;
    /**
     * The context wrapper, created once by ensureComponentManager; it is null until that method
     * first runs.
     */
    public ContextWrapper componentManager;
    /**
     * Read from FragmentGetContextFix when the wrapper is made; getContext uses it to decide
     * whether to return null once the host context is gone.
     */
    public boolean baseContextEnabled;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Passes when no wrapper exists yet or the wrapper belongs to this same activity;
        // attaching to a different activity throws IllegalStateException with the message below.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            // Field injection, done only once per fragment instance
            this.injected = true;
            // The casts assume the component implements both injector types and that this instance
            // is a SupervisorListFragment; otherwise they throw ClassCastException.
            SupervisorListFragmentInjector injector = (SupervisorListFragmentInjector) a();
            SupervisorListFragment supervisorListFragment = (SupervisorListFragment) this;
            ((FragmentComponent) injector).getClass();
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
        // Clones the inflater with a wrapper context bound to this fragment, so views inflated
        // through it resolve the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final Object a() {
        // Double-checked locking: the lock ensures that only one FragmentComponentManager is
        // created, even when several threads call this at once.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            baseContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CommonHelpers.createFragmentProvider(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, this returns null instead of building a wrapper
        // around a null context.
        if (super.getContext() == null && !baseContextEnabled) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return a();
    }

    /** Inflates the screen's layout and sets the binding; onCreateView returns its root. */
    public abstract View inflateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container);
    }
}
