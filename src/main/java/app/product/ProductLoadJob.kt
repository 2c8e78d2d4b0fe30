package app.product

import app.cart.CartSynchronizer
import app.groupbuy3.GroupBuyParams
import app.groupbuy3.GroupBuyType
import app.queue.OneShotValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.loadGroupBuy(viewModel: ProductGalleryViewModel) {
    val type = if (viewModel.isGroupBuy) GroupBuyType.GROUP_BUY_PRODUCT else GroupBuyType.RECOMMEND
    viewModel.groupBuyCase.execute(GroupBuyParams(id = viewModel.groupBuyId, type = type))
}
suspend fun CoroutineScope.loadCartUpdates(viewModel: ProductGalleryViewModel) {
    CartSynchronizer.updateChannel.collect {
        viewModel.productList.find { product -> product.id == it }?.also { product ->
            val count = CartSynchronizer.quantity(product.id)
            if (count > 0) {
                product.addQuantity(count)
                if (viewModel.product.id == product.id) {
                    viewModel.count = viewModel.product.quantity
                }
            }
        }
    }
}
suspend fun CoroutineScope.selectAfterDelay(viewModel: ProductGalleryViewModel) {
    delay(viewModel.endTime - System.currentTimeMillis())
    viewModel.isExpired = true
    viewModel.selectProduct(viewModel.productList.indexOf(viewModel.product))
    viewModel.resultLiveData.value.k(OneShotValue(Unit))
}
