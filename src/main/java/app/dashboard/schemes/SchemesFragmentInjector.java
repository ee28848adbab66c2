package app.dashboard.schemes;

/**
 * Declares no members and only marks the fragment component that injects these fragments.
 */
public interface SchemesFragmentInjector {
}
