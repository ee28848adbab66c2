package app.auth.otp;

/**
 * Common type of the OTP screen's results (login, resend) that its view model emits.
 */
public abstract class OtpBaseResult {
}
