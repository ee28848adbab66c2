package app.profile.support;

/** Generated injector marker for ProfileFragment; the fragment component implements it. */
public interface ProfileFragmentInjector {
}
