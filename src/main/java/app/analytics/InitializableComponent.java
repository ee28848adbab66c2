/*
 * Base for analytics components that need one-time setup: each construction adds one to the shared
 * componentCount, and initialize runs doInitialize, after which checkInitialized guards later use.
 */
package app.analytics;

public abstract class InitializableComponent extends AnalyticsComponent
{
    public boolean initialized;

    public InitializableComponent(AnalyticsImpl analyticsImpl)
    {
        super(analyticsImpl);
        ((AnalyticsImpl)analytics).componentCount = ((AnalyticsImpl)analytics).componentCount + 1;
    }

    public abstract boolean doInitialize();

    public final void checkInitialized()
    {
        if(!initialized)
            throw new IllegalStateException("Not initialized");
    }

    public final void initialize()
    {
        if(initialized)
            throw new IllegalStateException("Can't initialize twice");

        // Only a false result from doInitialize calls onInitialized and sets the flag; a true
        // result leaves it unset, so checkInitialized still throws and initialize may run again.
        boolean result = doInitialize();
        if(!result)
        {
            ((AnalyticsImpl)analytics).onInitialized();
            initialized = true;
        }
    }
}
