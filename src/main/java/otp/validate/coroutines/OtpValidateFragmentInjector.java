package otp.validate.coroutines;

/**
<<<<<<< HEAD
 * A fragment injector: the fragment component (app.di2.FragmentComponent) implements it, and a
 * Hilt fragment base casts its component to it when it injects.
=======
 * Marks the fragment component that injects the screen of this package (see its Hilt base).
>>>>>>> auth
 */
public interface OtpValidateFragmentInjector {
}
