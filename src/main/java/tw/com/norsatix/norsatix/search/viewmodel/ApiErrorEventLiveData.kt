/*
 * Each invoke returns a new, empty MutableLiveData whose Event carries a Throwable paired with
 * GroupBuySelectProductViewModel.ApiRetryData, so an observer gets both the error and what to
 * retry.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.Pair
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel.GroupBuySelectProductViewModel
import tw.com.norsatix.norsatix.util.Event

/** 呼叫 Api 錯誤事件，附帶重試資料 */
private class ApiErrorEventLiveData : (() -> MutableLiveData<Event<Pair<Throwable,GroupBuySelectProductViewModel.ApiRetryData>>>) {
    override fun invoke(): MutableLiveData<Event<Pair<Throwable, GroupBuySelectProductViewModel.ApiRetryData>>> {
        return MutableLiveData()
    }
}
