package home;

/** Generated injector marker for HomeFragment; the fragment component implements it. */
public interface HomeFragmentInjector {
}
