/*
 * Sends a like or unlike for one answer and reports only failure. When forceRefresh is true it
 * calls the unlike use case with AnswerTargetParam, and when it is false it calls the like use
 * case with AnswerIdParam.
 */
package app.coroutines

import qa.detail.IntBoolPair
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import app.qa.AnswerIdParam
import app.qa.AnswerTargetParam
import app.queue.OneShotValue
import kotlinx.coroutines.CoroutineScope

/**
 * 依 forceRefresh 選擇請求；失敗時送出 (qaId, (position, forceRefresh)) 事件
 */
class QaResultCoroutine(
    private val forceRefresh: Boolean,
    private val qaId: Int,
    private val viewModel: QuestionViewModel,
    private val position: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val forwardLiveResult = if (forceRefresh) viewModel.postQAUnlikeAnswerCase.execute<AnswerTargetParam, Any?>(AnswerTargetParam(qaId)) else viewModel.postQALikeAnswerCase.execute<AnswerIdParam, Any?>(
            AnswerIdParam(qaId)
        )
        // A Success posts nothing, so the view is left as it already is.
        when (val result = forwardLiveResult as Either<*, *>) {
            is Success -> {
            }
            is Failure -> {
                // A failed unlike of answer 42 at position 3 posts (42, (3, true)), which gives
                // the observer the id, the index and the attempted action.
                viewModel.likeLiveData.value =
                    OneShotValue(Pair(qaId, IntBoolPair(position, forceRefresh)))
            }
        }
        return Unit
    }
}
