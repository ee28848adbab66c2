package app.di2;

import providers.JobFactory;
import scoping.CachingProvider;

public final class ActivityComponent implements retained.RetainedComponent, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, generated.ComponentMarker {
    public final AppComponentImpl appComponent;
    public final JobFactory serviceProvider;
    public final ActivityComponent selfReference;

    public ActivityComponent(AppComponentImpl appComponent) {
        this.selfReference = this;
        this.appComponent = appComponent;
        // Each component wraps its own new SingletonProvider, so the RetainedLifecycle objects it
        // builds are never shared with other activity components.
        this.serviceProvider = CachingProvider.wrap(new SingletonProvider());
    }
}
