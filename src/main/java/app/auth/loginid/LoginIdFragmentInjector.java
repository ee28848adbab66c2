package app.auth.loginid;

/**
 * Marks the fragment component that injects LoginIdFragment (see BaseHiltFragment.injectFragment).
 */
public interface LoginIdFragmentInjector {
}
