/*
 * Watches the bus for post-deleted events and, only when the post id matches a question id in the
 * view model's list, reloads posts through QuestionDeletedCollector.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.flow.filter
import tw.com.norsatix.norsatix.event.qa.PostDeletedEvent
import tw.com.norsatix.norsatix.util.ChannelBus

@Suppress("unused")
internal class PostDeletedListener(
    private val viewModel: TabDiscussCategoryViewModel,
    private val channelBus: ChannelBus
) {
    suspend fun listen() {
        channelBus.observe(PostDeletedEvent::class.java)
            .filter { event -> viewModel.questions.any { it.id == event.postId } }
            .collect(QuestionDeletedCollector(viewModel))
    }
}
