/*
 * Success callback for a sent answer: it merges personalize data into the answer, then either
 * swaps the edited answer in place or puts the new one first, publishing the matching diff and
 * success event. After either branch it leaves edit mode, resets loading and posts a changed event
 * for the question.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.data.qa.QAAnswer
import tw.com.norsatix.norsatix.data.qa.QAAnswerPersonalize
import tw.com.norsatix.norsatix.event.qa.QAAnswerChangedEvent
import tw.com.norsatix.norsatix.util.Event
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.RangeDiffResult

internal class QAAnswerListViewModelSendAnswerOnRight(
    private val model: QAAnswerListViewModel,
    private val answerList: List<QAAnswer>,
    private val answer: QAAnswer
): (List<QAAnswerPersonalize>) -> Unit {

    override fun invoke(it: List<QAAnswerPersonalize>) {
        model.applyAnswerPersonalizeTo(answerList, it)

        // Edit mode and the editing id are read here, before cancelEdit runs below.
        if (model.readEditMode()) {
            // Replace the edited answer in place
            val index = model.answers.indexOfFirst { item ->
                item.id == model.getEditingAnswerId()
            }
            model.answers.removeAt(index)
            model.answers.add(index, answer)

            // The diff starts at the found index; editing the third cached answer gives index 2.
            model.answerList.value = RangeDiffResult(DiffAction.UPDATE_RANGE, answerList, index)

            model.editSuccessEvent.value = Event(Unit)
        } else {
            // New answers go to the top of the list
            model.setTotalAnswerCountOf(model.readTotalAnswerCount() + 1)
            model.answers.addAll(0, answerList)

            model.answerList.value = RangeDiffResult(DiffAction.ADD, answerList, 0)

            model.answerSuccessEvent.value = Event(Unit)
        }

        model.cancelEdit()
        model.loadingViewState.value = ViewState.Idle
        model.channelBus.post(QAAnswerChangedEvent(model.questionId))
    }
}
