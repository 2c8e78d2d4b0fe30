/*
 * Handles a successful personalize result by applying it to the answers given at construction,
 * storing that list on the model and publishing it as a SET diff.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import tw.com.norsatix.norsatix.data.qa.QAAnswer
import tw.com.norsatix.norsatix.data.qa.QAAnswerPersonalize
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult

internal class UpdateAnswerPersonalizeHandler(
    private val model: QADiscussDetailViewModel,
    private val answerList: List<QAAnswer>
) : (List<QAAnswerPersonalize>) -> Unit {

    override fun invoke(result: List<QAAnswerPersonalize>) {
        // The same answerList instance passed here is then stored in answers and sent to
        // observers, so both see whatever this call leaves in it.
        model.applyPersonalizesFor(answerList, result)
        model.answers = answerList
        model.answerList.value = DiffResult(
            DiffAction.SET,
            answerList
        )
    }
}
