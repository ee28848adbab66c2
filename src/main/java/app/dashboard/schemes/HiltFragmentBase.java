/*
 * Base fragment that wires a Hilt fragment component into a binding fragment. The component is
 * created lazily and once, and the host context is wrapped so that getContext and layout inflation
 * see Hilt's context. The default ViewModel factory is replaced by Hilt's. Both onAttach overloads
 * build the wrapper first and then, guarded by the injected flag, fetch the component once.
 * Subclasses supply the view through the two-argument onCreateView.
 */
package app.dashboard.schemes;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import fragment.base.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import tech.jalviro.app.dashboard.presentation.fragment.scheme.schemes.SchemesFragment;

public abstract class HiltFragmentBase<ViewBinding> extends BaseBindingFragment<ViewBinding> implements GeneratedComponentManager {

    /**
     * Created once by initContextWrapper and then returned by getContext; nothing here resets it.
     */
    public ContextWrapper contextWrapper;
    public boolean contextAvailable;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully published manager;
     * componentLock guards its creation.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Makes the injection step run at most once even though both onAttach overloads may be called.
     */
    public boolean injected = false;


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, since the wrapper built earlier is tied
        // to the first one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The casts require the generated component to be a SchemesFragmentInjector and this
            // fragment to be a SchemesFragment, otherwise a ClassCastException is thrown.
            SchemesFragmentInjector injector = (SchemesFragmentInjector) generatedComponent();
            SchemesFragment schemesFragment = (SchemesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            SchemesFragmentInjector injector = (SchemesFragmentInjector) generatedComponent();
            SchemesFragment schemesFragment = (SchemesFragment) this;
            injector.getClass();
        }
    }

    /** The screen's view, built from the inflater and the parent only. */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a Hilt context wrapper so that views inflated for this fragment
        // get that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside the lock stops two threads from creating
        // two managers.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the get-context fix is disabled; getContext uses this to decide
            // whether to return the wrapper when the fragment has no context.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        final Context superContext = super.getContext();
        // With no host context and the flag false, returns null rather than a wrapper; otherwise
        // builds the wrapper if needed and returns it.
        if (superContext == null && !contextAvailable) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
