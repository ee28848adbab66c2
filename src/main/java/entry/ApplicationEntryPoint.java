package entry;

import tech.jalviro.jjm.nhm.utils.BaseApplication;

/**
 * The application's injector: fills BaseApplication's @Inject fields from the graph.
 */
public interface ApplicationEntryPoint {
    void injectBaseApplication(BaseApplication application);
}
