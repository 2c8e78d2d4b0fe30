/*
 * Each invoke builds a separate, initially unset MutableLiveData that holds one QACategory.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.data.qa.QACategory

internal object DiscussCategoryFactory : () -> MutableLiveData<QACategory> {
    override fun invoke() = MutableLiveData<QACategory>()
}
