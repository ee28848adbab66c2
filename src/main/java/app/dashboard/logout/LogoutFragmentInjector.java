package app.dashboard.logout;

/** Generated injector marker for LogoutFragment; the fragment component implements it. */
public interface LogoutFragmentInjector {
}
