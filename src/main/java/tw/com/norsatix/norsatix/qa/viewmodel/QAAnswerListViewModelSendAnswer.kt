/*
 * Sends a posted or edited answer on the IO dispatcher and routes the result. On failure it sets
 * loading back to idle and raises an error event. On success it fetches personalize data for that
 * single answer and passes both to the success callback, which updates the list.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.util.Event

internal class QAAnswerListViewModelSendAnswer(
    private val model: QAAnswerListViewModel,
    private val content: String
) {

    suspend fun run() {
        val either = withContext(Dispatchers.IO) {
            QAAnswerListViewModelSendAnswerEither(model, content).run()
        }

        // A Left ends the send here, with no list change, no cancelEdit and no bus post.
        if (either is Either.Left) {
            model.loadingViewState.value = ViewState.Idle
            model.errorEvent.value = Event(either.error)
        } else {
            val answer = (either as Either.Right).value
            val answerList = listOf(answer)

            // The callback updates the list and resets loading. A failed personalize still shows
            // the posted answer, only without its personalize data.
            val personalize = model.getAnswerPersonalize(answerList)
            QAAnswerListViewModelSendAnswerOnRight(model, answerList, answer)(
                if (personalize is Either.Right) personalize.value else emptyList()
            )
        }
    }
}
