/*
 * A singleton factory: each call returns a separate, empty MutableLiveData of ViewState.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.base.ViewState

object PageViewStateSource : () -> MutableLiveData<ViewState> {

    override fun invoke() = MutableLiveData<ViewState>()
}
