/*
 * Pairs a sign-up flag with the resulting user status.
 */
package tw.com.norsatix.norsatix.data.user

data class UserLoginResult (
    val isSignUp: Boolean,
    val userStatus: UserStatus
)
