package app.product

import app.cart.CartSynchronizer
import app.cart.events.CartChangeEvent
import app.groupbuy3.GroupBuyParams
import app.groupbuy3.GroupBuyType
import app.groupbuy4.ItemGroupEntity
import app.groupbuy5.PaymentOption
import androidx.lifecycle.i0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.base.Either.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The view model's background jobs: kind 0 follows cart changes, kind 1 loads the gallery's
 * products (the screen's start and ProductGalleryViewModel.load), any other kind closes the group
 * buy at its end time.
 */
class ProductLoadJob(private val viewModel: ProductGalleryViewModel, private val kind: Int) : suspend (CoroutineScope) -> Any? {

    /** The form the Java launchers use; the completion is always null there. */
    constructor(viewModel: ProductGalleryViewModel, completion: Continuation<*>?, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> scope.loadCartUpdates(viewModel)
            1 -> scope.loadGroupBuy(viewModel)
            else -> scope.selectAfterDelay(viewModel)
        }
        return Unit
    }
}

suspend fun CoroutineScope.loadGroupBuy(viewModel: ProductGalleryViewModel) {
    val type = if (viewModel.isEnabled) GroupBuyType.GROUP_BUY_PRODUCT else GroupBuyType.RECOMMEND
    val result = viewModel.getGroupBuyItemCase.execute<GroupBuyParams, Any?>(GroupBuyParams(viewModel.groupBuyId, type))
    if (result !is Success<*>) return
    // The items of every returned group make one list; the pager's and the thumbnail strip's
    // positions index into it.
    val products = ArrayList<Any?>()
    (result.value as List<*>).forEach { products.addAll((it as ItemGroupEntity).toItemGroup().itemList) }
    viewModel.productList = products
    @Suppress("UNCHECKED_CAST")
    (viewModel.productDetailData.value as i0_2<Any?>).k(products)
    @Suppress("UNCHECKED_CAST")
    (viewModel.productSelectData.value as i0_2<Any?>).k(products)
    // The start position must be a valid index into the combined list.
    @Suppress("UNCHECKED_CAST")
    (viewModel.selectedProductData.value as i0_2<Any?>).k(products[viewModel.index] as PaymentOption)
    // The page is selected after a 100 ms pause that follows posting the lists.
    withContext(Dispatchers.IO) {
        delay(100)
    }
    viewModel.selectProduct(viewModel.index)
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
