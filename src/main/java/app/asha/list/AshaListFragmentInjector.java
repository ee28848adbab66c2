package app.asha.list;

/** Generated injector marker for the ASHA list fragments; the fragment component implements it. */
public interface AshaListFragmentInjector {
}
