package app.account

import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success

import errors.showError

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import params.MgmFriendParams

data class ToastErrorCoroutine(
    private val message: String?,
    private val viewModel: MgmShareViewModel
) {
    suspend operator fun invoke() {
        // The use case runs on IO. The result is handled back on the caller's dispatcher.
        when (
            val result = withContext(Dispatchers.IO) {
                viewModel
                    .getUserMgmFriendCase
                    .execute(MgmFriendParams(message))
            }
        ) {
            is Failure -> {
                // A failure is shown only when a message was given. With a null message it is
                // dropped silently.
                message?.let {
                    result.error.showError(viewModel.errorLiveData)
                }
            }
            is Success -> viewModel.onMgmFriendsLoaded(message, result.data)
        }
    }
}
