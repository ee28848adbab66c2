package settings;

/** Generated injector marker for SettingsFragment; the fragment component implements it. */
public interface SettingsFragmentInjector {
}
