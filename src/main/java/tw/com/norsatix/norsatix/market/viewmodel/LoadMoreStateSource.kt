/*
 * A singleton factory: each call returns a new, empty MutableLiveData of load-more states.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

object LoadMoreStateSource : () -> MutableLiveData<RecyclerViewLoadMoreState> {

    override fun invoke() = MutableLiveData<RecyclerViewLoadMoreState>()
}
