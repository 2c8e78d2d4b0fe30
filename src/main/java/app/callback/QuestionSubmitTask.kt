package app.callback

import account.CategoryClickHandler
import app.coroutines.PostQuestionViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Saves an edited question (the post screen opened with a question to edit) through
 * CategoryClickHandler.saveQuestion, which sends the form through the view model's edit case.
 */
class QuestionSubmitTask(
    private val viewModel: PostQuestionViewModel,
    private val title: String,
    private val content: String,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CategoryClickHandler.saveQuestion(viewModel, title, content)
    }
}
