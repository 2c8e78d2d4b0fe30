/*
 * Answers each collected post-deleted event by having the view model reload its posts, without
 * reading the event.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import tw.com.norsatix.norsatix.event.qa.PostDeletedEvent

internal class QuestionDeletedCollector(
    private val viewModel: TabDiscussCategoryViewModel
) : FlowCollector<PostDeletedEvent> {
    override suspend fun emit(value: PostDeletedEvent) {
        viewModel.reloadPosts()
    }
}
