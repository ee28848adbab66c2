package events

/**
 * Requests the OTP screen sends to its view model.
 */
abstract class OtpValidateFragmentEvent
