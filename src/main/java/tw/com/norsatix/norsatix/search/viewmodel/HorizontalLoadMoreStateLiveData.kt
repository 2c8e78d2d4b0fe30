/*
 * Each invoke returns a new, empty MutableLiveData for a horizontally scrolling component's
 * load-more state, unset until one is posted.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

/** 橫向捲動組件載入更多狀態 */
private class HorizontalLoadMoreStateLiveData : (() -> MutableLiveData<RecyclerViewLoadMoreState>) {
    override fun invoke(): MutableLiveData<RecyclerViewLoadMoreState> {
        return MutableLiveData()
    }
}
