/*
 * Returns a new, empty MutableLiveData holding a Pair of Int filter positions on each invoke.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.Pair

/** 篩選器位置範圍 */
private class FilterPositionRangeLiveData : (() -> MutableLiveData<Pair<Int,Int>>) {

    override fun invoke(): MutableLiveData<Pair<Int, Int>> {
        return MutableLiveData()
    }
}
