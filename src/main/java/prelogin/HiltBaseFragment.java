/*
 * Base fragment that ties Hilt injection to attachment. Both onAttach overloads first create the
 * component-aware context wrapper and then inject exactly once. getContext and onGetLayoutInflater
 * hand out that wrapper instead of the base context. generatedComponent builds the
 * FragmentComponentManager lazily under componentLock. Injection casts the component to
 * PreLoginFragmentInjector and this to PreLoginFragment in order to set pendingValue from the app
 * component's packageNameProvider, so a subclass must be a PreLoginFragment.
 */
package prelogin;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.di2.FragmentComponent;

import fragment.base.BaseBindingFragment;

import tech.jalviro.app.auth.presentation.fragment.pre_login.PreLoginFragment;

public abstract class HiltBaseFragment<ViewBinding> extends BaseBindingFragment<ViewBinding>
        implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before the component is fetched, so a second attach skips injection.
     */
    public boolean injected = false;
    public ContextWrapper componentManager;
    /**
     * When true, getContext still returns the wrapper after the base context is gone. The value
     * comes from the Hilt flag check made when the wrapper is created.
     */
    public boolean needsContextFallback;

    // Attach to an activity; a retained fragment re-attached to another activity is rejected.
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper component = componentManager;
        // Passes on the first attach, when no wrapper exists yet, and on re-attach to the same
        // activity. Attaching to any other activity fails with the message below.
        Preconditions.checkState(component == null || FragmentComponentManager.findActivity(component) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    // Attach to a context.
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    // Layout inflater bound to the fragment's context wrapper.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Both fields are set only on the first call, from the base context as it is at that
            // time.
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            needsContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            PreLoginFragmentInjector injector = (PreLoginFragmentInjector) generatedComponent();
            ((PreLoginFragment) this).pendingValue =
                    (String) ((FragmentComponent) injector).appComponent.packageNameProvider.get();
        }
    }

    // Default view model factory.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Context of the fragment, wrapped by the component manager.
    @Override
    public final Context getContext() {
        // Returns null when detached unless the fallback flag is set. Otherwise it makes sure the
        // wrapper exists and returns it.
        if (super.getContext() == null && !needsContextFallback) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }
}
