/*
 * Handles any personalize failure the same way, without reading the error: answerCount becomes 0
 * and an empty list is published with a SET diff action.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult

internal class UpdateAnswerPersonalizeErrorHandler(private val model: QADiscussDetailViewModel) :
    (Throwable) -> Unit {

    override fun invoke(error: Throwable) {

        model.answerCount = 0

        model.answerList.value = DiffResult(
            DiffAction.SET,
            emptyList()
        )
    }
}
