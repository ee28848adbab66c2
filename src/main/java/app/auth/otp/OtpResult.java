/*
 * Abstract subtype of OtpBaseResult with no members, for concrete results to extend.
 */
package app.auth.otp;

public abstract class OtpResult extends OtpBaseResult {
}
