/*
 * Supplies a new MutableLiveData for a list of QANeedHelpQuestion on each invocation, with no
 * value set.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.data.qa.QANeedHelpQuestion

internal object NeedHelpQuestionListInitializer : (() -> MutableLiveData<List<QANeedHelpQuestion>>) {

    override fun invoke() = MutableLiveData<List<QANeedHelpQuestion>>()
}
