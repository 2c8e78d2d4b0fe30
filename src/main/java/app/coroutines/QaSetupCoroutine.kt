package app.coroutines

import tw.com.norsatix.norsatix.base.Either
import app.fetch.LoadingState
import app.qa.QuestionRefParams
import app.qa.QuestionTargetParams
import app.qa.SingleIdParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import search3.EitherHelper

/**
 * token 0：執行查詢並回傳結果；1：顯示載入中後於 IO 執行 token 0；
 * 2、其他：直接執行對應查詢；結果皆交由 QuestionResultHandler 處理
 */
class QaSetupCoroutine(
    private val viewModel: QuestionViewModel,
    private val token: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (token) {
            0 -> {
                val request = SingleIdParams(viewModel.questionId)
                return viewModel.questionUseCase.execute(request)
            }

            1 -> {
                // Loading is set on the calling context before the switch to IO.
                viewModel.loadingStateLive.value = LoadingState.INSTANCE

                val forwardLiveResult = withContext(Dispatchers.IO, QaSetupCoroutine(viewModel, 0))
                // Results go to QuestionResultHandler with 2; token 2 uses 3, and all other tokens
                // use 4.
                EitherHelper.handleResult(forwardLiveResult as Either<*, *>, QuestionResultHandler(viewModel, 2))

                return Unit
            }

            2 -> {
                val summaryParams = QuestionRefParams(viewModel.questionId)
                // Tokens 2 and up call their use case directly, with no withContext, so they run
                // on the caller's dispatcher.
                val forwardLiveResult = viewModel.questionRefUseCase.execute(summaryParams)
                EitherHelper.handleResult(forwardLiveResult, QuestionResultHandler(viewModel, 3))
                return Unit
            }

            else -> {
                val authorRequest = QuestionTargetParams(viewModel.questionId)
                val forwardLiveResult = viewModel.questionTargetUseCase.execute(authorRequest)
                EitherHelper.handleResult(forwardLiveResult, QuestionResultHandler(viewModel, 4))
                return Unit
            }
        }
    }
}
