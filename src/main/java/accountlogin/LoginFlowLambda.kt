/*
 * Runs merge-account and verify-email requests for LoginViewModel, chosen by kind. Blocks 0 and 2
 * send the view model's onceToken to postMergeAccountCase or postVerifyEmailCase and return the
 * result. Block 1 and the else block run one of those on IO. Success goes to LoginResultHandler
 * with mode 0 for merge or 1 for verify; any failure is posted to failureEvent.
 */
package accountlogin

import app.auth3.OnceTokenHolder
import app.auth3.OnceTokenRequest
import androidx.lifecycle.MutableLiveData
import app.queue.OneShotValue
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Coroutine blocks run for [LoginViewModel]; [kind] selects the block. */
class LoginFlowLambda(
    private val kind: Int,
    private val viewModel: LoginViewModel,
) : suspend (CoroutineScope) -> Any? {
    /** The argument order of the Java callers: view model, an unused completion, then the kind. */
    constructor(viewModel: LoginViewModel, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, viewModel)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            viewModel.postMergeAccountCase.execute<OnceTokenHolder, Any?>(OnceTokenHolder(viewModel.onceToken))
        }
        1 -> {
            val fetch = withContext(Dispatchers.IO) { LoginFlowLambda(0, viewModel).invoke(this) }
            // Unlike the other lambdas, there is no check for NorsaTixException: every error is
            // posted to failureEvent.
            when (fetch) {
                is Failure<*> -> (viewModel.failureEvent.value as MutableLiveData<Any?>).value = OneShotValue(fetch.error as Throwable)
                is Success<*> -> LoginResultHandler(viewModel, 0).invoke(fetch.value)
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        2 -> {
            // Returns the Either that the else block checks; it uses the same onceToken as the
            // merge request.
            viewModel.postVerifyEmailCase.execute<OnceTokenRequest, Any?>(OnceTokenRequest(viewModel.onceToken))
        }
        else -> {
            // Any kind other than 0, 1 or 2 lands here and runs the verify-email request.
            val fetch = withContext(Dispatchers.IO) { LoginFlowLambda(2, viewModel).invoke(this) }
            when (fetch) {
                is Failure<*> -> (viewModel.failureEvent.value as MutableLiveData<Any?>).value = OneShotValue(fetch.error as Throwable)
                is Success<*> -> LoginResultHandler(viewModel, 1).invoke(fetch.value)
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
    }
}
