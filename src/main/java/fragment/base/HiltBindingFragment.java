/*
 * Gives each screen a Hilt-wrapped context and inflater, a fragment component built on first use,
 * and one call to onInject. Both onAttach overloads create the context wrapper once, then inject.
 * getContext returns that wrapper, or null while detached unless the fix is disabled. The
 * component manager is created under componentLock the first time generatedComponent runs.
 */
package fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the dashboard's binding screens, as Hilt generates one per screen: keeps Hilt's
 * wrapped context, serves the Hilt view-model factory, and has each screen injected once per
 * instance through {@link #onInject}.
 */
public abstract class HiltBindingFragment<ViewBinding> extends BaseBindingFragment<ViewBinding> implements GeneratedComponentManager<Object> {
    /**
     * Created from the first attached context and kept for later attaches.
     */
    public ContextWrapper componentContext;
    /**
     * Read together with componentContext; when true, getContext keeps returning the wrapper even
     * after detach.
     */
    public boolean getContextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper made for one activity must not serve another, so a reattach to a different
        // activity fails here.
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
        // super.getContext() is null while detached, and returning null then behaves like a plain
        // fragment.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context with this fragment's component, so views inflated through
        // it can reach that component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets callers skip the lock once the manager
        // exists.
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
        // Both onAttach overloads call inject, and the flag makes onInject run only once per
        // instance.
        if (!injected) {
            injected = true;
            onInject(generatedComponent());
        }
    }

    /**
     * Injects this screen once per instance: component is the fragment component, which
     * implements the screen's injector.
     */
    protected abstract void onInject(Object component);

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models resolve through the fragment component; any other class falls back to
        // the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
