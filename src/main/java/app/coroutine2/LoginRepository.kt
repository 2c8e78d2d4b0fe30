package app.coroutine2

import app.account2.EmailTokenPair
import kotlinx.coroutines.selects.select
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import tw.com.norsatix.norsatix.util.login.FacebookManager

/**
 * Facebook sign-in for LoginViewModel2: waits for the outcome of the login that the screen starts
 * and hands back the account's email and access token, or the error.
 */
class LoginRepository {

    suspend fun signIn(): Either<Exception, EmailTokenPair> {
        // Subscribed before the screen's login can answer; the manager only delivers to open
        // subscriptions.
        val results = FacebookManager.getLoginResults()
        val errors = FacebookManager.getLoginErrors()
        try {
            return select {
                results.onReceive { Success(EmailTokenPair(it.email, it.token)) }
                errors.onReceive { Failure(it) }
            }
        } finally {
            results.cancel()
            errors.cancel()
        }
    }

    companion object {
        @JvmField
        val instance = LoginRepository()
    }
}
