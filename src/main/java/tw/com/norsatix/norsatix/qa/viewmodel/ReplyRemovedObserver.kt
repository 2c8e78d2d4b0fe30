/*
 * Handles answer removals: matching bus events lower the view model's answer count and reload the
 * answers, and observe suspends while collecting.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import tw.com.norsatix.norsatix.event.qa.AnswerRemovedEvent

class ReplyRemovedObserver(private val viewModel: QADiscussDetailViewModel) {
    suspend fun observe() {
        viewModel.channelBus.observe(AnswerRemovedEvent::class.java)
                .filter { event ->
                    // Only react to answers of this question that are currently loaded
                    event.questionId == viewModel.questionId &&
                            (viewModel.answers?.indexOfFirst { it.id == event.answerId } ?: -1) != -1
                }
                .collect {
                    // A null answers list maps to -1 in the filter, so no removal is counted until
                    // answers have been loaded.
                    viewModel.totalAnswerCountFor--
                    viewModel.reloadAnswers()
                }
    }
}
