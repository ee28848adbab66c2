/*
 * Activity-retained level of the Hilt graph: it sits between the application component and each
 * activity's ViewModelFactoryComponent, hands out the retained lifecycle and builds child
 * components with itself as parent. Hilt's component managers reach it through the entry-point
 * interfaces it implements.
 */
package app.di2;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

import provider.JobFactory;
import scope.CachingProvider;

public final class ActivityComponent implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final AppComponentImpl appComponent;
    public final JobFactory serviceProvider;
    /**
     * Always equal to this; the anonymous builder below uses it because inside that class this
     * would mean the builder.
     */
    public final ActivityComponent selfReference;

    public ActivityComponent(AppComponentImpl appComponent) {
        this.selfReference = this;
        this.appComponent = appComponent;
        // SingletonProvider makes a new lifecycle object on every get, so any sharing across calls
        // comes from the CachingProvider wrapper.
        this.serviceProvider = CachingProvider.wrap(new SingletonProvider());
    }

    /**
     * ActivityRetainedComponentManager dispatches onCleared to this lifecycle when the activity is
     * finished for good.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) serviceProvider.get();
    }

    /**
     * Builds the component of one activity instance; every activity of the app gets the same
     * component type, which serves all their injectors.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is checked, not stored; a null one throws here.
                Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new ViewModelFactoryComponent(appComponent, selfReference);
            }
        };
    }
}
