package app.account

import androidx.lifecycle.i0_2
import app.link.CategoryItem
import app.product.ProductGalleryViewModel
import app.queue.OneShotValue
import kotlin.coroutines.Continuation
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success

// The baby-profile submit and the Amplitude event-queue flush that were merged here are gone:
// nothing constructs them (baby cases go through SuspendJob 11 / BackgroundPrefetchTask).

// ========================================================================
// 场景2: app.product.ProductGalleryViewModel
// 语义: Groupbuy 页面添加产品到购物车，并分发成功或失败结果
// ========================================================================
class AppTaskContinuation(
    private val productPage: ProductGalleryViewModel,
    private val item: CategoryItem,
    private val index: Int
) : suspend (Any?) -> Unit {
    // Launched as a block by ProductGalleryViewModel.addSelectedOption.
    constructor(productPage: ProductGalleryViewModel, item: CategoryItem, index: Int, completion: Continuation<*>?) :
        this(productPage, item, index)

    override suspend fun invoke(input: Any?) {
        addProductToCartAndNotify()
    }

    suspend fun addProductToCartAndNotify(): Any {
        val eventName = "Added To Cart At Open Groupbuy Page"

        // 1. 将产品添加到购物车
        val result = productPage.addToCartHandler.addToCart(
            productPage.path,
            productPage.metaTitle,
            productPage.selectedProduct!!,
            item,
            index,
            productPage.trackingItem?.let {
                // Tracking is attached only when trackingData is non-null; otherwise the cart call
                // receives null.
                tracking.TrackingEvent(
                    eventName,
                    it
                )
            }
        )

        // The failure handler gets the same variant and quantity that were sent, so it can act on
        // that exact request.
        val onFailure = app.product.ProductErrorCallback(
            productPage,
            item,
            index
        )

        when (result) {
            // 错误处理
            is Failure -> onFailure.invoke(result.error)

            // 成功处理
            is Success -> {
                // The success text goes to the gallery's snackbar (errorData's observer).
                (productPage.errorData.value as i0_2<Any?>).k(OneShotValue(result.value.message))
            }
        }

        return Unit
    }
}
