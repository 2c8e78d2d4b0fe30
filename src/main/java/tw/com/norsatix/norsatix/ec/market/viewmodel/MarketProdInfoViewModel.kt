/*
 * Backs a market product page: getData loads the product through GetProductInfoCase on the IO
 * dispatcher, then on success keeps it in productDetail, publishes it, shows the purchase area,
 * sets the countdown end and button type, saves browsing history and emits a tracking event. The
 * button type comes from the product status and from whether UserSubscribeManager reports any of
 * its options as subscribed. Subscribe and unsubscribe calls run on IO, then flip each option's
 * notify flag and emit a success event. Most methods dereference productDetail with !!, so they
 * need a successful getData first; Factory supplies the singleton defaults.
 */
package tw.com.norsatix.norsatix.ec.market.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.core.usecase.user.AddSubscribeCase
import tw.com.norsatix.norsatix.core.usecase.user.DeleteSubscribeCase
import tw.com.norsatix.norsatix.core.usecase.user.SaveBrowsingHistoryCase
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.core.user.UserSubscribeManager
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.time.unixTimeToTimeMillis
import tw.com.norsatix.norsatix.data.tracking.TrackingItem
import tw.com.norsatix.norsatix.data.category.CategoryItemV2
import tw.com.norsatix.norsatix.data.category.CategoryV3
import tracking.TrackingItem2 as AnalyticsTracker
import tw.com.norsatix.norsatix.data_new.user.ModifiedSubscribeInfo
import tw.com.norsatix.norsatix.ec.market.data.MarketProd2Info
import tw.com.norsatix.norsatix.ec.market.usecase.GetProductInfoCase
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.util.Event
import tw.com.norsatix.norsatix.util.ShareManager
import app.search.ui.ActionButtonType

/**
 * 市集商品頁 ViewModel
 */
