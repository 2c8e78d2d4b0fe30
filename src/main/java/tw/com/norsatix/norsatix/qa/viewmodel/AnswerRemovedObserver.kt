/*
 * Listens on the channel bus for answer-removed events and passes the matching loaded question to
 * AnswerCountDecrementer, which lowers its count and dispatches it.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.flow.mapNotNull
import tw.com.norsatix.norsatix.event.qa.AnswerRemovedEvent
import tw.com.norsatix.norsatix.util.ChannelBus

internal class AnswerRemovedObserver constructor(
    private val model: TabDiscussCategoryViewModel,
    private val channelBus: ChannelBus
) {

    suspend operator fun invoke() {
        channelBus.observe(AnswerRemovedEvent::class.java)
                .mapNotNull { event ->
                    model.questions.firstOrNull { it.id == event.id }
                }
                .collect(AnswerCountDecrementer(model))
    }
}
