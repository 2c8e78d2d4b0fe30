/*
 * Runs question-level actions for QuestionViewModel by token. Token 0 calls deleteQAQuestionCase
 * with the question id. Token 1 marks questionLiveData as loading and then runs token 0 on the IO
 * dispatcher. Token 2 likes the question, and any other token unlikes it. Tokens other than 0 pass
 * their Either to EitherHelper.handleResult with a PostActionHandler whose number tells which
 * action finished.
 */
package app.coroutines

import tw.com.norsatix.norsatix.base.Either
import app.fetch.LoadingState
import app.qa.QuestionRefParams
import app.qa.QuestionTargetParams
import app.qa.SingleIdParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import androidx.lifecycle.MutableLiveData
import search3.EitherHelper

/**
 * token 0：執行查詢並回傳結果；1：顯示載入中後於 IO 執行 token 0；
 * 2、其他：直接執行對應查詢；結果皆交由 PostActionHandler 處理
 */
class QaSetupCoroutine(
    private val viewModel: QuestionViewModel,
    private val token: Int
) : suspend (CoroutineScope) -> Any? {

    /** The form the Java launchers use; the completion is always null there. */
    constructor(viewModel: QuestionViewModel, completion: Continuation<*>?, token: Int) : this(viewModel, token)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (token) {
            0 -> {
                val request = SingleIdParams(viewModel.questionId)
                return viewModel.deleteQAQuestionCase.execute<SingleIdParams, Any?>(request)
            }

            1 -> {
                (viewModel.questionLiveData as MutableLiveData<Any?>).value = LoadingState.INSTANCE

                // Loading is set before the switch to IO, so observers see it for the whole delete
                // call.
                val forwardLiveResult = withContext(Dispatchers.IO, QaSetupCoroutine(viewModel, 0))
                // Results go to PostActionHandler with 2; token 2 uses 3, and all other tokens
                // use 4.
                EitherHelper.handleResult(forwardLiveResult as Either<*, *>, PostActionHandler(viewModel, 2))

                return Unit
            }

            2 -> {
                val summaryParams = QuestionRefParams(viewModel.questionId)
                // Token 2 and the else branch call their use case in the caller's context without
                // withContext, unlike token 1.
                val forwardLiveResult = viewModel.postQALikeQuestionCase.execute<QuestionRefParams, Any?>(summaryParams)
                EitherHelper.handleResult(forwardLiveResult, PostActionHandler(viewModel, 3))
                return Unit
            }

            else -> {
                // The question id from the view model is the target here as well, so each token
                // acts on the same question.
                val authorRequest = QuestionTargetParams(viewModel.questionId)
                val forwardLiveResult = viewModel.postQAUnlikeQuestionCase.execute<QuestionTargetParams, Any?>(authorRequest)
                EitherHelper.handleResult(forwardLiveResult, PostActionHandler(viewModel, 4))
                return Unit
            }
        }
    }
}
