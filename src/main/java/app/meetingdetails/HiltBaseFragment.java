/*
 * Hilt-style fragment base that builds the fragment's dependency component lazily and routes
 * context, layout inflation and view model creation through Hilt's FragmentComponentManager.
 * Either onAttach overload first wraps the host context once, then marks the fragment injected and
 * fetches the generated component, cast to MeetingDetailsFragmentInjector. The injected flag keeps
 * that step to a single run per instance. getContext and onGetLayoutInflater hand out the wrapped
 * context so later lookups see the component, and the Activity overload refuses re-attachment to a
 * different activity.
 */
package app.meetingdetails;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fragment.base.BaseBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import tech.jalviro.app.dashboard.presentation.fragment.meeting.meeting_details.MeetingDetailsFragment;

public abstract class HiltBaseFragment<ViewBinding> extends BaseBindingFragment<ViewBinding> implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean contextChecked;
    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check avoids taking the lock once the manager exists; the second, under the
        // lock, stops two threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void injectComponentContext() {
        if (this.componentManager == null) {
            // Both values are computed once, from the context present at the first call; later
            // calls keep the same wrapper.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectComponentContext();
        if (!this.injected) {
            this.injected = true;
            MeetingDetailsFragmentInjector component = (MeetingDetailsFragmentInjector) generatedComponent();
            MeetingDetailsFragment fragment = (MeetingDetailsFragment) this;
            // The component is only checked for null; nothing is injected here.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null before attachment unless the get-context fix is disabled for this context;
        // otherwise the wrapper is built or reused.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        injectComponentContext();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        boolean sameActivity = true;
        // A previously built wrapper must resolve to the same activity; a mismatch fails the state
        // check with the message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponentContext();
        if (!this.injected) {
            this.injected = true;
            MeetingDetailsFragmentInjector component = (MeetingDetailsFragmentInjector) generatedComponent();
            MeetingDetailsFragment fragment = (MeetingDetailsFragment) this;
            // The component is only checked for null; nothing is injected here.
            component.getClass();
        }
    }
}
