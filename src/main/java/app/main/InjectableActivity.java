/*
 * Base activity that lazily creates one Hilt ActivityComponentManager per instance and sends
 * default ViewModel factory creation through CommonHelpers. The constructor registers a
 * ContextAvailableListener, so that listener runs when the activity's context becomes available.
 */
package app.main;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import app.compat.ContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import util.support.CommonHelpers;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 7));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CommonHelpers.createActivityProvider(this, super.getDefaultViewModelProviderFactory());
    }
}
