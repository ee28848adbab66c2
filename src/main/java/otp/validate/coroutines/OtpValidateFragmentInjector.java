package otp.validate.coroutines;

/**
 * A fragment injector: the fragment component (app.di2.FragmentComponent) implements it, and a
 * Hilt fragment base casts its component to it when it injects.
 */
public interface OtpValidateFragmentInjector {
}
