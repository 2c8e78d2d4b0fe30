/*
 * Collects questions by incrementing each one's meta answer count, then handing that same question
 * to dispatchQuestionUpdate.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import tw.com.norsatix.norsatix.data.qa.QAQuestion

internal class AnswerCountIncrementer(
    private val viewModel: TabDiscussCategoryViewModel
) : FlowCollector<QAQuestion> {
    override suspend fun emit(value: QAQuestion) {
        value.meta.answerCount++
        viewModel.dispatchQuestionUpdate(value)
    }
}
