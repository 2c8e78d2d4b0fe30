package app.product

import app.cart.CartSynchronizer
import app.cart.events.CartChangeEvent
import app.groupbuy3.GroupBuyParams
import app.groupbuy3.GroupBuyType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The view model's background jobs: kind 0 follows cart changes, any other kind closes the group
 * buy at its end time.
 */
class ProductLoadJob(private val viewModel: ProductGalleryViewModel, private val kind: Int) : suspend (CoroutineScope) -> Any? {

    /** The form the Java launchers use; the completion is always null there. */
    constructor(viewModel: ProductGalleryViewModel, completion: Continuation<*>?, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> scope.loadCartUpdates(viewModel)
            else -> scope.selectAfterDelay(viewModel)
        }
        return Unit
    }
}

suspend fun CoroutineScope.loadGroupBuy(viewModel: ProductGalleryViewModel) {
    val type = if (viewModel.isEnabled) GroupBuyType.GROUP_BUY_PRODUCT else GroupBuyType.RECOMMEND
    viewModel.getGroupBuyItemCase.execute<GroupBuyParams, Any?>(GroupBuyParams(viewModel.groupBuyId, type))
}
suspend fun CoroutineScope.loadCartUpdates(viewModel: ProductGalleryViewModel) {
    // Refreshes only for the product on screen, so adding it to the cart elsewhere still updates
    // the button.
    CartSynchronizer.updateChannel.collect {
        if ((it as CartChangeEvent).productId == viewModel.selectedProduct?.id) {
            viewModel.updateActionType()
        }
    }
}
suspend fun CoroutineScope.selectAfterDelay(viewModel: ProductGalleryViewModel) {
    delay(viewModel.endTime - System.currentTimeMillis())
    viewModel.isExpired = true
    // Selecting the shown product again refreshes its action button for the closed group buy.
    viewModel.selectProduct(viewModel.productList.indexOf(viewModel.selectedProduct))
}
