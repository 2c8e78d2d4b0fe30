/*
 * Deletes one answer through the use case on the IO dispatcher, then updates the view model's
 * state once back on the calling context. On failure it clears the loading state and posts the
 * error as a one-shot event. On success it lowers the total answer count by one, drops the answer
 * from the local list and emits a REMOVE diff. It then clears the loading state and posts an
 * AnswerRemovedEvent on the channel bus.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.event.qa.AnswerRemovedEvent
import tw.com.norsatix.norsatix.qa.usecase.DeleteAnswerUseCase
import tw.com.norsatix.norsatix.util.Event
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult

internal suspend fun QAAnswerListViewModel.deleteAnswer(answerId: Int) {
    val dispatcher = Dispatchers.IO

    val either = withContext(dispatcher) {
        deleteAnswerCase.executeForResult(DeleteAnswerUseCase.DeleteAnswerParams(answerId))
    }

    when (either) {
        is Either.Failure -> {
            val error = either.error
            loadingViewState.value = ViewState.Idle
            errorEvent.value = Event(error)
        }
        is Either.Success -> {
            val totalAnswerCount = readTotalAnswerCount()
            setTotalAnswerCountOf(totalAnswerCount - 1)

            // The answer must still be in answers, because indexOfFirst gives -1 when no id
            // matches and removeAt(-1) throws.
            val index = answers.indexOfFirst { it.id == answerId }
            val removed = answers.removeAt(index)
            answerList.value = DiffResult(DiffAction.REMOVE, listOf(removed))

            loadingViewState.value = ViewState.Idle
            channelBus.post(AnswerRemovedEvent(questionId, answerId))
        }
    }
}
