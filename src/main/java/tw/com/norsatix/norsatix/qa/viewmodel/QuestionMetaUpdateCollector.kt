/*
 * Applies an answer-count event to the question at a given list index, publishing a one-item
 * update-range diff at that index and then storing the rebuilt question.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import tw.com.norsatix.norsatix.data.qa.QAQuestion
import tw.com.norsatix.norsatix.event.qa.AnswerCountEvent
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.RangeDiffResult

internal class QuestionMetaUpdateCollector(
    private val viewModel: TabDiscussCategoryViewModel
) : FlowCollector<Pair<Int, AnswerCountEvent>> {
    override suspend fun emit(value: Pair<Int, AnswerCountEvent>) {
        val (index, event) = value
        val question = viewModel.questions[index]
        // New meta is built positionally from the event's answer count plus the current like count
        // and image-mask flag.
        val updated = QAQuestion.withMeta(
            question, question.meta.copy(event.answerCount, question.meta.likeCount, question.meta.shouldMaskImage)
        )
        viewModel.questionDiffList.value =
            RangeDiffResult(DiffAction.UPDATE_RANGE, listOf(updated), index)
        viewModel.questions[index] = updated
    }
}
