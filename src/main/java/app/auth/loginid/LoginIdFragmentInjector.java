package app.auth.loginid;

/**
<<<<<<< HEAD
 * A fragment injector: the fragment component (app.di2.FragmentComponent) implements it, and a
 * Hilt fragment base casts its component to it when it injects.
=======
 * Marks the fragment component that injects LoginIdFragment (see BaseHiltFragment.injectFragment).
>>>>>>> auth
 */
public interface LoginIdFragmentInjector {
}
