/*
 * Sends an unsubscribe request for one product option through deleteSubscribeCase on the IO
 * dispatcher. The request pairs the option id with the product id. It then posts
 * unsubscribeSuccessEvent from the onRight block.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.core.usecase.user.DeleteSubscribeCase
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.data_new.user.ModifiedSubscribeInfo
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.util.EventHolder

internal suspend fun ShoppingSearchResultViewModel.unsubscribeProduct(
    productOption: IProductOption,
    product: Product
) {
    // A null productOption.id throws inside this IO block, so the exception reaches the caller and
    // no event is posted.
    val either = withContext(Dispatchers.IO) {
        deleteSubscribeCase.executeForResult(DeleteSubscribeCase.DeleteSubscribeParams(listOf(
            ModifiedSubscribeInfo(productOption.id!!, "product", product.id)
        )))
    }
    // This runs after withContext returns, so unsubscribeSuccessEvent is set on the caller's
    // dispatcher rather than on IO.
    either.onRight {
        unsubscribeSuccessEvent.value = EventHolder.Event(Unit)
    }
}
