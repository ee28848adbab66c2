package app.wallet;

/** Generated injector marker for WalletFragment; the fragment component implements it. */
public interface WalletFragmentInjector {
}
