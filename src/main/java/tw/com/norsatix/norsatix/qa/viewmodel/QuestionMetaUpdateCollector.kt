package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import tw.com.norsatix.norsatix.event.qa.AnswerCountEvent
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffEvent

internal class QuestionMetaUpdateCollector(
    private val viewModel: TabDiscussCategoryViewModel
) : FlowCollector<Pair<Int, AnswerCountEvent>> {
    override suspend fun emit(value: Pair<Int, AnswerCountEvent>) {
        // The index was found upstream, so the list must not shift before this runs.
        val (index, event) = value
        val question = viewModel.questions[index]
        val updated = question.copy(
            meta = question.meta.copy(
                answerCount = event.answerCount
            )
        )
        // The diff event is published before the list slot is replaced with the copied question.
        viewModel.questionDiffList.value =
            DiffEvent(DiffAction.UPDATE_RANGE, listOf(updated), index)
        viewModel.questions[index] = updated
    }
}
