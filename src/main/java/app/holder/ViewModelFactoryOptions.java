package app.holder;

import androidx.lifecycle.SavedStateHandle;

import app.di2.ActivityComponent;
import app.di2.AppComponentImpl;
import app.di2.ViewModelCImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the view-model component for HiltViewModelFactory, one per view model it creates. No
 * binding of this graph reads the saved-state handle or the view-model lifecycle.
 */
public final class ViewModelFactoryOptions implements ViewModelComponentBuilder {
    public AppComponentImpl appComponent;
    public ActivityComponent activityComponent;

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ViewModelCImpl(appComponent, activityComponent);
    }
}
