package otp.validate.coroutines;

/**
 * Marks the fragment component that injects the screen of this package (see its Hilt base).
 */
public interface OtpValidateFragmentInjector {
}
