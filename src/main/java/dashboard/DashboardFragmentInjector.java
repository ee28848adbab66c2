package dashboard;

/** Generated injector marker for DashboardFragment; the fragment component implements it. */
public interface DashboardFragmentInjector {
}
