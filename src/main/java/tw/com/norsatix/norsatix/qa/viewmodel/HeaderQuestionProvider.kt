/*
 * Creates a new empty MutableLiveData of QACategory on each invoke, with no initial value.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.data.qa.QACategory

private object HeaderQuestionProvider : () -> MutableLiveData<QACategory> {
    override fun invoke(): MutableLiveData<QACategory> = MutableLiveData()
}