class MarketProdInfoViewModel(
    private val productId: String,
    private val groupId: String,
    private val getProductInfoCase: GetProductInfoCase,
    analyticsTracker: AnalyticsTracker?,
    private val saveBrowsingHistoryCase: SaveBrowsingHistoryCase,
    private val addSubscribeCase: AddSubscribeCase,
    private val deleteSubscribeCase: DeleteSubscribeCase,
    application: Application,
    private val norsaTixUser: NorsaTixUser,
    private val shareManager: ShareManager,
    private val userSubscribeManager: UserSubscribeManager
) : BaseViewModel() {

    // 市集商品的資料
    private var productDetail: MarketProd2Info? = null

    // 是否顯示購買區塊
    val isActionViewVisible by lazy { MutableLiveData(false) }

    // 倒數結束的時間（毫秒）
    val endDateInMillis by lazy { MutableLiveData<Long>() }

    // 購買區塊的按鈕類型
    val actionType by lazy { MutableLiveData<ActionButtonType>() }

    // 頁面狀態
    val pageViewState by lazy { MutableLiveData<ViewState>() }

    // 商品資料
    val productInfo by lazy { MutableLiveData<MarketProd2Info>() }

    // 追蹤事件
    val sendTrackingEvent by lazy { MutableLiveData<Event<TrackingItem>>() }

    // 分享事件
    val shareEvent by lazy { MutableLiveData<Event<String>>() }

    // 訂閱狀態
    val isSubscribing by lazy { MutableLiveData<Boolean>() }

    // 需要登入事件
    val needLoginEvent by lazy { MutableLiveData<Event<LoginEntranceAction>>() }

    // 訂閱成功事件
    val addSubscribeSuccessEvent by lazy { MutableLiveData<Event<Unit>>() }

    // 刪除訂閱成功事件
    val deleteSubscribeSuccessEvent by lazy { MutableLiveData<Event<Unit>>() }

    /**
     * Built once, on first read, from the share type and productId; saveBrowsingHistory uses it as
     * the entry's link.
     */
    private val productUrl: String by lazy {
        shareManager.buildLink(ShareManager.Type.MARKET_PRODUCT, productId)
    }

    /**
     * Collects for the life of viewModelScope and keeps only changes whose itemId matches one of
     * this product's option ids. Before data loads the safe-call chain yields null, so `== true`
     * is false and every change is dropped, which keeps updateActionType's !! from running early.
     */
    init {
        viewModelScope.launch {
            userSubscribeManager.getProductChangeFlow().filter {
                productDetail?.detail?.options?.any { op -> op.id == it.data.itemId } == true
            }.collect {
                updateActionType()
            }
        }
    }

    /**
     * Runs in the background; a missing image or title becomes an empty string, a missing rating
     * 0f, and the fifth field is always empty. Needs detail to be non-null.
     */
    private fun saveBrowsingHistory(productInfo: MarketProd2Info) {
        viewModelScope.launch(Dispatchers.IO) {
            saveBrowsingHistoryCase.execute(
                SaveBrowsingHistoryCase.Params(
                    productId,
                    SaveBrowsingHistoryCase.Type.PRODUCT,
                    productInfo.detail!!.images?.bestImage ?: String.empty(),
                    productInfo.detail!!.title ?: String.empty(),
                    String.empty(),
                    productUrl,
                    productInfo.reviewInfo?.rating?.toFloat() ?: 0f
                )
            )
        }
    }

    /**
     * 顯示購買區塊，並設定倒數結束時間與按鈕類型
     */
    private fun handleProductInfo(marketProd2Info: MarketProd2Info) {
        isActionViewVisible.value = true
        // endDate is a unix-time string parsed with toLong and converted to milliseconds; null or
        // empty gives 0, and a non-numeric string throws NumberFormatException.
        endDateInMillis.value = if (marketProd2Info.detail!!.endDate.isNullOrEmpty()) {
            0
        } else {
            marketProd2Info.detail!!.endDate!!.toLong().unixTimeToTimeMillis()
        }
        // updateActionType reads productDetail rather than its argument, so getData must assign
        // productDetail before calling here.
        updateActionType()
    }

    /**
     * Recomputes the button and subscribing flag from the manager's current state; called after
     * loading and for each matching product change.
     */
    private fun updateActionType() {
        val marketProd2Info = this.productDetail!!

        // any is false on an empty option list, so a product with no options counts as not
        // subscribed.
        val subscribing = marketProd2Info.detail!!.options!!.any {
            // 任一商品訂閱時，就視為已訂閱
            userSubscribeManager.isOptionSubscribed(it.id!!)
        }

        // Example: status "sold_out" with one of three options subscribed gives
        // WAITING_FOR_REPLENISHMENT and isSubscribing true; with none subscribed,
        // NEED_REPLENISHMENT. Any other status, null included, gives ADD_TO_CART.
        actionType.value = when (marketProd2Info.detail!!.status) {
            "discontinued" -> ActionButtonType.SEE_SIMILAR_PRODUCT
            "sold_out" -> if (subscribing) {
                ActionButtonType.WAITING_FOR_REPLENISHMENT
            } else {
                ActionButtonType.NEED_REPLENISHMENT
            }
            else -> ActionButtonType.ADD_TO_CART
        }
        this.isSubscribing.value = subscribing
    }

    /**
     * Sends all ids in one request, each tagged "product" with this productId. The result returns
     * to the scope's main context, so LiveData values are set on the main thread; a failed result
     * does nothing.
     */
    private fun addSubscribe(optionIdList: List<String>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                addSubscribeCase.executeForResult(
                    AddSubscribeCase.SubscribeParams(
                        optionIdList.map {
                            ModifiedSubscribeInfo(
                                it,
                                "product",
                                productId
                            )
                        }
                    )
                )
            }.onRight {
                // Ids not found among the options are skipped. Only local notify flags change;
                // this method does not itself call updateActionType.
                optionIdList.forEach { optionId ->
                    productDetail!!.detail!!.options!!.find { it.id == optionId }?.notify = true
                }
                addSubscribeSuccessEvent.value = Event(Unit)
            }
        }
    }

    /**
     * Mirror of addSubscribe: one delete request for all ids, and on success the matching options
     * get notify false.
     */
    private fun deleteSubscribe(optionIdList: List<String>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                deleteSubscribeCase.executeForResult(
                    DeleteSubscribeCase.DeleteSubscribeParams(
                        optionIdList.map {
                            ModifiedSubscribeInfo(
                                it,
                                "product",
                                productId
                            )
                        }
                    )
                )
            }.onRight {
                optionIdList.forEach { optionId ->
                    productDetail!!.detail!!.options!!.find { it.id == optionId }?.notify = false
                }
                deleteSubscribeSuccessEvent.value = Event(Unit)
            }
        }
    }

    /**
     * Only the two replenishment buttons act: NEED turns notices on, WAITING turns them off; other
     * button types are ignored.
     */
    fun onActionClick(actionType: ActionButtonType) {
        when (actionType) {
            ActionButtonType.NEED_REPLENISHMENT -> notifyWhenAvailable(true)
            ActionButtonType.WAITING_FOR_REPLENISHMENT -> notifyWhenAvailable(false)
            else -> {}
        }
    }

    /**
     * Does nothing until a product has loaded; the message is built from the share type and
     * productId only.
     */
    fun share() {
        if (productDetail != null) {
            val shareMessage = shareManager.buildShareMessage(ShareManager.Type.MARKET_PRODUCT, productId)
            shareEvent.value = Event(shareMessage)
        }
    }

    /**
     * Chooses add or delete from the manager's state for this one option, not from the option's
     * notify flag, and unlike notifyWhenAvailable does no login check.
     */
    fun toggleSubscribe(productOption: IProductOption) {
        if (userSubscribeManager.isOptionSubscribed(productOption.id!!)) {
            deleteSubscribe(listOf(productOption.id!!))
        } else {
            addSubscribe(listOf(productOption.id!!))
        }
    }

    /**
     * 缺貨時的補貨通知按鈕
     *
     * @param enableNotice 是否開啟通知，true for 開啟, false for 關閉
     */
    fun notifyWhenAvailable(enableNotice: Boolean) {
        // A logged-out user only gets a login event carrying the entrance action; no subscription
        // changes.
        if (norsaTixUser.isLoggedOut) {
            needLoginEvent.value = Event(LoginEntranceAction.CLICK_NOTICE_ME_WHEN_AVAILABLE)
        } else {
            val allOptions = productDetail!!.detail!!.options!!.map { it.id!! }
            // Only ids whose state must change are sent. Example: options A, B, C with B
            // subscribed: enabling adds [A, C]; disabling deletes [B]. If nothing needs changing
            // the use case is still called with an empty list.
            if (enableNotice) {
                val notSubscribedIds =
                    allOptions.filter { !userSubscribeManager.isOptionSubscribed(it) }
                addSubscribe(notSubscribedIds)
            } else {
                val subscribedIds = allOptions.filter { userSubscribeManager.isOptionSubscribed(it) }
                deleteSubscribe(subscribedIds)
            }
        }
    }

    /**
     * Loading is set synchronously before the request starts.
     */
    fun getData() {
        pageViewState.value = ViewState.Loading
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                getProductInfoCase.executeForResult(
                    GetProductInfoCase.Params(
                        productId,
                        groupId
                    )
                )
            }
                .fold({
                    // A failed result becomes an Error state carrying the failure.
                    pageViewState.value = ViewState.Error(it)
                }, {
                    val tempData = it.data
                    // A successful result with null data sets no state, so the page stays in
                    // Loading.
                    if (tempData != null) {
                        pageViewState.value = ViewState.Content
                        // Must be assigned before handleProductInfo, whose updateActionType reads
                        // this field.
                        productDetail = tempData
                        productInfo.value = tempData
                        handleProductInfo(tempData)
                        saveBrowsingHistory(tempData)
                        // The first category level is always EMPTY; main and sub categories fill
                        // the second and third. A null category throws.
                        val category = tempData.detail!!.category!!.run {
                            CategoryV3(
                                CategoryItemV2.EMPTY,
                                CategoryItemV2(
                                    mainCategory.id,
                                    mainCategory.name
                                ),
                                CategoryItemV2(
                                    subCategory.id,
                                    subCategory.name
                                )
                            )
                        }
                        // productId fills both id fields, quantity is 1, and a missing price or
                        // currency falls back to 0.0 and "TWD".
                        sendTrackingEvent.value = Event(
                            TrackingItem(
                                productId,
                                productId,
                                tempData.detail!!.title,
                                tempData.detail!!.brand,
                                tempData.detail!!.priceInfo?.price?.toDouble() ?: 0.0,
                                tempData.detail!!.priceInfo?.currency ?: "TWD",
                                1,
                                category
                            )
                        )
                    }
                })
        }
    }

    /**
     * The user, share and subscribe managers default to the objects of the same names. create
     * ignores modelClass and always builds a MarketProdInfoViewModel, cast to T.
     */
    class Factory(
        private val productId: String,
        private val groupId: String,
        private val getProductInfoCase: GetProductInfoCase,
        private val analyticsTracker: AnalyticsTracker?,
        private val saveBrowsingHistoryCase: SaveBrowsingHistoryCase,
        private val addSubscribeCase: AddSubscribeCase,
        private val deleteSubscribeCase: DeleteSubscribeCase,
        private val application: Application,
        private val norsaTixUser: NorsaTixUser = NorsaTixUser,
        private val shareManager: ShareManager = ShareManager,
        private val userSubscribeManager: UserSubscribeManager = UserSubscribeManager
    ) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MarketProdInfoViewModel(
                productId,
                groupId,
                getProductInfoCase,
                analyticsTracker,
                saveBrowsingHistoryCase,
                addSubscribeCase,
                deleteSubscribeCase,
                application,
                norsaTixUser,
                shareManager,
                userSubscribeManager
            ) as T
        }
    }
}
