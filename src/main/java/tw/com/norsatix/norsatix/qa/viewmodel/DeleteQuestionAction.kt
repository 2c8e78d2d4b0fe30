/*
 * Deletes the whole thread for questionId off the main thread, then either publishes the error or
 * tells channelBus listeners and the screen that the thread is gone.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.event.qa.DeleteQuestionEvent
import tw.com.norsatix.norsatix.extension.onLeft
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.qa.usecase.DeleteQuestionUseCase
import tw.com.norsatix.norsatix.util.Event

/** 刪除討論串的事件 */
internal suspend fun QADiscussDetailViewModel.deleteQuestionAction() {
    // Set before the call; both branches below move it back to Idle.
    pageViewState.value = ViewState.LoadingState
    val result = withContext(Dispatchers.IO) {
        deleteQuestionCase.executeForResult(DeleteQuestionUseCase.DeleteQuestionParams(questionId))
    }

    result.onLeft {
        pageViewState.value = ViewState.Idle
        errorEvent.value = Event(it)
    }
    result.onRight {
        pageViewState.value = ViewState.Idle
        // The bus post happens before deleteQuestionEvent is set and carries the same questionId
        // to listeners outside this screen.
        channelBus.post(DeleteQuestionEvent(questionId))
        deleteQuestionEvent.value = Event(Unit)
    }
}
