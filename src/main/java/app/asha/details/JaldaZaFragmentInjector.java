package app.asha.details;

/** Generated injector marker for JaldaZaFragment; the fragment component implements it. */
public interface JaldaZaFragmentInjector {
}
