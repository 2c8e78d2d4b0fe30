/*
 * Each invoke returns a new, empty MutableLiveData whose Event carries the Product and
 * IProductOption pair for continuing a product subscription.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlin.Pair
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.util.Event

/** 繼續商品訂閱事件 */
private class ContinueProductSubscriptionEventLiveData : (() -> MutableLiveData<Event<Pair<Product,IProductOption>>>) {

    override fun invoke(): MutableLiveData<Event<Pair<Product,IProductOption>>> {
        return MutableLiveData()
    }
}
