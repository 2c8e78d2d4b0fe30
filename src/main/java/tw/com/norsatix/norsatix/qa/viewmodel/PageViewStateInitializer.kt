/*
 * Creates a fresh MutableLiveData of ViewState on each invocation, with no initial value.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.base.ViewState

internal object PageViewStateInitializer : (() -> MutableLiveData<ViewState>) {

    override fun invoke() = MutableLiveData<ViewState>()
}
