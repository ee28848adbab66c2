/*
 * Hilt injection base for AshaListFragment2. On attach it creates a context wrapper once, then
 * injects once, which stores a new ItemAdapter(0) in the fragment's ashaListAdapter. The component
 * manager is built lazily under a lock. getContext hands out the wrapper instead of the raw host
 * context, and inflaters are cloned onto a wrapper so inflated views see the fragment's component.
 * The adapter exists only after onAttach has run.
 */
package app.asha.list;

import app.analytics.JsonBodyUtils;
import app.di2.ComponentSource;
import app.dashboard.adapter.ItemAdapter;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import appcomponent.FragmentComponentImpl;
import com.google.android.gms.internal.measurement.k2_2;

import listbase.BaseListFragment;
import util.support.CommonHelpers;

/** Hilt base for {@link AshaListFragment2}. */
public abstract class HiltFragmentBase extends BaseListFragment
    implements ComponentSource {

  /**
   * Wrapper around the host context, created once by ensureComponentManager and returned by
   * getContext; it stays null until the first attach.
   */
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;
  /**
   * Holds JsonBodyUtils.isGetContextFixDisabled, taken when the wrapper is made; when true,
   * getContext returns the wrapper even without a host context.
   */
  public boolean contextInjected;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager published
   * by another thread.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponent;
  public final Object componentLock = new Object();

  /**
   * Ensures injectIfNeeded assigns the adapter only on the first attach.
   */
  public boolean injected = false;



  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds only when no wrapper exists yet or the existing wrapper resolves to this
    // same activity; the message names the case it guards against.
    k2_2.i(
        componentManager == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureComponentManager();
    injectIfNeeded();
  }

  @Override
  public final void onAttach(Context context) {
    // Same setup without the activity check. Both overloads can run more than once because the
    // null and injected guards make repeats do nothing.
    super.onAttach(context);
    ensureComponentManager();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a FragmentContextWrapper as their context, which lets
    // them reach this fragment's Hilt component.
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking builds the manager at most once even with concurrent callers; every
    // call then asks it for the component.
    if (generatedComponent == null) {
      Object lock = componentLock;
      synchronized (lock) {
        if (generatedComponent == null) {
          generatedComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return generatedComponent.generatedComponent();
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      // super.getContext gives the raw host context and bypasses the override below, which would
      // return the wrapper itself.
      Context parentContext = super.getContext();
      componentManager = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(parentContext, this);
      contextInjected = JsonBodyUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory is passed through CommonHelpers.fragmentFactory, so view
    // models created by default go through the wrapped factory.
    return CommonHelpers.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the component is fetched, so a re-entrant call cannot inject twice.
      injected = true;
      GeneratedFragmentComponent fragmentComponent =
          (GeneratedFragmentComponent) generatedComponent();
      AshaListFragment2 fragment = (AshaListFragment2) this;
      ((FragmentComponentImpl) fragmentComponent).getClass();
      // Each fragment instance gets its own ItemAdapter created with 0.
      fragment.ashaListAdapter = new ItemAdapter(0);
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no host context and the stored flag is false; otherwise it
    // builds the wrapper if needed and returns it.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }


}
