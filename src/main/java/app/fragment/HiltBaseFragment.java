/*
 * Connects a fragment to Hilt dependency injection. On attach it builds one Hilt context wrapper
 * and injects dependencies a single time. It also routes layout inflation, getContext and the
 * default ViewModel factory through Hilt. The component manager is created lazily with
 * double-checked locking on componentLock. injectMembers assumes the instance is a
 * SchemeAttachFragment and fills its preference and packageName fields from the app component.
 */
package app.fragment;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import tech.jalviro.app.dashboard.presentation.fragment.scheme.attach.SchemeAttachFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.di2.AppComponentImpl;
import app.di2.FragmentComponent;
import app.fragment.permission.LocationPermissionFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment<ViewBinding> extends LocationPermissionFragment<ViewBinding> implements GeneratedComponentManager {
    public ContextWrapper hiltContext;
    public boolean usesHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean membersInjected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.hiltContext;
        // A first attach, when hiltContext is still null, always passes. A later attach must come
        // from the same activity, or the check fails with the given message.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both calls are guarded by their own fields, so repeated attaches neither rebuild the
        // wrapper nor inject a second time.
        ensureHiltContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        injectMembers();
    }

    /** The screen's view, built from the inflater and the parent only. */
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is dropped here, so subclasses build their view from the inflater and
        // container alone.
        return onCreateView(inflater, container);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper so the views it inflates receive a
        // context tied to this fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    // Lazily creates the component manager, guarded by componentLock.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops two threads from each creating a
                // manager. Because the field is volatile, the unlocked read sees a fully built
                // manager.
                if (this.componentManager == null) {
                    this.componentManager =
                            new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureHiltContext() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            // The result of the flag check is stored so getContext can decide whether to hand out
            // the wrapper once the host context is gone.
            this.usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!membersInjected) {
            // The flag is set before the injection runs, so an injection that throws is not
            // attempted again on a later attach.
            membersInjected = true;

            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            SchemeAttachFragment injectablefragment = (SchemeAttachFragment) this;

            AppComponentImpl appComponentImpl = fragmentComponent.appComponent;

            injectablefragment.permissionSharedPreferences = (SharedPreferences) appComponentImpl.sessionPreferences.get();
            // packageName receives whatever this provider returns, cast to String. DismissListener
            // later depends on it being non-null.
            injectablefragment.packageName = (String) appComponentImpl.dashboardRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null. In that case null is returned unless
        // usesHiltContext is true, in which case the Hilt wrapper is returned.
        if (super.getContext() == null && !this.usesHiltContext) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }
}
