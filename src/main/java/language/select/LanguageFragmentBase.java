/*
 * Base fragment that sets up dependency injection for the language selection screen. On attach it
 * creates a wrapping context tied to this fragment and then injects shared preferences into the
 * LanguageSelectFragment subclass once. The component manager is created lazily under a lock and
 * supplies the injector. getContext and the layout inflater both hand out the wrapped context, and
 * the view-model factory is routed through the generated component. ensureComponentManager must
 * run before injectIfNeeded, and both attach overloads keep that order.
 */
package language.select;

import android.content.ContextWrapper;
import app.di2.FragmentComponent;
import fragment.base.BaseBindingFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import tech.jalviro.app.auth.presentation.fragment.language.LanguageSelectFragment;

public abstract class LanguageFragmentBase<ViewBinding> extends BaseBindingFragment<ViewBinding> implements GeneratedComponentManager {
    /**
     * Guards the one-time creation of generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Context wrapper created on first attach; getContext returns it instead of the host context.
     */
    public ContextWrapper componentManager;
    /**
     * Volatile, so the unlocked first check in generatedComponent sees a fully published instance.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Recorded when the wrapper is created; when true, getContext returns the wrapper even while
     * the host context is null.
     */
    public boolean contextInjected;
    /**
     * Keeps preferences injection to a single run even though onAttach can be called repeatedly.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // The wrapper is built only once, so reattaching to a different activity would keep a
        // wrapper bound to the old one; checkState throws IllegalStateException in that case.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive the wrapped context rather than the host's.
        return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (this.generatedComponent == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        // Only the first call builds the wrapper; later calls keep it, which is why onAttach
        // checks the activity match first.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final void injectIfNeeded() {
        if (!this.injectionDone) {
            // The flag is set before the lookup, so if injecting throws, the next attach does not
            // try again.
            this.injectionDone = true;
            // The component must implement LanguageSelectFragment_GeneratedInjector and
            // FragmentComponent, and this instance must be a LanguageSelectFragment, or these
            // casts throw ClassCastException.
            LanguageSelectFragment_GeneratedInjector injector = (LanguageSelectFragment_GeneratedInjector) this.generatedComponent();
            LanguageSelectFragment fragment = (LanguageSelectFragment) this;
            FragmentComponent impl = (FragmentComponent) injector;
            // Preferences are read straight from the app component's provider rather than through
            // the injector interface.
            fragment.preferences = (SharedPreferences) impl.appComponent.sharedPreferencesProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models for this fragment are created through the
        // generated component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, while the host context is null, this returns null unless the flag was
        // recorded as true.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.componentManager;
        }
    }
}
