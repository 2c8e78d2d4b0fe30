/*
 * Carries out one loading step for ShoppingMallFilterViewModel, reading its fullPath and pageIndex
 * and writing the outcomes into its LiveData. Page loads go through
 * ShoppingMallFilterViewModel.fetchPage, and the Failure or Success it returns decides the state
 * that follows. selectFilters runs kind 2 only after cancelling any load-more and resetting
 * pageIndex to 0.
 */
package app.mall.filter2

import app.errors.ErrorHandler
import listupdate.LoadMoreState
import app.fetch.EmptyState
import tw.com.norsatix.norsatix.base.Either.Failure
import app.fetch.LoadedState
import app.fetch.LoadingState
import tw.com.norsatix.norsatix.base.Either.Success
import app.mall.route.FullPathParams
import kotlinx.coroutines.CoroutineScope

// kind 0 loads the filter categories, 1 loads the next page, 2 reloads the first page
class FilterLoadContinuation(
    private val owner: ShoppingMallFilterViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(p1: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val eitherB = FullPathParams(owner.fullPath)
                // The category request's result is returned unchanged, and no LiveData is set
                // here.
                return owner.getShoppingMallFilterCase.execute<FullPathParams, Any?>(eitherB)
            }

            1 -> {
                val fetchFn = ShoppingMallFilterViewModel.fetchPage(owner, owner.pageIndex)
                // Kind 1 reacts only to Failure, by ending load-more; pageIndex is not advanced
                // here.
                if (fetchFn is Failure) {
                    owner.noMoreDataLiveData.value = LoadMoreState.NO_MORE_DATA
                } else if (fetchFn !is Success) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            else -> {
                owner.getResultLiveData.value = LoadingState.INSTANCE
                val fetchFn = ShoppingMallFilterViewModel.fetchPage(owner, owner.pageIndex)
                if (fetchFn is Failure) {
                    // getResultLiveData is itemsLiveData, so the error state lands in the same
                    // place where LoadingState was set.
                    ErrorHandler.handleError(fetchFn.error as Throwable, owner.getResultLiveData)
                } else if (fetchFn is Success) {
                    // Throws if selectedLiveData has never been given a value; an empty list shows
                    // EmptyState even when the request succeeded.
                    owner.getResultLiveData.value = if (owner.selectedLiveData.value!!.data.isEmpty()) EmptyState else LoadedState
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
    }
}
