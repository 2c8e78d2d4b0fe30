package app.login

/**
 * Outcome of a login, sign-up or password reset request, posted once to the screen: the flow's
 * success object, or the error that stopped it.
 */
sealed class LoginResult

/** A request that failed; the screen shows the throwable's message. */
class ThrowableResult(@JvmField val throwable: Throwable) : LoginResult()

/** Password reset sent. */
object LoginSuccess : LoginResult()

/** Email login went through with no error. */
object NoLoginError : LoginResult()

/** Sign-up went through. */
object SignUpSuccess : LoginResult()
