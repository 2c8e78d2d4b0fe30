/*
 * Adds the chosen product option and quantity to the cart from the group buy page, running the
 * request on the IO dispatcher. Afterwards it sets either an error event plus a debug log, or a
 * cart success event, on the view model.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.analytics.AlgoliaConversionEvent
import tw.com.norsatix.norsatix.core.usecase.cart.AddToCartCase
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.Product
import tracking.TrackingEvent as AlgoliaTrackingData
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.Event

/**
 * **執行加入購物車**
 *
 * 在 IO 執行緒呼叫 [AddToCartCase]，有追蹤資料時一併附上 Algolia 轉換事件。
 */
internal class AddToCartBlock(
    private val viewModel: GroupBuyInfoTypeBViewModel,
    private val product: Product,
    private val productOption: IProductOption,
    private val count: Int
) {

    /**
     * 執行加入購物車的操作
     *
     * 結果分支：
     * - Left → 發送錯誤事件並記錄錯誤
     * - Right → 發送加入購物車成功事件
     */
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            val tracker = viewModel.getAnalyticsTracker
            // With no analytics tracker, trackingData is null and the cart request goes out
            // without an Algolia conversion event.
            val trackingData = tracker?.let { AlgoliaTrackingData(AlgoliaConversionEvent.ADDED_TO_CART_AT_CLOSED_GROUP_BUY_PAGE
                .eventName, it) }
            viewModel.getAddToCartCase.executeForResult(
                AddToCartCase.Params(
                    product, productOption,
                    count, trackingData
                )
            )
        }
        // The fold runs back on the caller's context, so the LiveData values set in either branch
        // need the main thread.
        result.fold(
            { error ->
                viewModel.getErrorEvent.value = Event(error)
                Logger.d(error)
            },
            {
                viewModel.getAddToCartSuccessEvent.value = Event(Unit)
            }
        )
    }
}
