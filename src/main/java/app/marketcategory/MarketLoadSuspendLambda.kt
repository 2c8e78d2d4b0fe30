/*
 * A suspend block that runs one market category load for MarketCategoryViewModel2, with caseIndex
 * choosing which. Cases 0 to 3 build request params from the view model's category, categoryCode,
 * categoryLevel and filterQuery, then hand the use case result back to the caller as it is. Case 4
 * and every other index page forward from a stored pagination. They write the new rows, LiveData
 * updates and the next pagination into the view model, then return Unit. Those paging branches
 * need a pagination that an earlier load has set.
 */
package app.marketcategory

import kotlinx.coroutines.CoroutineScope
import app.errors.ErrorHandler
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import listupdate.LoadMoreState
import app.product.query.L1PathParams
import app.product.query.ProductFilterIds
import app.util.CommonUtils
import tw.com.norsatix.norsatix.data.market.MarketProductsInfo
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult
import tw.com.norsatix.norsatix.data.category.CategoryTree
import tw.com.norsatix.norsatix.data.category.CategoryTreeInfo

// caseIndex selects which market category request this block runs.
class MarketLoadSuspendLambda(
    val viewModel: MarketCategoryViewModel2,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex) {
            0 -> {
                val useCase = viewModel.getCategoriesCase
                // Asks for page 1. The else branch builds the same params but uses the next page
                // number.
                val params = L1PathParams(1, null, viewModel.category, viewModel.category)
                return useCase.execute<L1PathParams, Any?>(params)
            }

            1 -> {
                val useCase2 = viewModel.getProductListFilterCase
                val params2 = ProductFilterIds(null,
                    listOf(viewModel.category),
                    when (viewModel.categoryLevel) {
                        // At L2 the category code must be non-null or this throws. At L1 no code
                        // list is sent.
                        CategoryLevel.L2 -> listOf(viewModel.categoryCode!!)
                        CategoryLevel.L1 -> null
                    })
                return useCase2.execute<ProductFilterIds, Any?>(params2)
            }

            2 -> {
                val categoryId = viewModel.category
                val categoryCode = viewModel.categoryCode
                val useCase3 = viewModel.getMarketCategoryInfoCase
                // An empty category code is sent as null, the same as a missing one.
                val params3 = CategoryPinParams(categoryId,
                    categoryCode?.takeIf { it.isNotEmpty() },
                    viewModel.filterQuery)
                return useCase3.execute<CategoryPinParams, Any?>(params3)
            }

            3 -> {
                // Loads the first product page and returns the result without touching the view
                // model.
                return viewModel.fetchProductPage(1)
            }

            4 -> {
                // Throws if no earlier page load has stored a pagination.
                val pagination = viewModel.productPagination!!
                val page = CommonUtils.nextPage(pagination)
                val result = viewModel.fetchProductPage(page)
                // Serves as the failure state and also as the success state when no further page
                // exists.
                val loadState: LoadMoreState = LoadMoreState.NO_MORE_DATA
                when (result) {
                    is Failure<*> -> viewModel.loadMoreLiveData.value.value = loadState

                    is Success<*> -> {
                        val info = result.value as MarketProductsInfo
                        val newItems = viewModel.buildListItems(marketCategories = info.data)
                        // Appends to the backing list first, then posts an ADD that holds only the
                        // new rows, so observers receive just the delta.
                        viewModel.listItems.addAll(newItems)
                        viewModel.getListLiveData().value = ListUpdate(ListUpdateOperation.ADD, newItems)
                        // Stores the new pagination before the hasNextPage check so that check
                        // reads this response's page info and not the previous one.
                        viewModel.productPagination = info.meta.pagination
                        viewModel.loadMoreLiveData.value.value = if (CommonUtils.hasNextPage(
                                viewModel.productPagination!!)
                        ) LoadMoreState.LOAD_MORE_COMPLETE else loadState
                    }
                }
            }

            else -> {
                // Runs for any caseIndex other than 0 to 4 and pages the category list through
                // groupBuyPagination.
                val pagination2 = viewModel.groupBuyPagination!!
                val nextPage = CommonUtils.nextPage(pagination2)
                val useCase5 = viewModel.getCategoriesCase
                val params5 = L1PathParams(nextPage, null, viewModel.category, viewModel.category)
                val result2 = useCase5.execute<L1PathParams, Any?>(params5)
                // A failure goes to errorLive here and leaves the load-more state unchanged,
                // unlike case 4.
                when (result2) {
                    is Failure -> ErrorHandler.handleError(
                        result2.error,
                        viewModel.errorLive)

                    is Success -> {
                        val category = (result2.value as ApiSingleDataResult<CategoryTreeInfo>).data
                        viewModel.groupBuyPagination = category.pagination
                        // After this line both pagination fields hold the same object.
                        viewModel.categoryPagination = viewModel.groupBuyPagination
                        viewModel.insertProductsBeforeSeeMore(viewModel.buildListItems(
                            categoryList = category.categories as List<CategoryTree>))
                        // Runs after the insert so the header index is computed against the grown
                        // list.
                        viewModel.refreshFilterHeaderIndex()
                    }
                }
            }
        }
        // Only cases 4 and else reach this line; cases 0 to 3 have already returned.
        return Unit
    }
}
