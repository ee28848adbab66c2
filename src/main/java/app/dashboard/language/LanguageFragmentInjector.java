package app.dashboard.language;

/** Generated injector marker for SelectLanguageFragment; the fragment component implements it. */
public interface LanguageFragmentInjector {
}
