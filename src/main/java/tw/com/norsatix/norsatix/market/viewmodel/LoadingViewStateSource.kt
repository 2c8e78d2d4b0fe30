/*
 * A singleton factory whose every call builds a new, empty MutableLiveData of ViewState.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.base.ViewState

object LoadingViewStateSource : () -> MutableLiveData<ViewState> {

    override fun invoke() = MutableLiveData<ViewState>()
}
