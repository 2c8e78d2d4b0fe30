/*
 * Holds a factory that creates an empty MutableLiveData for one-shot add-to-cart success events
 * that carry no payload.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

/**
 * 加入購物車成功 event.
 */
private object AddToCartSuccessEventInitializer : () -> MutableLiveData<Event<Unit>> {
    override fun invoke(): MutableLiveData<Event<Unit>> {
        return MutableLiveData()
    }
}
