/*
 * Loads one more page of a brand page's product list or category tree for a MarketBrandViewModel
 * and writes the results back into that view model. The object is itself a suspend block, and
 * invoke only ever runs the product page loader. Each loader reads the view model's brandId,
 * category and subcategory to build its query. A page loader reads the current pagination before
 * its request, replaces it from the response, and then signals the result through the view model's
 * state emitters.
 */
package app.brand

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import listupdate.LoadMoreState
import app.errors.ErrorHandler
import app.util.CommonUtils
import app.product.query.BrandParams
import app.product.query.CategoryParams
import app.product.query.L1PathParams
import app.product.query.ProductFilterIds
import app.product.query.SubcategoryParams
import tw.com.norsatix.norsatix.data.market.MarketProductsInfo
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult
import tw.com.norsatix.norsatix.data.category.CategoryTreeInfo

class ProductListLoadCoroutine(
    private val viewModel: MarketBrandViewModel,

    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Stays -1 when only the primary constructor is used, and then invoke throws for every call.
     */
    private var kind = -1

    /** The launch block form, (viewModel, null, kind); the brand page's load more passes kind 3. */
    constructor(
        viewModel: MarketBrandViewModel,
        completion: kotlin.coroutines.Continuation<*>?,
        kind: Int
    ) : this(viewModel) {
        this.kind = kind
    }

    /** Kind 3 loads the next page of items; no other kind is launched. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            3 -> loadItemsPage()
            else -> throw UnsupportedOperationException()
        }
    }

    // Loads the first page of the category tree; an empty category means no path filter.
    suspend fun loadCategories(): Any {
        // An empty category becomes null and is passed as both path ids, so no level-1 path is
        // applied.
        val level1PathId = viewModel.category.ifEmpty { null }
        return viewModel.categoriesCase.execute<L1PathParams, Any?>(
            L1PathParams(
                1,
                viewModel.brandId,
                level1PathId,
                level1PathId
            )
        )

    }

    // The product filter is only queried when both a category and a subcategory are selected.
    suspend fun loadProductList(): Either<*, *>? {
            val category = viewModel.category
            val subcategory = viewModel.subcategory

            // Returns null without any request when either selection is empty.
            return if (category.isEmpty() || subcategory.isEmpty()) null
            else viewModel.productListFilterCase.execute<ProductFilterIds, Any?>(
                ProductFilterIds(
                    listOf(viewModel.brandId),
                    listOf(category),
                    listOf(subcategory)
                )
            )

    }
    /**
     * Picks the query from the selection. No category queries brand info with pinned group-buy
     * ids. A category alone queries level-1 info with the pinned ids. Category plus subcategory
     * queries level-2 info without them.
     */
    suspend fun loadFilteredProducts() =
        with(viewModel) {
            if (category.isEmpty()) {
                brandInfoCase.execute<BrandParams, Any?>(BrandParams(brandId, pinnedGroupBuyIds))
            } else if (subcategory.isEmpty()) {
                brandL1InfoCase.execute<CategoryParams, Any?>(CategoryParams(brandId, category, pinnedGroupBuyIds))
            } else {
                brandL2InfoCase.execute<SubcategoryParams, Any?>(
                    SubcategoryParams(
                        brandId, category, subcategory
                    )
                )
            }
        }
    suspend fun loadItemsPage() {
            // productPagination must already be set by an earlier load, or the !! throws before
            // any request is made.
            val nextPage = CommonUtils.nextPage(viewModel.productPagination!!)
            when (val result = viewModel.fetchItemsPage(nextPage)) {
                is Success -> {
                    val info: MarketProductsInfo
                        info = result.value as MarketProductsInfo
                        val newItems = viewModel.buildItems(
                            categories = null,
                            products = info,
                            useShopDataBinder = false
                        )
                        // The rows are added to viewModel.items first, so the list already holds
                        // them when the ADD update is emitted.
                        viewModel.items.addAll(newItems)
                        viewModel.listUpdates.k(
                            ListUpdate(
                                ListUpdateOperation.ADD,
                                newItems
                            )
                        )
                        // The response's pagination replaces the old one, so the next call asks
                        // for the page after this one.
                        viewModel.productPagination = info.meta.pagination
                        // LOAD_MORE_COMPLETE keeps load-more available, and NO_MORE_DATA ends it
                        // once hasNextPage reports no further page.
                        viewModel.listState.k(if (CommonUtils.hasNextPage(viewModel.productPagination!!)) LoadMoreState.LOAD_MORE_COMPLETE else LoadMoreState.NO_MORE_DATA)

                }

                is Failure -> {
                    // A failed page also reports NO_MORE_DATA, which stops further load-more
                    // requests instead of offering a retry.
                    viewModel.listState.k(LoadMoreState.NO_MORE_DATA)
                }
            }
    }
    suspend fun loadCategoryPage() {
            // Requires brandPagination to be non-null, as the product loader requires its own
            // pagination.
            val nextPage = CommonUtils.nextPage(viewModel.brandPagination!!)
            val level1PathId = viewModel.category.ifEmpty { null }
            when (val result = viewModel.categoriesCase.execute<L1PathParams, ApiSingleDataResult<CategoryTreeInfo>>(
                L1PathParams(
                    nextPage,
                    viewModel.brandId,
                    level1PathId,
                    level1PathId)
            )) {
                is Success -> {
                    val newCategories = result.value.data
                        // Both pagination fields take the same value from this response.
                        viewModel.brandPagination = newCategories.pagination
                        viewModel.categoryPagination = newCategories.pagination
                        viewModel.appendCategoryItems(
                            viewModel.buildItems(
                                categories = newCategories.categories,
                                products = null,
                                useShopDataBinder = false
                            )
                        )
                        // These refreshes run after the new category rows are appended, so they
                        // see the extended list.
                        viewModel.updateGroupBuyRange()
                        viewModel.updateCategoryIndex()
                }

                is Failure -> ErrorHandler.handleError(result.error, viewModel.categoryState)
            }

    }

}
