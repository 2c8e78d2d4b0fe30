package app.callback

import app.coroutines.PostQuestionViewModel
import app.fetch.Idle
import app.model.ids.ProductId
import app.qa.QuestionEditParams
import app.queue.OneShotValue
import kotlinx.coroutines.CoroutineScope
import logging.ErrorLogger
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success

/**
 * Saves an edited question (the post screen opened with a question to edit): sends the form
 * through the view model's edit case, then clears the loading state and publishes the error or
 * the posted event, as a new post does.
 */
class QuestionSubmitTask(
    private val viewModel: PostQuestionViewModel,
    private val title: String,
    private val content: String,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only reached with a question to edit, so repository is set; the form checks before
        // the launch made sure an option and a sub-option are selected.
        val questionId = viewModel.repository!!.postId
        val params = QuestionEditParams(
            questionId,
            title,
            content,
            viewModel.getSelectedOption()!!.id,
            viewModel.getSelectedSubOption()!!.id,
            (viewModel.attachedBitmapSourceLive.value as androidx.lifecycle.LiveData<*>).value as android.graphics.Bitmap?,
            viewModel.isSubmitting
        )
        val result = viewModel.titleState.execute<QuestionEditParams, Any?>(params)
        viewModel.postState.value = Idle
        when (result) {
            is Failure<*> -> {
                viewModel.errorEvent.value = OneShotValue(result.error)
                ErrorLogger.log(result.error, null)
            }
            is Success<*> -> {
                viewModel.eventBus.post(ProductId(questionId))
                viewModel.postedEvent.value = OneShotValue(result.value)
            }
        }
    }
}
