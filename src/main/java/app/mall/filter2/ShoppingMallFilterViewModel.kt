package app.mall.filter2

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.actions.ShareManager
import app.curation.KeyMatchPredicate
import app.common.model.KeyValue
import listupdate.ListUpdate
import listupdate.LoadMoreState
import app.fetch.BaseViewModel
import tw.com.norsatix.norsatix.base.Either
import app.mall.loader.ProductPageLoader
import app.mall.paging.PageResultCallback
import app.mall.route.ProductRouteSource
import app.util.onResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.filter.ShoppingMallFilterCategory

/**
 * Holds the selected filter items and category list for one mall path, and reloads products when
 * the selection changes.
 */
class ShoppingMallFilterViewModel(val fullPath: String, val sort: String?, initFilterItem: List<KeyValue>, val application: Application, val getShoppingMallCase: ProductRouteSource, val getShoppingMallFilterCase: ProductRouteSource, val shareManager: ShareManager) : BaseViewModel() {
    val categoriesLiveData by lazy { MutableLiveData<Any>() }
    val filterItemsLiveData by lazy { MutableLiveData<Any>() }
    val itemsLiveData by lazy { MutableLiveData<Any>() }
    val resultLiveData by lazy { MutableLiveData<List<ItemType>>() }
    val loadingLiveData by lazy { MutableLiveData<Any>() }
    val selectedLiveData by lazy { MutableLiveData<ListUpdate>() }
    val noMoreDataLiveData by lazy { MutableLiveData<LoadMoreState>() }
    val pageLiveData by lazy { MutableLiveData<Any>() }
    val selectedItems: ArrayList<KeyValue> = ArrayList(initFilterItem)
    var pageIndex: Int = 0
    val filterCategories by lazy { ArrayList<ShoppingMallFilterCategory>() }

    val getFilterCategories: List<ShoppingMallFilterCategory>
        get() = filterCategories

    /**
     * Both names refer to the same LiveData, so writes through either reach the same observers.
     */
    val getResultLiveData: MutableLiveData<Any>
        get() = itemsLiveData

    init {
        getShoppingMallCase.handler = StartupCallbackFor(this, 1)
    }

    fun selectFilters(selectedFilterItemMap: Map<String, List<KeyValue>>) {
        for ((key, value) in selectedFilterItemMap) {
            // Items matched for this key are dropped before the new values are added.
            selectedItems.removeAll(KeyMatchPredicate(2, key))
            this.selectedItems.addAll(value)
        }
        // Labels are rebuilt before the reload starts, so they update without waiting for the
        // request.
        publishFilterItems()
        // Reset before launching so the reload fetches page 0.
        pageIndex = 0
        viewModelScope.launch { FilterLoadContinuation(this@ShoppingMallFilterViewModel, 2).invoke(this) }
    }

    fun publishFilterItems() {
        val liveData = resultLiveData
        val iterable = getFilterCategories
        // One entry per category, in category order, whether or not anything in it is selected.
        val collection = ArrayList<ItemType>(iterable.size)
        for (category in iterable) {
            val filtered = ArrayList<KeyValue>()
            for (item in selectedItems) {
                // A selected item belongs to a category when its key equals the category value.
                if (item.key == category.value) {
                    filtered.add(item)
                }
            }
            collection.add(ItemType(
                when (filtered.size) {
                    0 -> category.title
                    // A single selection shows the matching option name, or the raw value if no
                    // option matches.
                    1 -> category.options.firstOrNull { it.value == filtered.first().value }?.name
                        ?: filtered.first().value

                    else -> {
                        // With several selections, the label uses the first selected option in
                        // option order plus the shortened title.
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
        liveData.value = collection
    }

    companion object {
        // Loads the given page off the main thread and lets the callback handle the outcome
        suspend fun fetchPage(viewModel: ShoppingMallFilterViewModel, page: Int): Either<*, *> {
            // The cast throws unless the loader returns an Either; the callback sees every result
            // before the caller does.
            val result = withContext(Dispatchers.IO, ProductPageLoader(viewModel, page, null, 6)) as Either<*, *>
            result.onResult(PageResultCallback(page, 1, viewModel))
            return result
        }
    }
}
