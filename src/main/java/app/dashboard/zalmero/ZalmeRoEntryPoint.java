package app.dashboard.zalmero;

/**
 * Declares no members and only marks the fragment component that injects these fragments.
 */
public interface ZalmeRoEntryPoint {
}
