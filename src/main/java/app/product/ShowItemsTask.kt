package app.product

import androidx.lifecycle.i0_2
import app.action.ProductReviewViewModel
import app.fetch.ErrorResult
import app.fetch.LoadedState
import app.mall.route.ProductListParams
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import listupdate.LoadMoreState as LoadState
import shoppingmall.ShoppingMallPage
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success

/**
 * First load of the no-result screen's list (ProductReviewViewModel.showItems): [items] already
 * holds the guess section and the hot-rate-sale header. The page at pageIndex is fetched as the
 * load-more of SuspendBlock 12 fetches it; its rows are appended, the whole list is set and the
 * content state shown. A failure shows the error state instead.
 */
class ShowItemsTask(
    private val viewModel: ProductReviewViewModel,
    private val items: ArrayList<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val request = ProductListParams("mall/all/groupbuy/hot", viewModel.pageIndex, null, emptyList<Any?>())
        val state = viewModel.reviewsLiveData.value as i0_2<Any?>
        when (val result = viewModel.productRouteSource.execute<Any?, Any?>(request)) {
            is Failure<*> -> state.k(ErrorResult(result.error as Throwable))
            is Success<*> -> {
                val data = (result.value as ApiSingleDataResult<*>).data as ShoppingMallPage
                viewModel.pageIndex = data.nextPage
                items.addAll(ProductReviewViewModel.toHotRateSaleItems(viewModel, data))
                (viewModel.itemsLiveData.value as i0_2<Any?>).k(ListUpdate(ListUpdateOperation.SET, items))
                state.k(LoadedState)
                (viewModel.loadingLiveData.value as i0_2<Any?>).k(LoadState.LOAD_MORE_COMPLETE)
            }
        }
    }
}
