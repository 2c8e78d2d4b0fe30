/*
 * Keeps the state of a filtered shopping-mall product list: the selected filter key-values, the
 * page index, the running load-more job and the filter categories, each published through lazily
 * created LiveData. selectFilters rewrites the selection, republishes one chip state per category,
 * then reloads page 0 through FilterLoadContinuation kind 2. Every page request goes through
 * fetchPage, which passes a Success to ReviewLoadHandler. init attaches FilterPredicateFunction as
 * the product case's callback before any request can run.
 */
package app.mall.filter2

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope

import app.actions.ShareManager
import app.curation.KeyMatchPredicate
import app.common.model.KeyValue
import listupdate.ListUpdate
import listupdate.LoadMoreState
import app.fetch.BaseViewModel
import tw.com.norsatix.norsatix.base.Either
import app.mall.route.ProductListParams
import app.mall.route.ProductRouteSource
import app.product.gallery.ReviewLoadHandler
import listupdate.ListUpdateOperation
import shoppingmall.ShoppingMallPage
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.filter.ShoppingMallFilterCategory

class ShoppingMallFilterViewModel(@JvmField val fullPath: String, val sort: String?, initFilterItem: List<KeyValue>, val application: Application, val getShoppingMallCase: ProductRouteSource, val getShoppingMallFilterCase: ProductRouteSource, @JvmField val shareManager: ShareManager) : BaseViewModel() {
    val categoriesLiveData by lazy { i0_2<Any>() }
    val filterItemsLiveData by lazy { i0_2<Any>() }
    val itemsLiveData by lazy { i0_2<Any>() }
    val resultLiveData by lazy { i0_2<List<ShoppingMallFilterState>>() }
    val loadingLiveData by lazy { i0_2<Any>() }
    val selectedLiveData by lazy { i0_2<ListUpdate>() }
    val noMoreDataLiveData by lazy { i0_2<LoadMoreState>() }
    /**
     * Unlike the fields above, this field is the Lazy holder itself, so readers must go through
     * .value.
     */
    @JvmField val pageLiveData = lazy { i0_2<Any>() }
    /**
     * This is a copy, so later edits never touch the caller's initFilterItem list.
     */
    @JvmField val selectedItems: ArrayList<KeyValue> = ArrayList(initFilterItem)
    var pageIndex: Int = 0
    var loadMoreJob: Job? = null
    val filterCategories by lazy { ArrayList<ShoppingMallFilterCategory>() }

    val getFilterCategories: List<ShoppingMallFilterCategory>
        get() = filterCategories

    /**
     * Loading, empty, loaded and error states go to itemsLiveData, while resultLiveData holds only
     * the chip states.
     */
    val getResultLiveData: MutableLiveData<Any>
        get() = itemsLiveData

    init {
        getShoppingMallCase.callback = FilterPredicateFunction(this, 1) as (Any?) -> Unit
    }

    fun selectFilters(selectedFilterItemMap: Map<String, List<KeyValue>>) {
        for ((key, value) in selectedFilterItemMap) {
            // Only keys present in the map are touched. For example, {color: [red, blue]} drops
            // the earlier color entries and adds red and blue, leaving the selections for other
            // keys as they were.
            selectedItems.removeAll(KeyMatchPredicate(2, key) as (KeyValue) -> Boolean)
            this.selectedItems.addAll(value)
        }
        publishFilterItems()
        // A load-more still running is cancelled first, so its old-filter page is not appended and
        // the reload fetches page 0.
        viewModelScope.launch {
            loadMoreJob?.cancelAndJoin()
            pageIndex = 0
            FilterLoadContinuation(this@ShoppingMallFilterViewModel, 2).invoke(this)
        }
    }

    fun publishFilterItems() {
        val liveData = resultLiveData
        val iterable = getFilterCategories
        val collection = ArrayList<ShoppingMallFilterState>(iterable.size)
        for (category in iterable) {
            val filtered = ArrayList<KeyValue>()
            for (item in selectedItems) {
                if (item.key == category.value) {
                    filtered.add(item)
                }
            }
            collection.add(ShoppingMallFilterState(
                when (filtered.size) {
                    0 -> category.title
                    1 -> category.options.firstOrNull { it.value == filtered.first().value }?.name
                        ?: filtered.first().value

                    else -> {
                        val s = application.getString(
                            R.string.shopping_mall_filter_select_multiple_item,
                            category.options.first { selectedItems.contains(KeyValue(category.value, it.value, 0)) }.name,
                            category.shortenTitle
                        )
                        s
                    }
                },
                category.value,
                filtered.isNotEmpty()
            ))
        }
        // There is one state per category, in category order, so no categories give an empty list.
        liveData.value = collection
    }

    companion object {
        /**
         * Loads the given page with the selected filters (the request runs on IO). A loaded page
         * sets the title; page 0 replaces the list and a later page is appended, an empty one
         * ending load-more.
         */
        @JvmStatic
        suspend fun fetchPage(viewModel: ShoppingMallFilterViewModel, page: Int): Either<*, *> {
            val result = viewModel.getShoppingMallCase.execute<ProductListParams, Any?>(
                ProductListParams(viewModel.fullPath, page, viewModel.sort, ArrayList(viewModel.selectedItems))
            )
            if (result is Either.Success<*>) {
                // The page's products become the list's group-buy cards.
                ReviewLoadHandler(page, 1, viewModel).j(result.value)
            }
            return result
        }
    }
}
