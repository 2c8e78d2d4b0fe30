/*
 * Factory that returns a new, empty MutableLiveData for the total answer count.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData

internal object QAAnswerListViewModelTotalAnswerCount : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }

}
