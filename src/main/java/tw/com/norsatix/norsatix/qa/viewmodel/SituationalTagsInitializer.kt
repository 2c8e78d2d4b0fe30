/*
 * Creates a fresh MutableLiveData of a QACategory list on each invocation, with no initial value.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.data.qa.QACategory

internal object SituationalTagsInitializer : (() -> MutableLiveData<List<QACategory>>) {

    override fun invoke() = MutableLiveData<List<QACategory>>()
}
