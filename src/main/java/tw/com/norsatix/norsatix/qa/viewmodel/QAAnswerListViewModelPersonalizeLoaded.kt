/*
 * Callback run once personalize data arrives for an answer list: it merges that data into the
 * answers, makes them the model's cached answers and publishes an update-range diff starting at
 * position zero.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import tw.com.norsatix.norsatix.data.qa.QAAnswer
import tw.com.norsatix.norsatix.data.qa.QAAnswerPersonalize
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.RangeDiffResult

internal class QAAnswerListViewModelPersonalizeLoaded(
    private val model: QAAnswerListViewModel,
    private val answerList: List<QAAnswer>
): (List<QAAnswerPersonalize>) -> Unit {

    override fun invoke(personalizeList: List<QAAnswerPersonalize>) {
        model.applyAnswerPersonalizeTo(answerList, personalizeList)

        // Clearing first leaves the cache holding exactly this list, not old answers plus these.
        model.answers.clear()
        model.answers.addAll(answerList)

        model.answerList.value = RangeDiffResult(DiffAction.UPDATE_RANGE, answerList, 0)
    }
}
