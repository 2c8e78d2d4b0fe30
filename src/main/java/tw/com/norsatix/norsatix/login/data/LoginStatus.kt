package tw.com.norsatix.norsatix.login.data

/**
 * Outcome of a login attempt, posted to the login screens.
 */
sealed class LoginStatus {
    object Success : LoginStatus()

    class Failure(val throwable: Throwable) : LoginStatus()
}
