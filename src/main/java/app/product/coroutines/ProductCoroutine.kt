package app.product.coroutines

import androidx.lifecycle.i0_2
import app.link.CategoryItem
import app.queue.OneShotValue
import app.viewmodel.ProductDetailViewModel
import app.viewmodel.addSubscribeProducts
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import push.ItemType
import push.ProductCard
import tw.com.norsatix.norsatix.base.Either.Success
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.market.MarketProdInfo

/**
 * The product page's follow-up work, launched as (viewModel, value, null, kind): 21 asks to be
 * told when one option (value) is back in stock, 23 records the loaded product (value) in the
 * browsing history.
 */
class ProductCoroutine(
    private val viewModel: ProductDetailViewModel,
    private val value: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            21 -> {
                // Only a successful request posts the event; a failure changes nothing.
                val option = value as CategoryItem
                if (viewModel.addSubscribeProducts(listOf(option.id)) is Success) {
                    (viewModel.notifySubscribedEvent.value as i0_2<Any?>).k(OneShotValue(Unit))
                }
            }
            else -> {
                // The history row keeps the first image, the title and the page link; the
                // description stays empty and a product without reviews gets rating 0.
                val info = value as MarketProdInfo
                viewModel.saveBrowsingHistoryCase.execute<ProductCard, Any?>(
                    ProductCard(
                        viewModel.productId,
                        ItemType.PRODUCT,
                        (info.detail.images.firstOrNull() as Image?)?.defaultUrl ?: "",
                        info.detail.title,
                        "",
                        info.link.url,
                        info.reviewInfo?.rating ?: 0f
                    )
                )
            }
        }
    }
}
