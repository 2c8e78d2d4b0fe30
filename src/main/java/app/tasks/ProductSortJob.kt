package app.tasks

import app.curation.CurationItem
import app.curation.CurationViewModel
import app.curation.NoMatchConditionEntity
import app.fetch.ErrorResult
import app.fetch.LoadedState
import app.search2.RecommendType
import kotlinx.coroutines.CoroutineScope
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import tw.com.norsatix.norsatix.data.market.MarketProductsInfo

/**
 * Reloads the curation's products from the first page after the sort or a filter changed. The
 * callers post the loading state first; the first page then replaces the whole product section
 * (a "no match" row when it is empty), and the product state is set loaded, or to the error.
 */
class ProductSortJob(
    private val viewModel: CurationViewModel,
    // Always null: the Java callers build the job as a coroutine block.
    completion: Any?,
    // Always 26, the case number the callers pass.
    private val caseId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.fetchProducts(1)) {
            is Failure -> viewModel.errorState.value.k(ErrorResult(result.error))
            is Success -> {
                val info = result.value as MarketProductsInfo
                viewModel.pagination = info.meta.pagination
                val rows: List<CurationItem> =
                    viewModel.buildProductRows(info.data, viewModel.sortType == RecommendType.HOT, true)
                        .ifEmpty { listOf(NoMatchConditionEntity.INSTANCE) }
                viewModel.appendProductRows(rows)
                viewModel.refreshPaging()
                viewModel.errorState.value.k(LoadedState)
            }
        }
    }
}
