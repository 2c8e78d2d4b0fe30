/*
 * Sends one subscription entry built from the option and product through addSubscribeCase on the
 * IO dispatcher, then reports success via subscribeSuccessEvent.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.core.usecase.user.AddSubscribeCase
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.data_new.user.ModifiedSubscribeInfo
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.util.Event

suspend fun GroupBuyInfoTypeBViewModel.subscribeProduct(productOption: IProductOption, product: Product) {
    val result = withContext(Dispatchers.IO) {
        // A null option id makes !! throw before any request.
        val list = listOf(
            ModifiedSubscribeInfo(
                productOption.id!!,
                "product",
                product.id
            )
        )
        val params = AddSubscribeCase.SubscribeParams(list)
        addSubscribeCase.executeForResult(params)
    }
    // Assigned outside the IO block since LiveData.value must be set on the main thread; Left
    // results set nothing.
    result.onRight {
        subscribeSuccessEvent.value = Event(Unit)
    }
}
