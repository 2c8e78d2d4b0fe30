/*
 * Creates an empty MutableLiveData for one-shot events that carry an OrderListActivity.OrderType.
 * Observers get nothing until a value is posted.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.ec.OrderListActivity
import tw.com.norsatix.norsatix.util.EventHolder.Event

internal object TabMineViewModelOpenOrderPageEvent2 : Function0<MutableLiveData<Event<OrderListActivity.OrderType>>> {
    override fun invoke(): MutableLiveData<Event<OrderListActivity.OrderType>> = MutableLiveData()
}
