/*
 * Runs sign-in and verification-email blocks for LoginViewModel2, chosen by kind. Blocks 1 and 2
 * sign in through Facebook or Google and pass the resulting EmailTokenPair to performLogin;
 * failures are logged with the login type and shown as a dialog. Block 0 repeats the Facebook
 * sign-in in a loop. Blocks 3 and 5 send the sign-up and merge-account verification emails, and
 * blocks 4 and else run them on IO and act only on failure.
 */
package accountlogin

import app.account2.EmailTokenPair
import app.auth3.EmailActionRequest
import app.auth3.MergeTokenHolder
import com.google.android.gms.common.api.ApiException
import app.queue.OneShotValue
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.login.LoginType
import app.login.ThrowableResult
import tw.com.norsatix.norsatix.api.result.NorsaTixException

/** Coroutine blocks run for [LoginViewModel2]; [kind] selects the block. */
class LoginLambda(
    private val kind: Int,
    private val viewModel: LoginViewModel2,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            // Takes Facebook sign-ins for as long as the coroutine runs; a Failure is dropped and
            // shows nothing to the user.
            while (true) {
                val fetch = viewModel.facebookAuth.signIn()
                if (fetch is Success<*>) viewModel.performLogin(fetch.value as EmailTokenPair)
            }
        }
        1 -> {
            // signIn is called directly on the caller's dispatcher, with no withContext.
            val fetch = viewModel.facebookAuth.signIn()
            when (fetch) {
                is Failure<*> -> {
                    // Facebook errors must be an Exception here, while the Google block needs an
                    // ApiException; any other type throws ClassCastException.
                    val exception = fetch.error as Exception
                    // The map tags the log entry with the provider, so Facebook and Google
                    // failures can be told apart.
                    viewModel.errorLogger.logException(exception, mapOf("type" to LoginType.FACEBOOK))
                    viewModel.dialogLiveData.setValue(OneShotValue(ThrowableResult(exception)))
                }
                is Success<*> -> {
                    val emailAccount = fetch.value as EmailTokenPair
                    // Only the Facebook block sets loginType before performLogin; the Google block
                    // leaves it unchanged.
                    viewModel.loginType = LoginType.FACEBOOK
                    viewModel.performLogin(emailAccount)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        2 -> {
            val fetch = viewModel.googleAuth.signIn()
            when (fetch) {
                is Failure<*> -> {
                    val exception = fetch.error as ApiException
                    viewModel.errorLogger.logException(exception, mapOf("type" to LoginType.GOOGLE))
                    viewModel.dialogLiveData.setValue(OneShotValue(ThrowableResult(exception)))
                }
                is Success<*> -> {
                    val emailAccount = fetch.value as EmailTokenPair
                    viewModel.performLogin(emailAccount)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        3 -> {
            // Sends pendingEmail together with entranceAction and returns the Either to block 4.
            viewModel.postSignUpVerifyEmailCase.execute<EmailActionRequest, Any?>(EmailActionRequest(viewModel.pendingEmail, viewModel.entranceAction))
        }
        4 -> {
            // Success needs no action here; only failures are handled.
            val fetch = withContext(Dispatchers.IO) { LoginLambda(3, viewModel).invoke(this) }
            when (fetch) {
                is Failure<*> -> LoginErrorHandler(viewModel, 1).j(fetch.error)
                is Success<*> -> { }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        5 -> {
            // Uses pendingMergeToken, not pendingEmail, and returns the Either to the else block.
            viewModel.postSendMergeAccountVerifyEmailCase.execute<MergeTokenHolder, Any?>(MergeTokenHolder(viewModel.pendingMergeToken))
        }
        else -> {
            // Reached for any kind above 5 or below 0, and runs block 5 on IO.
            val fetch = withContext(Dispatchers.IO) { LoginLambda(5, viewModel).invoke(this) }
            when (fetch) {
                is Failure<*> -> {
                    val it = fetch.error as Throwable
                    // Every failure is logged, but only NorsaTixException reaches handleApiError.
                    viewModel.errorLogger.logException(it, null)
                    when (it) {
                        is NorsaTixException -> viewModel.handleApiError(it)
                        else -> viewModel.dialogLiveData.setValue(OneShotValue(ThrowableResult(it)))
                    }
                }
                is Success<*> -> { }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
    }
}
