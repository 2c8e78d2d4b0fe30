/*
 * Builds, on each invoke, a new MutableLiveData with no initial value for Event-wrapped Unit
 * signals.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

/** 加入購物車成功事件 */
private class AddToCartSuccessEventLiveData : (() -> MutableLiveData<Event<Unit>>) {

    override fun invoke(): MutableLiveData<Event<Unit>> {
        return MutableLiveData()
    }
}
