package tw.com.norsatix.norsatix.market.viewmodel

import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.extension.onRight

/**
 * Unsubscribes one product option of the brand page: the request (UnsubscribeProductEither), then,
 * on success, the unsubscribe event (UnsubscribeSucceededHandler). A failure is ignored.
 */
class UnsubscribeProductCoroutine(
    val viewModel: MarketNewBrandViewModel,
    val productOption: IProductOption
) {
    suspend fun run() {
        UnsubscribeProductEither(this).run().onRight(UnsubscribeSucceededHandler(this))
    }
}
