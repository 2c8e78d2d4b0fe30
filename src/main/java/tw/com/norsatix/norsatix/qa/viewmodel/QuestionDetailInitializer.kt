/*
 * Creates a fresh MutableLiveData of QAQuestionDetail on each invocation, with no initial value.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetail

internal object QuestionDetailInitializer : (() -> MutableLiveData<QAQuestionDetail>) {

    override fun invoke() = MutableLiveData<QAQuestionDetail>()
}
