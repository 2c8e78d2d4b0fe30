/*
 * Logs in with email and password for LoginViewModel2. Kind 0 sends an EmailLoginRequest with the
 * captured email, password and the session's amplitude user id. Any other kind wraps that request:
 * it marks navigation as loading, runs kind 0 on IO, then sends Success to onLoginSuccess or
 * Failure to error handling, and finally resets navigation to Idle.
 */
package accountlogin

import app.account2.UserLoginResult
import app.auth3.EmailLoginRequest
import app.user.UserSession
import app.queue.OneShotValue
import tw.com.norsatix.norsatix.base.Either.Failure
import app.fetch.Idle
import app.fetch.LoadingState
import tw.com.norsatix.norsatix.base.Either.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.login.ThrowableResult
import tw.com.norsatix.norsatix.api.result.NorsaTixException

/** Email and password login blocks run for [LoginViewModel2]; [kind] selects the block. */
class CredentialsLambda(
    private val kind: Int,
    private val email: String,
    private val viewModel: LoginViewModel2,
    private val password: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            // Returns the Either that the else block checks; the email and password reach this
            // block only because the outer block passes them on when it builds the inner instance.
            viewModel.postUserLoginByEmailCase.execute<EmailLoginRequest, UserLoginResult>(EmailLoginRequest(email, password, amplitudeUserId = UserSession.getAmplitudeUserId()))
        }
        else -> {
            // Set on the caller's dispatcher before the switch to IO.
            viewModel.navigationLiveData.setValue(LoadingState.INSTANCE)
            val fetch = withContext(Dispatchers.IO) { CredentialsLambda(0, email, viewModel, password).invoke(this) }
            when (fetch) {
                is Failure<*> -> {
                    val it = fetch.error as Throwable
                    // Only NorsaTixException goes to handleApiError; any other throwable is
                    // wrapped in a ThrowableResult and shown through dialogLiveData.
                    when (it) {
                        is NorsaTixException -> viewModel.handleApiError(it)
                        else -> viewModel.dialogLiveData.setValue(OneShotValue(ThrowableResult(it)))
                    }
                }
                is Success<*> -> viewModel.onLoginSuccess(fetch.value as UserLoginResult)
                else -> throw NoWhenBranchMatchedException()
            }
            // Runs after both outcomes, so the loading state is cleared whether login succeeded or
            // failed.
            viewModel.navigationLiveData.setValue(Idle)
            Unit
        }
    }
}
