/*
 * Supplies a new Hilt RetainedLifecycleImpl on every get call.
 */
package app.di2;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import provider.JobFactory;

public final class SingletonProvider implements JobFactory {

    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
