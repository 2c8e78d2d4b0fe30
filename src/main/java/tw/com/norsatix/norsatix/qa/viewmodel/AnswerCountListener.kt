/*
 * Watches the bus for answer-count events and passes each one, paired with its question's list
 * position, to QuestionMetaUpdateCollector.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.flow.mapNotNull
import tw.com.norsatix.norsatix.event.qa.AnswerCountEvent
import tw.com.norsatix.norsatix.util.ChannelBus

@Suppress("unused")
internal class AnswerCountListener(
    private val viewModel: TabDiscussCategoryViewModel,
    private val channelBus: ChannelBus
) {

    suspend fun listen() {
        channelBus.observe(AnswerCountEvent::class.java)
            .mapNotNull { event ->
                val index = viewModel.questions.indexOfFirst { it.id == event.questionId }
                // Events whose question is not in the list are dropped, so the collector never
                // indexes with -1.
                if (index != -1) index to event else null
            }
            .collect(QuestionMetaUpdateCollector(viewModel))
    }
}
