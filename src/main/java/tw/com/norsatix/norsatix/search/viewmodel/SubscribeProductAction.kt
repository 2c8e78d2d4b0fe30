/*
 * Sends a subscribe request for one product option through addSubscribeCase on the IO dispatcher.
 * The request pairs the option id with the product id. It then posts subscribeSuccessEvent from
 * the onRight block.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.core.usecase.user.AddSubscribeCase
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.data_new.user.ModifiedSubscribeInfo
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.util.EventHolder

internal suspend fun ShoppingSearchResultViewModel.subscribeProduct(
    productOption: IProductOption,
    product: Product
) {
    // productOption.id!! is read inside the IO block, so a null id throws there and reaches the
    // caller, and no event is posted.
    val either = withContext(Dispatchers.IO) {
        addSubscribeCase.executeForResult(AddSubscribeCase.SubscribeParams(listOf(
            ModifiedSubscribeInfo(productOption.id!!, "product", product.id)
        )))
    }
    either.onRight {
        subscribeSuccessEvent.value = EventHolder.Event(Unit)
    }
}
