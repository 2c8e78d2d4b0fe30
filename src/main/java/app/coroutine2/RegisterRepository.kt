package app.coroutine2

import app.account2.EmailTokenPair
import kotlinx.coroutines.selects.select
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import tw.com.norsatix.norsatix.util.login.GoogleLoginManager

/**
 * Google sign-in for LoginViewModel2: waits for the sign-in result that the screen passes to
 * LoginViewModel2.handleGoogleSignInResult and hands back the email and token, or the ApiException.
 */
class RegisterRepository {

    suspend fun signIn(): Either<Exception, EmailTokenPair> {
        val results = GoogleLoginManager.getLoginResults()
        val errors = GoogleLoginManager.getLoginErrors()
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
        val instance = RegisterRepository()
    }
}
