/*
 * A shared Hilt base for six activity variants, chosen by the index given to the constructor. It
 * registers a context-available listener, lazily builds one ActivityComponentManager per instance,
 * exposes that manager's generated component, and performs field injection once. The casts in
 * inject tie the indexes to activities: 0 is CommonPresentationActivity, 1 ComingSoonActivity, 2
 * AuthActivity, 3 AshaRequestActivity, 4 DashboardActivity, and any other index RoutingActivity.
 * The manager is created on first use by whichever of generatedComponent, componentManager,
 * getComponentManager or inject runs first.
 */
package app.ui;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import app.asha.AshaRequestActivityInjector;
import app.auth.AuthActivityInjector;
import app.comingsoon.ComingSoonActivityInjector;
import app.compat.ContextAvailableListener;
import app.dashboard.DashboardActivityInjector;
import app.di2.ViewModelFactoryComponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.routing.RoutingActivityInjector;

import dev.gartatia.common.common_presentation.activity.CommonPresentationActivity;
import dev.gartatia.common.common_presentation.activity.coming_soon.ComingSoonActivity;

import tech.jalviro.app.auth.presentation.activity.AuthActivity;
import tech.jalviro.app.auth.presentation.activity.asha.AshaRequestActivity;
import tech.jalviro.app.dashboard.presentation.activity.DashboardActivity;
import tech.jalviro.jjm.nhm.presentation.routing.activity.RoutingActivity;

import util.support.CommonHelpers;

public abstract class GeneratedHiltActivity extends BaseLanguageActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a manager published inside the lock is seen fully by threads taking the
     * unlocked fast path of the double-checked reads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Fixed at construction, and every switch below branches on it. It must match the concrete
     * subclass, or the casts in inject throw ClassCastException.
     */
    public final int componentIndex;
    /**
     * A dedicated monitor used only for lazily creating the component manager.
     */
    public final Object componentLock = new Object();
    /**
     * Set to true before the injection work, so inject runs its body at most once per instance.
     */
    public boolean injected = false;

    public GeneratedHiltActivity(int i) {
        this.componentIndex = i;
        // each variant registers the listener that runs its injection
        switch (this.componentIndex) {
            // Index 0 and any index outside 1 to 5 share this branch and pass code 1. Indexes 1 to
            // 5 pass codes 2, 4, 5, 6 and 8 in turn.
            case 0:
            default:
                addOnContextAvailableListener(new ContextAvailableListener(this, 1));
                return;
            case 1:
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 2));
                return;
            case 2:
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 4));
                return;
            case 3:
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 5));
                return;
            case 4:
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 6));
                return;
            case 5:
                this.injected = false;
                addOnContextAvailableListener(new ContextAvailableListener(this, 8));
                return;
        }
    }

    /**
     * Double-checked locking: the unlocked null test skips the lock once the manager exists, and
     * the second test inside the lock stops two racing threads from each creating one.
     */
    private dagger.hilt.android.internal.managers.ActivityComponentManager lazyComponentManager0() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The same lazy creation as lazyComponentManager0, used for index 1. All five helpers and the
     * default branch of getComponentManager write the same field.
     */
    private dagger.hilt.android.internal.managers.ActivityComponentManager lazyComponentManager1() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private dagger.hilt.android.internal.managers.ActivityComponentManager lazyComponentManager2() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private dagger.hilt.android.internal.managers.ActivityComponentManager lazyComponentManager3() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private dagger.hilt.android.internal.managers.ActivityComponentManager lazyComponentManager4() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Every branch delegates the same way, so the result is the component of this instance's
     * single manager, created on the first call.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.componentIndex) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Every index gets a manager bound to this activity. Within this class it is called only
     * inside the componentLock block after a second null check.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        switch (this.componentIndex) {
            case 1:
            case 2:
            case 3:
            case 4:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            default:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
    }

    /**
     * The result doesn't depend on the index; the superclass's default factory is always wrapped
     * the same way.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.componentIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return CommonHelpers.createActivityProvider(this, super.getDefaultViewModelProviderFactory());
            default:
                return CommonHelpers.createActivityProvider(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Indexes 0 to 4 use their own helpers and every other index inlines the same check, so each
     * path returns the one cached manager for this instance.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        switch (this.componentIndex) {
            case 0:
                return lazyComponentManager0();
            case 1:
                return lazyComponentManager1();
            case 2:
                return lazyComponentManager2();
            case 3:
                return lazyComponentManager3();
            case 4:
                return lazyComponentManager4();
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * The flag limits the body to one run per instance. Casting the generated component to the
     * variant's injector type throws ClassCastException if the component doesn't implement it.
     */
    public final void inject() {
        switch (this.componentIndex) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    ((CommonPresentationActivityInjector) generatedComponent()).getClass();
                    ((CommonPresentationActivity) this).getClass();
                    // For this variant, and for indexes 1, 3 and 4, the casts are the only work.
                    // getClass throws NullPointerException if either reference is null, and
                    // nothing is assigned.
                    break;
                } else {
                    break;
                }
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    ((ComingSoonActivityInjector) generatedComponent()).getClass();
                    ((ComingSoonActivity) this).getClass();
                }
                break;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    // The preferences come from the app component's provider, reached through the
                    // ViewModelFactoryComponent cast. A component that isn't a
                    // ViewModelFactoryComponent throws ClassCastException.
                    SharedPreferences sharedPreferences = (SharedPreferences) ((ViewModelFactoryComponent) ((AuthActivityInjector) generatedComponent())).appComponent.sharedPreferencesProvider.get();
                    ((AuthActivity) this).getClass();
                    break;
                }
                break;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    ((AshaRequestActivityInjector) generatedComponent()).getClass();
                    ((AshaRequestActivity) this).getClass();
                }
                break;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    ((DashboardActivityInjector) generatedComponent()).getClass();
                    ((DashboardActivity) this).getClass();
                }
                break;
            // Index 5 and every index outside 0 to 4 land here.
            default:
                if (!this.injected) {
                    this.injected = true;
                    ((RoutingActivity) this).preferences = (SharedPreferences) ((ViewModelFactoryComponent) ((RoutingActivityInjector) generatedComponent())).appComponent.sharedPreferencesProvider.get();
                }
        }
    }

    /**
     * Hilt's fragment and view managers reach the activity component through this holder.
     */
    @Override
    public final dagger.hilt.internal.GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }
}
