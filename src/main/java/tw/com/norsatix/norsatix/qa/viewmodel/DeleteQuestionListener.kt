/*
 * Watches the bus for delete-question events and, only when the named question is in the view
 * model's list, reloads posts through QuestionCreatedCollector.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.flow.filter
import tw.com.norsatix.norsatix.event.qa.DeleteQuestionEvent
import tw.com.norsatix.norsatix.util.ChannelBus

@Suppress("unused")
internal class DeleteQuestionListener(
    private val viewModel: TabDiscussCategoryViewModel,
    private val channelBus: ChannelBus
) {
    suspend fun listen() {
        channelBus.observe(DeleteQuestionEvent::class.java)
            .filter { event -> viewModel.questions.any { it.id == event.questionId } }
            .collect(QuestionCreatedCollector(viewModel))
    }
}
