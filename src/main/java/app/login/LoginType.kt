package app.login

/**
 * The ways a user signs in. The order is read by ordinal (AnalyticsTracker.loginMethodName and the
 * switch maps of app.feature), so it stays Facebook, Google, Apple, Email.
 */
enum class LoginType {
    FACEBOOK, GOOGLE, APPLE, EMAIL
}
