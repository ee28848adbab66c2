package prelogin;

/**
 * Marks the fragment component that injects the screen of this package (see its Hilt base).
 */
public interface PreLoginFragmentInjector {
}
