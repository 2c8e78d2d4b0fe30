/*
 * Keeps a paged list of browsing-history entries for display, turning each raw history into a
 * product or group-buy item once its real-time price and badges have been fetched. loadData sets a
 * loading state, runs one loadMore and then picks Empty or Content. loadMore fetches the next
 * page, offset by the number of raw histories already held, and appends to browsingHistories and
 * itemEntityList before publishing a copy through dataList. A collector started at construction
 * moves each newly added history to the top of both lists. realTimeInfoMap caches fetched info so
 * a history that already has an answer is not queried again.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import java.util.concurrent.ConcurrentHashMap
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.data.badge.BadgeV2
import tw.com.norsatix.norsatix.data.browsinghistory.BrowsingHistory
import tw.com.norsatix.norsatix.data.browsinghistory.toGroupBuyInfo
import tw.com.norsatix.norsatix.data.browsinghistory.toProduct
import tw.com.norsatix.norsatix.data.product.RealTimeInfo
import tw.com.norsatix.norsatix.data.product.RealTimeInfoQueryData
import tw.com.norsatix.norsatix.event.user.BrowsingHistoryAddedEvent
import tw.com.norsatix.norsatix.extension.containsHistory
import tw.com.norsatix.norsatix.extension.copyToList
import tw.com.norsatix.norsatix.mine.BrowsingHistoryItemEntity
import tw.com.norsatix.norsatix.mine.usecase.GetBrowsingHistoryWithPagingCase
import tw.com.norsatix.norsatix.mine.usecase.GetRealTimeInfoCase
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

class BrowsingHistoryViewModel(
    private val getBrowsingHistoryWithPagingCase: GetBrowsingHistoryWithPagingCase,
    private val getRealTimeInfoCase: GetRealTimeInfoCase,
    private val channelBus: ChannelBus
) : BaseViewModel() {

    /**
     * create ignores modelClass and always builds a BrowsingHistoryViewModel, so the unchecked
     * cast only holds when this factory is asked for that class.
     */
    class ViewModelFactory(
        private val getBrowsingHistoryWithPagingCase: GetBrowsingHistoryWithPagingCase,
        private val getRealTimeInfoCase: GetRealTimeInfoCase,
        private val channelBus: ChannelBus = ChannelBus.instance
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return BrowsingHistoryViewModel(getBrowsingHistoryWithPagingCase, getRealTimeInfoCase, channelBus) as T
        }
    }

    val dataList: MutableLiveData<List<BrowsingHistoryItemEntity>> by lazy {
        MutableLiveData<List<BrowsingHistoryItemEntity>>()
    }

    val pageState: MutableLiveData<ViewState> by lazy {
        MutableLiveData<ViewState>()
    }

    val recyclerViewLoadMoreState: MutableLiveData<RecyclerViewLoadMoreState> by lazy {
        MutableLiveData<RecyclerViewLoadMoreState>()
    }

    /**
     * Holds only the histories that converted into items, so it can be shorter than
     * browsingHistories.
     */
    private val itemEntityList = arrayListOf<BrowsingHistoryItemEntity>()

    /**
     * Holds every raw history loaded, including those conversion dropped, and its size serves as
     * the paging offset.
     */
    private val browsingHistories = arrayListOf<BrowsingHistory>()

    // Cache of real-time info already fetched for each history
    private val realTimeInfoMap: MutableMap<BrowsingHistory, RealTimeInfo> = ConcurrentHashMap()

    init {
        // The collector lives as long as viewModelScope. An added history that converts to no
        // item, because of its type, a failed query or a missing price, is ignored and changes
        // neither list.
        viewModelScope.launch {
            channelBus.observe(BrowsingHistoryAddedEvent::class.java).collect { addedEvent ->
                convertToEntity(listOf(addedEvent.history)).takeIf { it.isNotEmpty() }?.also {
                    // indexOf uses BrowsingHistory equality, so the old raw entry and its item are
                    // removed only when an equal history is already held, which keeps the history
                    // from appearing twice.
                    browsingHistories.indexOf(addedEvent.history).takeIf { it != -1 }?.also { index->
                        browsingHistories.removeAt(index)
                        // Histories dropped in conversion have no entity, so the entity is found by its id and kind.
                        val isProduct = addedEvent.history.type == BrowsingHistory.TYPE_PRODUCT
                        itemEntityList.removeAll { entity ->
                            when (entity) {
                                is BrowsingHistoryItemEntity.ProductItem -> isProduct && entity.product.id == addedEvent.history.id
                                is BrowsingHistoryItemEntity.GroupBuyItem -> !isProduct && entity.groupBuyInfo.id == addedEvent.history.id
                            }
                        }
                    }

                    // Both lists get the history at index 0, so the newest visit is shown first.
                    browsingHistories.add(0, addedEvent.history)
                    itemEntityList.addAll(0, it)
                    dataList.value = copyToList(itemEntityList)
                    // Content is set because the conversion above produced at least one item.
                    pageState.value = ViewState.Content
                }
            }
        }
    }

    /**
     * Keeps only product, groupbuy and curation histories, queries info for those not yet cached,
     * then keeps those with cached info and a non-null price. For example, with one article, one
     * cached and one uncached product, the article is dropped and two items result if the query
     * succeeds with priced info. On Failure the whole batch becomes empty, even histories that
     * were already cached.
     */
    private suspend fun convertToEntity(browsingHistoryList : List<BrowsingHistory>) : List<BrowsingHistoryItemEntity> {
        return withContext(Dispatchers.Default) {
            browsingHistoryList.filter {
                it.type == "product" || it.type == "groupbuy" || it.type == "curation"
            }.run {
                // Only query real-time info for histories that are not cached yet
                val needQueryList = filter { realTimeInfoMap.containsKey(it) == false }
                when (getRealTimeInfo(needQueryList)) {
                    is Either.Success -> filter {
                        realTimeInfoMap.containsKey(it)
                    }.filter {
                        val info: RealTimeInfo? = realTimeInfoMap[it]

                        if (info == null) {
                            false
                        } else {
                            info.price != null
                        }
                    }.map {
                        // The two filters above ensure the map entry exists and its price is
                        // non-null.
                        val info: RealTimeInfo = realTimeInfoMap[it]!!

                        when (it.type) {
                            "groupbuy", "curation" -> it.toGroupBuyInfo(
                                info.price!!,
                                info.badges as List<BadgeV2>,
                                info.closedMask.isNotEmpty()).run {
                                BrowsingHistoryItemEntity.GroupBuyItem(this)
                            }
                            "product" -> it.toProduct(
                                info.price!!,
                                info.badges as List<BadgeV2>,
                                info.closedMask.isNotEmpty()
                            ).run {
                                BrowsingHistoryItemEntity.ProductItem(this)
                            }
                            else -> throw RuntimeException("unsupported type")
                        }
                    }
                    is Either.Failure-> {
                        emptyList()
                    }
                }
            }
        }
    }

    /**
     * An empty list returns Success at once, without calling the use case. Results are matched to
     * queries by position: result i is cached under needQueryList[i], so a shorter result list
     * leaves the later histories uncached, and convertToEntity then drops them.
     */
    private suspend fun getRealTimeInfo(needQueryList : List<BrowsingHistory>) : Either<Throwable,List<RealTimeInfo>> {
        return withContext(Dispatchers.Default) {
            if (needQueryList.isEmpty()) {
                Either.Success(emptyList())
            } else {
                val queryList = needQueryList.map {
                    RealTimeInfoQueryData(it.id, it.type)
                }

                val result = getRealTimeInfoCase.executeForResult(GetRealTimeInfoCase.RealTimeInfoQuery(queryList))
                if (result is Either.Success) {
                    result.value.forEachIndexed { index, realTimeInfo ->
                        realTimeInfoMap[needQueryList[index]] = realTimeInfo
                    }
                }

                result
            }
        }
    }

    fun loadData() {
        viewModelScope.launch {
            pageState.value = ViewState.Loading
            // join makes the final state reflect the items that this page added.
            loadMore().join()
            pageState.value = if (itemEntityList.isEmpty()) ViewState.Empty else ViewState.Content
        }
    }

    /**
     * Returns the Job so that loadData can wait for the page to finish.
     */
    fun loadMore() : Job {
        return viewModelScope.launch {
            val _dataList = loadHistory().run {
                // Raw histories are stored before conversion so the next offset counts them even
                // when conversion drops them.
                browsingHistories.addAll(this)
                convertToEntity(this)
            }

            itemEntityList.addAll(_dataList)

            dataList.value = copyToList(itemEntityList)
            // NO_MORE_DATA is set whenever a page yields no items, including when raw histories
            // came back but were all filtered out.
            recyclerViewLoadMoreState.value = if (_dataList.isEmpty()) {
                RecyclerViewLoadMoreState.NO_MORE_DATA
            } else {
                RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
            }
        }
    }

    /**
     * With 30 histories held, this asks for 30 more at offset 30. It then drops any fetched
     * history that containsHistory reports among the first 30 held, for example one that an added
     * event moved to the top.
     */
    private suspend fun loadHistory() : List<BrowsingHistory> {
        // The offset is the count of raw histories loaded, and each page asks for 30 histories.
        val request = GetBrowsingHistoryWithPagingCase.PagingRequest(30, browsingHistories.size)
        val _browsingHistories = browsingHistories.take(30)
        return withContext(Dispatchers.Default) {
            getBrowsingHistoryWithPagingCase.executeForResult(request).successValue().filter {
                !containsHistory(_browsingHistories, it)
            }
        }
    }
}
