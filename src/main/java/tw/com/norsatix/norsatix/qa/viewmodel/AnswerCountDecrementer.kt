/*
 * Collects questions from a flow, lowers each one's answer count by one in place, then passes it
 * to dispatchQuestionUpdate.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import tw.com.norsatix.norsatix.data.qa.QAQuestion

internal class AnswerCountDecrementer constructor(
        private val model: TabDiscussCategoryViewModel
) : FlowCollector<QAQuestion> {

    override suspend fun emit(value: QAQuestion) {
        value.meta.answerCount -= 1
        model.dispatchQuestionUpdate(value)
    }
}
