/*
 * Listens on the channel bus for answer-added events and passes the matching loaded question to
 * AnswerCountIncrementer.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.flow.mapNotNull
import tw.com.norsatix.norsatix.event.qa.AnswerAddedEvent
import tw.com.norsatix.norsatix.util.ChannelBus

internal class AnswerAddedObserver constructor(
        private val model: TabDiscussCategoryViewModel,
        private val channelBus: ChannelBus
) {

    suspend operator fun invoke() {
        channelBus.observe(AnswerAddedEvent::class.java)
                .mapNotNull { event ->
                    model.questions.firstOrNull { it.id == event.id }
                }
                .collect(AnswerCountIncrementer(model))
    }
}
