/*
 * Removes one answer from the open discussion, then on success lowers the answer count, reloads
 * the answer list and announces the removal on channelBus.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.event.qa.AnswerRemovedEvent
import tw.com.norsatix.norsatix.qa.usecase.DeleteAnswerUseCase
import tw.com.norsatix.norsatix.util.Event

/**
 * Runs the delete on Dispatchers.IO. loadingViewStateLiveData returns to Idle on both success and failure.
 */
internal suspend fun QADiscussDetailViewModel.deleteAnswerAction(answerId: Int) {
    // Control comes back to the calling context before any .value assignment below, and LiveData
    // requires that context to be the main thread.
    val result = withContext(Dispatchers.IO) {
        deleteAnswerCase.executeForResult(DeleteAnswerUseCase.DeleteAnswerParams(answerId))
    }

    when (result) {
        is Either.Failure -> {
            val error = result.error as Throwable
            loadingViewState.value = ViewState.Idle
            errorEvent.value = Event(error)
        }

        is Either.Success -> {
            val deleteResult = result.value
            // One fewer answer per successful delete, for example 5 becomes 4, before the list is
            // refreshed.
            totalAnswerCountFor -= 1

            refreshAnswers()

            loadingViewState.value = ViewState.Idle
            channelBus.post(AnswerRemovedEvent(questionId, answerId))
        }
    }
}
