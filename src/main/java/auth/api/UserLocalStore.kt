package auth.api

/**
 * The auth endpoints as the session code reaches them: sign-in, OTP and logout calls go through
 * [api], and UserRepository keeps what they return.
 */
class UserLocalStore(val api: AuthApi)
