/*
 * Keeps a paged list of the user's subscribed products and group buys for a screen, and exposes
 * it, the page state and the load-more state through LiveData. All loading goes through fetchData,
 * which runs the request on the IO dispatcher, merges the result into a private list and
 * republishes it. Login changes and subscribe events from UserSubscribeManager trigger reloads or
 * local removals. Unsubscribing removes an item locally at once and sends the delete in the
 * background. The last removal is kept so that recoverSubscribe can put it back at its old index
 * and re-add it on the server.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.LifecycleHandler
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.core.usecase.user.AddSubscribeCase
import tw.com.norsatix.norsatix.core.usecase.user.DeleteSubscribeCase
import tw.com.norsatix.norsatix.core.usecase.user.SendReadUserProfileBadgeCase
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.core.user.UserSubscribeManager
import tw.com.norsatix.norsatix.data.user.UserSubscribe
import tw.com.norsatix.norsatix.data_new.user.BadgeType
import tw.com.norsatix.norsatix.data_new.user.ModifiedSubscribeInfo
import tw.com.norsatix.norsatix.event.user.SubscribeChangeEvent
import tw.com.norsatix.norsatix.extension.copyList
import tw.com.norsatix.norsatix.mine.usecase.GetUserSubscribeCase
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

class UserSubscribeViewModel(
    private val getUserSubscribeCase: GetUserSubscribeCase,
    private val addSubscribeCase: AddSubscribeCase,
    private val deleteSubscribeCase: DeleteSubscribeCase,
    private val sendReadUserProfileBadgeCase: SendReadUserProfileBadgeCase,
    private val norsaTixUser: NorsaTixUser,
    private val userSubscribeManager: UserSubscribeManager
): BaseViewModel() {
    /**
     * 訂閱項目的資料
     */
    val dataList by lazy { MutableLiveData<List<UserSubscribe>>() }
    /**
     * 訂閱項目頁面的各種狀態
     */
    val pageState by lazy { MutableLiveData<ViewState>() }
    /**
     * 下載更多資料的狀態
     */
    val recyclerViewLoadMoreState by lazy { MutableLiveData<RecyclerViewLoadMoreState>() }

    /**
     * Its isStopped flag decides whether a subscribe event from elsewhere triggers a refetch from
     * page 1.
     */
    val lifecycleHandler = LifecycleHandler()

    // region private property

    private val userSubscribeList = mutableListOf<UserSubscribe>()
    /**
     * Next page to request. fetchData overwrites it with the second value of each result, where -1
     * means there is no more data.
     */
    private var page = 1
    /**
     * True while a fetch started by fetchData is running. Only the product subscribe branch reads
     * it, to skip a refetch during a fetch.
     */
    private var loading = false
    /**
     * Holds only the latest removal. Each unsubscribeAt replaces it and recoverSubscribe clears
     * it, so only one step can be undone.
     */
    private var pendingUnsubscribe: PendingUnsubscribe? = null

    // endregion

    // region init

    init {
        // Each true emission resets paging and reloads. False emissions are ignored here.
        viewModelScope.launch {
            //收藏清幫使用者登入後刷新資料
            norsaTixUser.loginStatusFlow.collect {
                if (it) {
                    page = 1
                    loadData()
                }
            }
        }
        // 商品訂閱/取消訂閱後刷新資料
        viewModelScope.launch {
            userSubscribeManager.getProductChangeFlow().collect { event ->
                if (norsaTixUser.isLoggedOut) return@collect

                val productId = event.data.productId
                if (event.type == SubscribeChangeEvent.Type.SUBSCRIBE) {
                    // Refetches only when stopped, idle, and the product is not already listed, so
                    // a subscription made elsewhere appears without being duplicated.
                    if (lifecycleHandler.isStopped && !loading && userSubscribeList.none { it.id == productId && it.type == "product" }) {
                        fetchNewestData()
                    }
                } else {
                    // The product card is removed only once the manager holds no subscribed option
                    // ids for it. While any option is still subscribed, the item stays.
                    if (userSubscribeManager.getProductOptionIds(productId).isEmpty()) {
                        removeSubscribe(productId, "product")
                    }
                }
            }
        }
        // 社群訂閱/取消訂閱後刷新資料
        viewModelScope.launch {
            userSubscribeManager.getGroupBuyChangeFlow().collect { event ->
                if (norsaTixUser.isLoggedOut) return@collect

                if (event.type == SubscribeChangeEvent.Type.SUBSCRIBE) {
                    // Unlike products, group buys refetch on isStopped alone, without the loading
                    // or duplicate checks.
                    if (lifecycleHandler.isStopped) {
                        fetchNewestData()
                    }
                } else {
                    // For group buys the event data itself is the id that is matched.
                    removeSubscribe(event.data, "groupbuy")
                }
            }
        }
    }

    // endregion

    // region private function

    private fun unsubscribe(pending: PendingUnsubscribe) {
        val userSubscribe = pending.userSubscribe
        // Only "product" and "groupbuy" produce a delete request. Any other type is removed
        // locally by unsubscribeAt but never sent.
        val type = when (userSubscribe.type) {
            "product" -> "product"
            "groupbuy" -> "groupbuy"
            else -> null
        }
        if (type != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val subscribeList = if (type == "product") {
                    // A product is deleted as one entry per option id. If the manager returns no
                    // ids, the request list is empty.
                    userSubscribeManager.getProductOptionIds(userSubscribe.id).map { ModifiedSubscribeInfo(it, type) }
                } else {
                    listOf(ModifiedSubscribeInfo(userSubscribe.id, type))
                }
                // The result is not inspected, so the local list stays as it is even if the delete
                // fails.
                deleteSubscribeCase.executeForResult(DeleteSubscribeCase.DeleteSubscribeParams(subscribeList))
            }
        }
    }

    /**
     * 向後台獲取訂閱資料
     *
     * @param onLeft: 請求失敗時呼叫
     */
    private fun fetchData(onLeft: (Throwable) -> Unit) {
        loading = true
        viewModelScope.launch {
            // The request runs on IO, and fold then resumes on viewModelScope's main dispatcher,
            // where the LiveData values are set with .value.
            withContext(Dispatchers.IO) { getUserSubscribeCase.executeForResult(GetUserSubscribeCase.Params(page)) }
                .fold(
                    onLeft,
                    {
                        // Page is read here before it is overwritten below. Page 1 means a fresh
                        // load, so old items are cleared first.
                        if (page == 1) {
                            userSubscribeList.clear()
                        }
                        userSubscribeList.addAll(it.first)
                        dataList.value = userSubscribeList.copyList()
                        // For example, a result whose second value is 3 makes the next loadMore
                        // request page 3. A result of -1 sets NO_MORE_DATA below.
                        page = it.second
                        recyclerViewLoadMoreState.value = if (page == -1) {
                            RecyclerViewLoadMoreState.NO_MORE_DATA
                        } else {
                            RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
                        }
                        pageState.value = if (userSubscribeList.isEmpty()) ViewState.Empty else ViewState.Content
                    }
                )

            // Reset after fold returns, on both success and failure.
            loading = false
        }
    }

    /**
     * Failures are dropped by the empty handler, and the page state is left as it was.
     */
    private fun fetchNewestData() {
        page = 1
        fetchData {}
    }

    /**
     * 刪除對應訂閱項目
     */
    private fun removeSubscribe(id :String, type: String) {
        // Both id and type must match, so a product and a group buy with the same id string are
        // kept apart.
        val index = userSubscribeList.indexOfFirst { it.id == id && it.type == type }
        if (index != -1) {
            userSubscribeList.removeAt(index)
            dataList.value = userSubscribeList.copyList()
            if (userSubscribeList.isEmpty()) {
                pageState.value = ViewState.Empty
            }
        }
    }

    // endregion

    // region public function

    /**
     * 依據登入狀態，初始化載入資料
     */
    fun loadData() {
        // A logged-out user gets a login prompt and no request is made.
        if (norsaTixUser.isLoggedOut) {
            // 未登入
            pageState.value = ViewState.NeedLogin(LoginEntranceAction.CLICK_LOGIN_ON_FOLLOW_PAGE)
        } else {
            // 已登入
            page = 1
            pageState.value = ViewState.Loading
            // A failed initial load switches the page to the Error state.
            fetchData {
                it.printStackTrace()
                pageState.value = ViewState.Error(it)
            }
        }
    }

    /**
     * 往後台請求更多資料
     */
    fun loadMore() {
        // Continues from the stored page. A failure here marks the list as having no more data
        // instead of showing an error.
        fetchData {
            recyclerViewLoadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
        }
    }

    /**
     * 復原上一個取消訂閱的操作
     */
    fun recoverSubscribe() {
        pendingUnsubscribe?.let { pending ->
            pageState.value = ViewState.Content
            // Reinserts at the saved index. The list must still have at least that many items, or
            // add throws. For example, after removing index 2 from three items, add(2, …) appends
            // to the remaining two.
            userSubscribeList.add(pending.index, pending.userSubscribe)
            dataList.value = userSubscribeList.copyList()
            pendingUnsubscribe = null
            viewModelScope.launch(Dispatchers.IO) {
                val id = pending.userSubscribe.id
                val type = pending.userSubscribe.type
                // A product is re-added once per option id captured in unsubscribeAt, with the
                // product id passed as the third argument.
                val subscribeParams = if (pending is PendingUnsubscribeWithOptions) {
                    pending.optionList.map { ModifiedSubscribeInfo(it, type, id) }
                } else {
                    listOf(ModifiedSubscribeInfo(id, type))
                }
                addSubscribeCase.executeForResult(AddSubscribeCase.SubscribeParams(subscribeParams))
            }
        }
    }

    /**
     * 送出讀取補貨提醒提示
     */
    fun sendReadUserProfileBadge() {
        // Logged-out users send no badge request.
        if (norsaTixUser.isLoggedOut) return
        viewModelScope.launch(Dispatchers.IO) {
            sendReadUserProfileBadgeCase.execute(SendReadUserProfileBadgeCase.Params(BadgeType.REPLENISHMENT))
        }
    }

    /**
     * 將指定訂閱項目刪除
     */
    fun unsubscribeAt(index: Int) {
        // removeAt throws if the index is outside the list.
        val userSubscribe = userSubscribeList.removeAt(index)
        // The option ids are captured before unsubscribe, so recoverSubscribe can restore the same
        // options.
        pendingUnsubscribe = if (userSubscribe.type == "product") {
            val optionList = userSubscribeManager.getProductOptionIds(userSubscribe.id).toMutableList()
            PendingUnsubscribeWithOptions(userSubscribe, index, optionList)
        } else {
            PendingUnsubscribe(userSubscribe, index)
        }
        // Both branches above assign pendingUnsubscribe, so the non-null assertion holds here.
        unsubscribe(pendingUnsubscribe!!)
        dataList.value = userSubscribeList.copyList()
        if (userSubscribeList.isEmpty()) {
            pageState.value = ViewState.Empty
        }
    }

    // endregion

    private open class PendingUnsubscribe(
        val userSubscribe: UserSubscribe,
        val index: Int
    )

    /**
     * 儲存多個商品取消訂閱資料
     */
    private class PendingUnsubscribeWithOptions(
        userSubscribe: UserSubscribe,
        index: Int,
        val optionList: List<String>
    ): PendingUnsubscribe(userSubscribe, index)

    /**
     * 訂閱頁面的 ViewModel Factory
     */
    class ViewModelFactory(
        private val getUserSubscribeCase: GetUserSubscribeCase,
        private val addSubscribeCase: AddSubscribeCase,
        private val deleteSubscribeCase: DeleteSubscribeCase,
        private val sendReadUserProfileBadgeCase: SendReadUserProfileBadgeCase,
        private val norsaTixUser: NorsaTixUser = NorsaTixUser,
        private val userSubscribeManager: UserSubscribeManager = UserSubscribeManager
    ): ViewModelProvider.NewInstanceFactory() {

        /**
         * modelClass is ignored. A UserSubscribeViewModel is always built and cast to T without a
         * check.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val viewModel = UserSubscribeViewModel(
                getUserSubscribeCase,
                addSubscribeCase,
                deleteSubscribeCase,
                sendReadUserProfileBadgeCase,
                norsaTixUser,
                userSubscribeManager
            )
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
    }
}
