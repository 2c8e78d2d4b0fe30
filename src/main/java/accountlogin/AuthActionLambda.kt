/*
 * Runs one of three coroutine blocks for SocialLoginViewModel, chosen by kind. Kinds 0 and 1 each
 * build a second instance with kind 2 and run it on the IO dispatcher. That inner block calls
 * authApi with the view model's onceToken, and the caller branches on the Failure or Success it
 * returns. Both callers route failures the same way, but only kind 1 shows progress on bindResult
 * and posts to verifyResult on success.
 */
package accountlogin

import app.auth3.EmailHolder
import androidx.lifecycle.i0_2
import app.queue.OneShotValue
import tw.com.norsatix.norsatix.base.Either.Failure
import app.fetch.Idle
import app.fetch.LoadingState
import tw.com.norsatix.norsatix.base.Either.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.api.result.NorsaTixException

/** Coroutine blocks run for [SocialLoginViewModel]; [kind] selects the block. */
class AuthActionLambda(
    private val kind: Int,
    private val viewModel: SocialLoginViewModel,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The when is the return value: blocks 0 and 1 end in Unit, and the else block returns
     * whatever authApi.execute gives back.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            // withContext suspends until the inner block finishes on IO, then resumes on the
            // caller's dispatcher before the result is checked.
            val fetch = withContext(Dispatchers.IO) { AuthActionLambda(2, viewModel).invoke(this) }
            when (fetch) {
                is Failure<*> -> {
                    val it = fetch.error as Throwable
                    // NorsaTixException goes to handleLoginError; any other throwable is posted to
                    // errorEvent.
                    when (it) {
                        is NorsaTixException -> SocialLoginViewModel.handleLoginError(viewModel, it)
                        else -> (viewModel.loginError.value as i0_2<Any?>).value = OneShotValue(it)
                    }
                }
                is Success<*> -> { }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        1 -> {
            (viewModel.bindResult.value as i0_2<Any?>).value = LoadingState.INSTANCE
            // bindResult was set to loading on the caller's dispatcher before this switch, so
            // observers see it for the whole request.
            val fetch = withContext(Dispatchers.IO) { AuthActionLambda(2, viewModel).invoke(this) }
            when (fetch) {
                is Failure<*> -> {
                    val it = fetch.error as Throwable
                    when (it) {
                        is NorsaTixException -> SocialLoginViewModel.handleLoginError(viewModel, it)
                        else -> (viewModel.loginError.value as i0_2<Any?>).value = OneShotValue(it)
                    }
                }
                is Success<*> -> (viewModel.verifyResult.value as i0_2<Any?>).value = OneShotValue(Unit)
                else -> throw NoWhenBranchMatchedException()
            }
            (viewModel.bindResult.value as i0_2<Any?>).value = Idle
            Unit
        }
        else -> {
            // Reached for kind 2 and for any kind other than 0 or 1; it runs on whatever
            // dispatcher invoke is called from, which is IO when reached through 0 or 1.
            viewModel.authApi.execute<EmailHolder, Any?>(EmailHolder(viewModel.onceToken))
        }
    }
}
