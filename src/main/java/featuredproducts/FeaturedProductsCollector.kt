package featuredproducts

import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import listupdate.ListUpdateOperation
import listupdate.ListUpdate
import listupdate.LoadMoreState
import app.paging.hasNextPage
import app.util.ErrorHandler

class FeaturedProductsCollector(
    private val kind: Int,
    private val viewModel: FeaturedProductsViewModel
) {
    /**
     * kind picks the job: 0 fetches featured products, 1 appends the next page, and any other
     * value reloads the whole list.
     */
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                // 取得推薦商品
                when (val result = viewModel.fetchFeaturedProducts()) {
                    is Failure -> {
                        ErrorHandler.postError(result.error, viewModel.loadingState)
                    }
                    is Success -> {
                        viewModel::updateProductState.invoke(result.value)
                    }
                }
            }

            1 -> {
                // 載入更多
                val loadingState = viewModel.emptyState

                when (val result = viewModel.fetchFeaturedProducts()) {
                    is Failure -> {
                        // A failed load-more only stops further paging; no error is posted, unlike
                        // the other two kinds.
                        loadingState.value = LoadMoreState.NO_MORE_DATA
                    }
                    is Success -> {
                        // Paging is stored before the non-null read below, so that read always
                        // sees this page's paging.
                        viewModel.currentUser = result.value.meta.paging
                        viewModel.productsState.value =
                            ListUpdate(ListUpdateOperation.ADD, viewModel.toRankedProducts(result.value))
                        loadingState.value =
                            if (viewModel.currentUser!!.hasNextPage) LoadMoreState.LOAD_MORE_COMPLETE
                            else LoadMoreState.NO_MORE_DATA
                    }
                }
            }

            // 重新載入全部商品
            else -> {
                when (val result = viewModel.fetchFeaturedProducts()) {
                    is Failure -> {
                        ErrorHandler.postError(result.error, viewModel.loadingState)
                    }
                    is Success -> {
                        viewModel.currentUser = result.value.meta.paging
                        viewModel.productsState.value =
                            ListUpdate(ListUpdateOperation.SET, viewModel.toRankedProducts(result.value))
                        viewModel.emptyState.value = LoadMoreState.RESET_LOAD_MORE_STATE
                    }
                }
                // This runs after both outcomes, so the error flag is cleared even when the reload
                // fails.
                viewModel.errorState.value = false
            }
        }
    }
}
