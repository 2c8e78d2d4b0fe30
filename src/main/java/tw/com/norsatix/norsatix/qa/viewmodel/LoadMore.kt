/*
 * Fetches the next page of answers for the question on the IO dispatcher and appends it to the
 * shown list. The response always overwrites lastAnswerId. A failed fetch or an empty page sets
 * the load-more state to NO_MORE_DATA. Otherwise the new answers go into answers, are emitted as
 * an ADD diff, and the state becomes LOAD_MORE_COMPLETE. For a logged-in user, personalization
 * must be fetched and applied before anything is added.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.qa.usecase.GetAnswerListUseCase
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

internal suspend fun QAAnswerListViewModel.loadMore() {
    val dispatcher = Dispatchers.IO
    val result = withContext(dispatcher) {
        // Without a stored cursor, page on from the last answer already loaded
        val cursor = if (lastAnswerId == 0 && answers.isNotEmpty()) {
            answers.last().id
        } else {
            lastAnswerId
        }
        answerByCursorCaseOf.executeForResult(GetAnswerListUseCase.LoadAnswersParams(questionId, cursor))
    }

    when (result) {
        is Either.Failure -> {
            // A failed fetch shows up only as no more data, not as an error event, so paging just
            // stops.
            loadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
        }
        is Either.Success -> {
            val answerPage = result.data
            // The cursor is stored before the empty check, so even an empty page updates it.
            lastAnswerId = answerPage.lastAnswerId
            val newAnswers = answerPage.answers
            if (newAnswers.isEmpty()) {
                loadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
                return
            }

            // Guests get the page as-is; logged-in users need personalization to succeed first.
            if (!user.isLoggedIn) {
                answers.addAll(newAnswers)
                answerList.value = DiffResult(DiffAction.ADD, newAnswers)
                loadMoreState.value = if (newAnswers.isEmpty()) {
                    RecyclerViewLoadMoreState.NO_MORE_DATA
                } else {
                    RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
                }
            } else {
                // If personalization fails, the whole page is dropped and paging stops, leaving
                // answers unchanged.
                getAnswerPersonalize(newAnswers).fold({
                    loadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
                }, { personalizeList ->
                    applyAnswerPersonalizeTo(newAnswers, personalizeList)
                    answers.addAll(newAnswers)
                    answerList.value = DiffResult(DiffAction.ADD, newAnswers)
                    loadMoreState.value = RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
                })
            }
        }
    }
}
