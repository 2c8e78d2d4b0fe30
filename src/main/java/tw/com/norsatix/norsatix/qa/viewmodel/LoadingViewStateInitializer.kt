/*
 * Each call returns a new MutableLiveData for a ViewState, which is null until a value is set.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.base.ViewState

object LoadingViewStateInitializer : () -> MutableLiveData<ViewState> {
    override fun invoke(): MutableLiveData<ViewState> {
        return MutableLiveData()
    }

}
