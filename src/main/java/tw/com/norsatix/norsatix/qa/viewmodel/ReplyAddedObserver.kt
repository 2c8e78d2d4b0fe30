/*
 * Listens on the channel bus for answer-added events of this question, then raises the view
 * model's answer count and reloads the answers; observe suspends while collecting.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import tw.com.norsatix.norsatix.event.qa.AnswerAddedEvent

class ReplyAddedObserver(private val viewModel: QADiscussDetailViewModel) {
    suspend fun observe() {
        viewModel.channelBus.observe(AnswerAddedEvent::class.java)
                .filter { it.questionId == viewModel.questionId }
                .collect {
                    viewModel.totalAnswerCountFor++
                    viewModel.reloadAnswers()
                }
    }
}
