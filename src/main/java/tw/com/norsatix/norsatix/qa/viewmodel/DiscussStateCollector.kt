/*
 * Reacts to each login-status emission by refreshing personalize data: the question's data is
 * fetched on the IO dispatcher inside a coroutine on the given scope, while any loaded answers are
 * re-personalized directly.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.qa.usecase.GetPersonalizeUseCase

class DiscussStateCollector(
    private val scope: CoroutineScope,
    private val viewModel: QADiscussDetailViewModel
) : FlowCollector<Boolean> {
    /**
     * The emitted Boolean is never read, so true and false emissions trigger the same refresh.
     */
    override suspend fun emit(value: Boolean) {
        // launch returns at once, so emit does not wait for the fetch, and the answers step below
        // can run before the question result is handled.
        scope.launch {
            // Load the question's personalize data off the main thread, then hand it to the view model
            val result = withContext(Dispatchers.IO) {
                viewModel.questionPersonalizeCase.executeForResult(GetPersonalizeUseCase.GetPersonalizeParams(viewModel.questionId))
            }
            viewModel.handleQuestionPersonalizeResult(result)
        }
        viewModel.answers?.let { viewModel.applyAnswerPersonalizes(it) }
    }
}
