/*
 * Runs one of three answer actions for a QuestionViewModel, chosen by token: reload the answer at
 * a list index, call the delete-answer use case, or run that delete on the IO dispatcher and then
 * update the list. Each list change is applied to answerItems first and then mirrored to
 * answersLiveData as a PositionedListUpdate with the same index, so observers can apply it to
 * their own copy. The delete path builds a token-1 instance for withContext, so the blocking call
 * and the main-thread updates sit in one class.
 */
package app.coroutines

import qa.detail.AnswerItem
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Failure
import app.fetch.Idle
import tw.com.norsatix.norsatix.base.Either.Success
import listupdate.ListUpdateOperation
import listupdate.PositionedListUpdate
import app.qa.IdParams
import app.qa.QuestionAnswerParams
import app.queue.OneShotValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import androidx.lifecycle.MutableLiveData
import search3.EitherHelper
import tw.com.norsatix.norsatix.data.qa.QAAnswersResult
import tw.com.norsatix.norsatix.data.qa.QAAnswer

/**
 * token 0：以重新載入的答案取代 position 上的項目；
 * 1：送出答案請求；其他：於 IO 執行 token 1，成功後自清單移除該答案
 */
class QaAnswerReloadCoroutine(
    private val viewModel: QuestionViewModel,
    private val position: Int,
    private val token: Int
) : suspend (CoroutineScope) -> Any? {

    /** The form the Java launchers use; the completion is always null there. */
    constructor(viewModel: QuestionViewModel, position: Int, completion: Continuation<*>?, token: Int) : this(viewModel, position, token)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (token) {
            0 -> {
                val allAnswers = viewModel.answerItems
                val forwardLiveResult = viewModel.loadAnswers()

                // position must be a valid index into items. The item is removed and REMOVE is
                // posted whatever loadAnswers returned.
                allAnswers.removeAt(position)
                viewModel.answersLiveData.value =
                    PositionedListUpdate(ListUpdateOperation.REMOVE, emptyList<Any>(), position)

                // When answersData is null, no ADD follows, so the list ends one item shorter and
                // observers have seen only the REMOVE.
                val answersData = EitherHelper.valueOrNull(forwardLiveResult as Either<*, *>) as QAAnswersResult?
                if (answersData != null) {
                    val itemsToAdd = viewModel.buildAnswerItems(answersData.data as List<QAAnswer>?, false, true)
                    // The new items take the removed item's place: with position 3 and two built
                    // items, they land at indices 3 and 4 and the old item 4 moves to 5.
                    allAnswers.addAll(position, itemsToAdd)
                    viewModel.answersLiveData.value =
                        PositionedListUpdate(ListUpdateOperation.ADD, itemsToAdd, position)
                }
                return Unit
            }

            1 -> {
                // On this path and the else path, position is an answer id, not a list index; the
                // else branch matches it against answer.id.
                val request = QuestionAnswerParams(viewModel.questionId, position)
                return viewModel.deleteQAAnswerCase.execute<QuestionAnswerParams, Any?>(request)
            }

            else -> {
                val allItems = viewModel.answerItems

                // Token 1 runs the delete use case off the main thread, and the result must be an
                // Either for the cast.
                val forwardLiveResult = withContext(
                    Dispatchers.IO,
                    QaAnswerReloadCoroutine(viewModel, position, 1)
                ) as Either<*, *>
                when (forwardLiveResult) {
                    is Failure -> {
                        // questionLiveData is reset to Idle on both branches.
                        (viewModel.questionLiveData as MutableLiveData<Any?>).value = Idle
                        viewModel.errorLiveData.value = OneShotValue(forwardLiveResult.error)
                    }

                    is Success -> {
                        // 找出 id 相符的答案項目並移除
                        val resolvedPosition = allItems.indexOfFirst {
                            it is AnswerItem && it.answer.id == position
                        }
                        // An AnswerItem with this id must be present, because the index found here
                        // is used directly.
                        allItems.removeAt(resolvedPosition)
                        viewModel.answersLiveData.value =
                            PositionedListUpdate(ListUpdateOperation.REMOVE, emptyList<Any>(), resolvedPosition)
                        // A null count counts as 0; a count of 5 becomes 4.
                        viewModel.setQuestionAnswerCount((viewModel.questionAnswerCountLiveData.value ?: 0) - 1)
                        viewModel.answerDeletedEvent.value = OneShotValue(Unit)
                        (viewModel.questionLiveData as MutableLiveData<Any?>).value = Idle

                        // The bus post comes after all LiveData updates for the deleted answer.
                        viewModel.channelBus.post(IdParams(viewModel.questionId))
                    }
                }
                return Unit
            }
        }
    }
}
