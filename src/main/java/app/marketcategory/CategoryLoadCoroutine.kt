/*
 * Runs one of three loads for a MarketCategoryViewModel, chosen by kind. It either fetches a page
 * and returns the result, calls the summary use case for the current category and subcategory, or
 * fetches a page and pushes the outcome into the view model's state.
 */
package app.marketcategory

import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import listupdate.LoadMoreState
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.i0_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CategoryLoadCoroutine(
    private val viewModel: MarketCategoryViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            // 载入团购列表，直接回传结果
            suspendCoroutineUninterceptedOrReturn<Any?> { MarketCategoryViewModel.fetchPage(viewModel, it) }
        }

        1 -> { // 以分类与子分类载入 Summary 内容
            val summaryResult = CategoryPathParams(viewModel.category, viewModel.subcategory)
            viewModel.summaryCase.execute<CategoryPathParams, Any?>(summaryResult)
        }

        else -> { // 载入团购列表，失败时标记为没有更多资料
            // On Failure the load-more state becomes NO_MORE_DATA. On Success the value goes to
            // CategoryResultHandler with kind 1, which adds the cards and sets the load-more state
            // from pagination. Any other result is ignored.
            var loadMore = suspendCoroutineUninterceptedOrReturn<Any?> { MarketCategoryViewModel.fetchPage(viewModel, it) }
            when (loadMore) {
                is Failure<*> -> {
                    (viewModel.groupBuyItems.value as i0_2<Any?>).k(LoadMoreState.NO_MORE_DATA)
                }

                is Success<*> -> {
                    CategoryResultHandler(viewModel, 1).invoke(loadMore.value)
                }
            }
            // This branch returns Unit rather than the fetch result.
            Unit
        }
    }
}
