/*
 * Creates a new empty MutableLiveData of QADiscussSortType on each invoke, with no initial value.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.qa.data.QADiscussSortType

private object DiscussSortTypeProvider : () -> MutableLiveData<QADiscussSortType> {
    override fun invoke(): MutableLiveData<QADiscussSortType> = MutableLiveData()
}
