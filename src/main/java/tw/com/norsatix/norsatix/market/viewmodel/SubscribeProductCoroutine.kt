/*
 * Runs the view model's subscribe use case for one product option and product, then posts a
 * one-shot Event to subscribeSuccessEvent only on a right result.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.core.usecase.user.AddSubscribeCase
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.data_new.user.ModifiedSubscribeInfo
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.util.Event

class SubscribeProductCoroutine(private val viewModel: MarketNewBrandViewModel,
                                private val productOption: IProductOption,
                                private val product: Product) {
    suspend fun run() {
        // The use case runs on the IO dispatcher; onRight runs after withContext returns, on the
        // caller's context, where setting LiveData value needs the main thread.
        withContext(Dispatchers.IO) {
            viewModel.subscribeCase.executeForResult(AddSubscribeCase.SubscribeParams(
                    listOf(ModifiedSubscribeInfo(productOption.id.orEmpty(), "product", product.id))))
        }.onRight { viewModel.subscribeSuccessEvent.value = Event(Unit) }
    }
}
