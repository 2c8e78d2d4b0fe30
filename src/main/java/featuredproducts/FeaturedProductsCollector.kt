/*
 * Runs one featured-products load for the view model and publishes the outcome through the view
 * model's LiveData holders. Every branch calls the shared fetch. On success it stores the
 * pagination in viewModel.currentUser, pushes a ListUpdate of ranked products to productsState and
 * sets emptyState to a load-more state. The kind value decides whether the list is replaced (SET)
 * or extended (ADD), and how a failure and the loading and error flags are handled.
 */
package featuredproducts

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import listupdate.ListUpdateOperation
import listupdate.ListUpdate
import listupdate.LoadMoreState
import app.errors.ErrorHandler
import app.fetch.LoadedState
import app.util.CommonUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import tw.com.norsatix.norsatix.data.market.FeaturedProductsInfo

/**
 * A suspend function value of one argument, so it can be launched as a coroutine body; completion
 * is taken by the constructor but not kept.
 */
class FeaturedProductsCollector(
    private val viewModel: FeaturedProductsViewModel,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Unit {
    /**
     * kind picks the job: 0 fetches featured products, 1 appends the next page, and any other
     * value reloads the whole list. Launched as a block, the scope is not read.
     */
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                // 取得推薦商品
                when (val result = fetchFeaturedProducts()) {
                    is Failure<*> -> {
                        // A failed first load is passed to the shared error handler with the
                        // loading-state holder, and productsState and emptyState are left as they
                        // were.
                        ErrorHandler.handleError(result.error as Throwable, viewModel.loadingState.value as MutableLiveData<Any?>)
                    }
                    is Success<*> -> {
                        // The first page replaces the list and sets load-more from its paging.
                        val info = result.value as FeaturedProductsInfo
                        // currentUser holds the pagination of the latest successful page, and it
                        // must be written before hasNextPage reads it below.
                        viewModel.currentUser = info.meta.pagination
                        state(viewModel.productsState.value).value =
                            ListUpdate(ListUpdateOperation.SET, FeaturedProductsViewModel.`access$toRankedProducts`(viewModel, info))
                        // For example, if the stored pagination reports another page, emptyState
                        // becomes LOAD_MORE_COMPLETE; otherwise it becomes NO_MORE_DATA.
                        state(viewModel.emptyState.value).value =
                            if (CommonUtils.hasNextPage(viewModel.currentUser)) LoadMoreState.LOAD_MORE_COMPLETE
                            else LoadMoreState.NO_MORE_DATA
                        // Of the three branches, only this one sets loadingState, and it does so
                        // after the list and load-more state are published.
                        state(viewModel.loadingState.value).value = LoadedState
                    }
                }
            }

            // The emptyState holder is read once here and reused for both the failure and the
            // success outcome.
            1 -> {
                // 載入更多
                val loadingState = state(viewModel.emptyState.value)

                when (val result = fetchFeaturedProducts()) {
                    is Failure<*> -> {
                        // A failed page is not sent to the error handler; it only marks
                        // NO_MORE_DATA, so the items already listed stay as they are.
                        loadingState.value = LoadMoreState.NO_MORE_DATA
                    }
                    is Success<*> -> {
                        val info = result.value as FeaturedProductsInfo
                        viewModel.currentUser = info.meta.pagination
                        // ADD appends the new ranked products to the current list instead of
                        // replacing it, unlike the SET used by the other two branches.
                        state(viewModel.productsState.value).value =
                            ListUpdate(ListUpdateOperation.ADD, FeaturedProductsViewModel.`access$toRankedProducts`(viewModel, info))
                        loadingState.value =
                            if (CommonUtils.hasNextPage(viewModel.currentUser!!)) LoadMoreState.LOAD_MORE_COMPLETE
                            else LoadMoreState.NO_MORE_DATA
                    }
                }
            }

            // 重新載入全部商品
            else -> {
                // Reload fetches like the first load, but on success it leaves loadingState
                // unchanged.
                when (val result = fetchFeaturedProducts()) {
                    is Failure<*> -> {
                        ErrorHandler.handleError(result.error as Throwable, viewModel.loadingState.value as MutableLiveData<Any?>)
                    }
                    is Success<*> -> {
                        val info = result.value as FeaturedProductsInfo
                        viewModel.currentUser = info.meta.pagination
                        state(viewModel.productsState.value).value =
                            ListUpdate(ListUpdateOperation.SET, FeaturedProductsViewModel.`access$toRankedProducts`(viewModel, info))
                        // Rather than checking hasNextPage, the reload resets the load-more state
                        // outright.
                        state(viewModel.emptyState.value).value = LoadMoreState.RESET_LOAD_MORE_STATE
                    }
                }
                // This runs after either outcome, so errorState is cleared to false even when the
                // reload failed.
                state(viewModel.errorState.value).value = false
            }
        }
    }

    // The view model's fetch is a Java method that takes the continuation itself.
    private suspend fun fetchFeaturedProducts(): Either<*, *> =
        suspendCoroutineUninterceptedOrReturn { cont: Continuation<Either<*, *>> ->
            FeaturedProductsViewModel.`access$fetchFeaturedProducts`(viewModel, cont)
        }

    /**
     * Unchecked cast: a holder value that is not a MutableLiveData fails with ClassCastException
     * when the returned object is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun state(holder: Any?): MutableLiveData<Any?> = holder as MutableLiveData<Any?>
}
