/*
 * Runs browsingCase on Dispatchers.IO with MgmFriendParams built from message, then routes the
 * Either result. A failure goes to ErrorHandler together with the shareLinkEvent delegate's
 * LiveData. A success goes to onMgmFriendsLoaded with the same message, so the caller can tell
 * which page arrived.
 */
package app.account

import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success

import androidx.lifecycle.MutableLiveData
import app.errors.ErrorHandler
import kotlin.coroutines.Continuation
import tw.com.norsatix.norsatix.data.user.MgmPage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import params.MgmFriendParams

data class ToastErrorCoroutine(
    private val message: String?,
    private val viewModel: MgmShareViewModel
) : suspend (Any?) -> Unit {
    // Launched as a block: loads the invited friends' page at cursor message.
    constructor(message: String?, viewModel: MgmShareViewModel, completion: Continuation<*>?, kind: Int) : this(message, viewModel)

    /**
     * The block's input is ignored; message from the constructor is the only parameter used.
     */
    override suspend fun invoke(input: Any?) = invoke()

    suspend operator fun invoke() {
        when (
            val result = withContext(Dispatchers.IO) {
                // The branches below run after withContext returns, back on the caller's
                // dispatcher.
                viewModel
                    .browsingCase
                    .execute<MgmFriendParams, MgmPage>(MgmFriendParams(message))
            }
        ) {
            is Failure<*> -> {
                // A failure of any page, the first one (null message) too, is shown.
                ErrorHandler.handleError(result.error as Throwable, viewModel.`shareLinkEvent$delegate`.value as MutableLiveData<*>)
            }
            is Success<*> -> viewModel.onMgmFriendsLoaded(message, result.data as MgmPage)
        }
    }
}
