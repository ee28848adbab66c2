package start;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * BaseApplication initialises WorkManager in onCreate, which WorkManager allows once per process.
 * Robolectric keeps one class loader, and so WorkManager's singleton, across the tests it runs in
 * one JVM while it creates a new application for each test: this drops the singleton before each
 * test's application is created, so every test starts the app as a fresh process would.
 */
public final class WorkManagerReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            Class<?> impl = Class.forName("androidx.work.impl.WorkManagerImpl", false,
                    Thread.currentThread().getContextClassLoader());
            for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                Field field = impl.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("WorkManager's singleton fields changed", e);
        }
    }
}
