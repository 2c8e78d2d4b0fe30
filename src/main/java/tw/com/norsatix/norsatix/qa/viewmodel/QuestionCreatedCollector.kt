/*
 * Answers each collected delete-question event by having the view model reload its posts; the
 * event's fields go unused.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import tw.com.norsatix.norsatix.event.qa.DeleteQuestionEvent

internal class QuestionCreatedCollector(
    private val viewModel: TabDiscussCategoryViewModel
) : FlowCollector<DeleteQuestionEvent> {
    override suspend fun emit(value: DeleteQuestionEvent) {
        viewModel.reloadPosts()
    }
}
