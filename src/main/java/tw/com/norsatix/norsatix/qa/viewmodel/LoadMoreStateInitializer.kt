/*
 * Each call returns a new MutableLiveData for the RecyclerView load-more state, which stays null
 * until first set.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

object LoadMoreStateInitializer : () -> MutableLiveData<RecyclerViewLoadMoreState> {
    override fun invoke(): MutableLiveData<RecyclerViewLoadMoreState> {
        return MutableLiveData()
    }

}
