/*
 * Runs one multi-index keyword query and, for each of the four sections (active group buys,
 * products, upcoming, closed), resets the view model's title, page and last-page flag from that
 * query's index metadata. It then starts, in parallel, the section searches whose last-page flag
 * is still false, waits for them through the view model's eitherController, and shows an error
 * state if any failed. Successful results become list items: group buy and product items go
 * straight into the published list, while upcoming and closed items are kept on the view model and
 * shown only when the other two produced nothing. The flag resets must come before the launches,
 * because they decide which searches run and which page each result is compared against.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.data.filter.FilterItem
import tw.com.norsatix.norsatix.data.groupbuy.toShoppingSearchGroupBuyCard
import tw.com.norsatix.norsatix.data.search.ShoppingSearchGroupBuyIndexResult
import tw.com.norsatix.norsatix.data.search.ShoppingSearchProductIndexResult
import tw.com.norsatix.norsatix.extension.toProductCard
import tw.com.norsatix.norsatix.search.SearchListItem2
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult

// Runs a keyword search over all sections and publishes the combined result list.
internal class SearchCoroutine(
    private val viewModel: ShoppingSearchResultViewModel,
    private val indexes: List<String>,
    private val keyword: String
) {
    /**
     * Declared as a CoroutineScope extension so the async calls below start as children of the
     * caller's scope; every path ends by setting pageState except the no-hit path.
     */
    suspend fun CoroutineScope.run() {
        when (val result = viewModel.fetchMultipleQueries(indexes, keyword)) {
            is Either.Success -> {
                val shoppingMultipleQueriesResult = result.value
                val meta = shoppingMultipleQueriesResult.meta
                val data = shoppingMultipleQueriesResult.data

                // On no hit, the parsed query goes out as the no-result event and the method
                // returns without touching section state, pageState or the list, so values from an
                // earlier search stay in place.
                if (meta.isHit.not()) { // 沒有符合的結果
                    viewModel.noResultEvent.value = meta.parseQuery
                    return
                }

                // 開團
                data.groupBuy.run {

                    val lastPage = meta.indexInfo.groupBuy.lastPage

                    // A lastPage of 0 means the section has nothing; page -1 then marks it empty,
                    // while page 0 with a false last-page flag lets the matching async search run,
                    // e.g. lastPage 3 gives the header as title, page 0 and a launched
                    // searchActiveGroupBuy.
                    val hasData = lastPage != 0

                    if (hasData.not()) {
                        viewModel.groupBuyTitle = ""
                        viewModel.groupBuyPage = -1
                    } else {
                        viewModel.groupBuyTitle = shoppingMultipleQueriesResult.data.groupBuy.header
                        viewModel.groupBuyPage = 0
                    }
                    viewModel.isGroupBuyLastPage = hasData.not()
                }

                // 選購
                data.product.run {

                    val lastPage = meta.indexInfo.product.lastPage
                    val hasData = lastPage != 0

                    if (hasData.not()) {
                        viewModel.productTitle = ""
                        viewModel.productPage = -1
                        viewModel.isProductLastPage = true
                    } else {
                        viewModel.productTitle = shoppingMultipleQueriesResult.data.product.header
                        viewModel.productPage = 0
                        viewModel.isProductLastPage = false

                        // 選購分類
                        filter?.let { newFilter ->
                            // 執行搜尋後更新分類選項 保留原本被選的選項
                            viewModel.filterCategories.apply {
                                // The existing list is cleared and refilled in place rather than
                                // replaced, so holders of this list instance see the new
                                // categories.
                                clear()
                                addAll(newFilter)
                            }.run {
                                // Runs only after the new categories are in place, so it works
                                // against this search's categories rather than the previous ones.
                                viewModel.removeInvalidFilterItem()

                                // Each single-choice category without a current selection gets its
                                // first option as a default; first() throws NoSuchElementException
                                // if such a category has no options.
                                viewModel.filterCategories.filterNot { it.isMultipleChoice }
                                    .forEach { category ->
                                        viewModel.selectedFilterItems.run {
                                            // A selection already present for this category id is
                                            // kept, so a user's earlier choice survives the new
                                            // search.
                                            if (!any { it.key == category.id }) {
                                                add(
                                                    FilterItem(
                                                        category.id,
                                                        category.options.first().value
                                                    )
                                                )
                                            }
                                        }
                                    }
                                // Filter states are rebuilt last, after both the categories and
                                // the selected items are final.
                                viewModel.buildFilterStates()
                            }
                        }
                    }
                }

                // 即將開始
                data.upComingGroupBuy.run {

                    val lastPage = meta.indexInfo.upcomingGroupBuy.lastPage
                    val hasData = lastPage != 0

                    if (hasData.not()) {
                        viewModel.upcomingTitle = ""
                        viewModel.upcomingPage = -1
                        viewModel.isUpcomingLastPage = true
                    } else {
                        viewModel.upcomingTitle = shoppingMultipleQueriesResult.data.upComingGroupBuy.header
                        viewModel.upcomingPage = 0
                        viewModel.isUpcomingLastPage = false
                    }
                    // Reset here; it becomes true below only if upcoming items end up as the shown
                    // list.
                    viewModel.upcomingLoaded = false
                }

                // 已結束
                data.closedGroupBuy.run {

                    val lastPage = meta.indexInfo.closedGroupBuy.lastPage
                    val hasData = lastPage != 0

                    if (hasData.not()) {
                        viewModel.closedTitle = ""
                        viewModel.closedPage = -1
                        viewModel.isClosedLastPage = true
                    } else {
                        viewModel.closedTitle = shoppingMultipleQueriesResult.data.closedGroupBuy.header
                        viewModel.closedPage = 0
                        viewModel.isClosedLastPage = false
                    }
                    viewModel.closedLoaded = false
                }

                // Only launched searches go into asyncList, while the four nullable handles record
                // which sections ran so their results can be read back per section.
                val asyncList = mutableListOf<Deferred<Either<Throwable, Any>>>()

                var groupBuy: Deferred<Either<Throwable, Any>>? = null
                var product: Deferred<Either<Throwable, Any>>? = null
                var upcoming: Deferred<Either<Throwable, Any>>? = null
                var closed: Deferred<Either<Throwable, Any>>? = null

                // With lastPage 0 the flag was set true above, so no request is made for that
                // section.
                if (!viewModel.isGroupBuyLastPage) {
                    groupBuy = async {
                        viewModel.searchActiveGroupBuy()
                    }.apply { asyncList.add(this) }
                }
                if (!viewModel.isProductLastPage) {
                    product = async {
                        viewModel.searchProducts()
                    }.apply { asyncList.add(this) }
                }
                if (!viewModel.isUpcomingLastPage) {
                    upcoming = async {
                        viewModel.searchUpcomingGroupBuy()
                    }.apply { asyncList.add(this) }
                }
                if (!viewModel.isClosedLastPage) {
                    closed = async {
                        viewModel.searchClosedGroupBuy()
                    }.apply { asyncList.add(this) }
                }

                viewModel.eitherController.apply {
                    awaitAll(asyncList)
                    // On any failure the first Left throwable is shown and the method returns
                    // before anything is added to listItems or resultList, although titles, pages
                    // and filters were already updated.
                    if (isAllSucceeded.not()) {
                        viewModel.pageState.value = ViewState.Error(getLeftThrowable())
                        return
                    }

                    // Items are added group buys first, then products; the product filter position
                    // depends on this order.
                    val itemList = mutableListOf<SearchListItem2>()
                    groupBuy?.also {
                        (getRight(it) as ShoppingSearchGroupBuyIndexResult).apply {
                                // All group buy cards are wrapped in one LoadMoreItem carrying a
                                // SET diff, placed after the title header, and also appended to
                                // viewModel.groupBuys.
                                val cards = this.data.map {
                                    it.toShoppingSearchGroupBuyCard(this.meta.queryId)
                                }
                                itemList.addAll(
                                    mutableListOf<SearchListItem2>().apply {
                                        add(SearchListItem2.QueryTitleHeader(viewModel.groupBuyTitle))
                                        add(
                                            SearchListItem2.LoadMoreItem(
                                                DiffResult(
                                                    DiffAction.SET,
                                                    cards
                                                )
                                            )
                                        )
                                    }
                                )
                                viewModel.groupBuys.apply {
                                    addAll(cards)
                                }
                                // The section counts as finished when the response's lastPage
                                // equals groupBuyPage as it stands after the search, e.g. lastPage
                                // 2 and page 2 gives true, page 1 gives false.
                                viewModel.isGroupBuyLastPage = this.meta.lastPage == viewModel.groupBuyPage
                            }
                    }

                    product?.also {
                        (getRight(it) as ShoppingSearchProductIndexResult).apply {
                            // The index == 0 flag marks only the first card of this section.
                            val mutableListOf = this.data.mapIndexed { index, shoppingSearchProductCardEntity ->
                                SearchListItem2.ProductCardItem(
                                    shoppingSearchProductCardEntity.toProductCard(this.meta.queryId),
                                    index == 0
                                )
                            }

                            // The product header's index is 2 when group buys were added (header
                            // plus load-more item) and 0 otherwise.
                            viewModel.filterPosition = itemList.size

                            itemList.add(SearchListItem2.KeywordHeaderItem(viewModel.productTitle))
                            itemList.addAll(mutableListOf)

                            // The range runs from the header index to the list size after the
                            // products, so with group buys present and 5 products it is (2, 8).
                            viewModel.filterPositionRange.value =
                                viewModel.filterPosition to itemList.size

                            viewModel.isProductLastPage = this.meta.lastPage == viewModel.productPage
                        }
                    }

                    upcoming?.also {
                        (getRight(it) as ShoppingSearchGroupBuyIndexResult).apply {
                            val mutableListOf = this.data.mapIndexed { index, shoppingSearchGroupBuyCardEntity ->
                                SearchListItem2.GroupBuyItem(
                                    shoppingSearchGroupBuyCardEntity.toShoppingSearchGroupBuyCard(this.meta.queryId),
                                    index == 0
                                )
                            }

                            // Upcoming items are stored on the view model, not in itemList; the
                            // header is added only when the upcoming search ran.
                            viewModel.upcomingGroupBuys.add(SearchListItem2.UpcomingHeaderItem(viewModel.upcomingTitle))
                            viewModel.upcomingGroupBuys.addAll(mutableListOf)
                            viewModel.isUpcomingLastPage = this.meta.lastPage == viewModel.upcomingPage
                        }
                    }

                    closed?.also {
                        (getRight(it) as ShoppingSearchGroupBuyIndexResult).apply {
                            val mutableListOf = this.data.mapIndexed { index, shoppingSearchGroupBuyCardEntity ->
                                SearchListItem2.ShoppingSearchCardItem(
                                    shoppingSearchGroupBuyCardEntity.toShoppingSearchGroupBuyCard(this.meta.queryId),
                                    index == 0
                                )
                            }

                            viewModel.closedGroupBuys.add(SearchListItem2.ClosedHeaderItem(viewModel.closedTitle))
                            viewModel.closedGroupBuys.addAll(mutableListOf)
                            viewModel.isClosedLastPage = this.meta.lastPage == viewModel.closedPage
                        }
                    }

                    // Only when neither group buys nor products were added is one fallback section
                    // shown: upcoming if it has items, else closed, with its loaded flag set to
                    // record which.
                    if (itemList.isEmpty()) {

                        // 即將開團
                        if (viewModel.upcomingGroupBuys.isNotEmpty()) {
                            viewModel.upcomingLoaded = true
                            itemList.addAll(viewModel.upcomingGroupBuys)
                        } // 已結束
                        else if (viewModel.closedGroupBuys.isNotEmpty()) {
                            viewModel.closedLoaded = true
                            itemList.addAll(viewModel.closedGroupBuys)
                        }
                    }

                    // listItems is appended to, not cleared here, while resultList receives a SET
                    // diff holding only this search's items.
                    viewModel.listItems.addAll(itemList)

                    // 更新 recycler view
                    viewModel.resultList.value = DiffResult(
                        DiffAction.SET,
                        itemList
                    )
                }


                // Reached only when the controller block did not return early on a failed search.
                viewModel.pageState.value = ViewState.Content
            }

            is Either.Failure -> {
                // A failed multi-query shows its error without changing any section state.
                viewModel.pageState.value = ViewState.Error(result.error)
            }
        }
    }

}
