/*
 * Drives a group-buy detail page. It loads the group buy's info, product groups and
 * personalization through use cases, keeps them in private fields, and publishes the results as
 * LiveData state and one-shot Event values for the view. User actions such as following the group,
 * toggling an option's subscription, adding to cart or opening the partner web go to use cases and
 * end in a success or error event. The private state is shared between fetchData,
 * updateActionState, tracking and the close timer, and fetchData must store the group buy before
 * the button state is computed. Internal accessors and setters let other code in the module drive
 * the same state step by step, and the nested factory builds the view model.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.LifecycleHandler
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.base.filterViewForeground
import tw.com.norsatix.norsatix.core.usecase.cart.AddToCartCase
import tw.com.norsatix.norsatix.core.usecase.user.AddSubscribeCase
import tw.com.norsatix.norsatix.core.usecase.user.DeleteSubscribeCase
import tw.com.norsatix.norsatix.core.usecase.user.SaveBrowsingHistoryCase
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.core.user.UserSubscribeManager
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuyProductGroup
import tw.com.norsatix.norsatix.data.groupbuy.GroupPersonalizeTypeB
import tw.com.norsatix.norsatix.data.groupbuy.GroupProdsTypeB
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.data_new.user.ModifiedSubscribeInfo
import tracking.TrackingItem2 as AnalyticsTracker
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.HeartbeatInfo
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase.GetGroupBuyInfoTypeBCase
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase.GetGroupBuyInstallmentCase
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase.GetGroupBuyItemsTypeBCase
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase.GetGroupBuyPersonalizeBCase
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase.HeartbeatRequests
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase.SaveGroupBuyItemCase
import tw.com.norsatix.norsatix.ec.installment.InstallmentDataInfoV2
import tw.com.norsatix.norsatix.event.UserStateChangedEvent
import tw.com.norsatix.norsatix.event.image.ImageClickEvent
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.extension.imageUrl
import tw.com.norsatix.norsatix.extension.isValidUrl
import tw.com.norsatix.norsatix.link.url.PartialUrl
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.Event
import app.search.ui.ActionButtonType

/**
 * Holds one group buy for its whole lifetime: every request and subscription uses groupBuyId, and
 * all coroutines run in viewModelScope, so they are cancelled when the view model is cleared.
 */
class GroupBuyInfoTypeBViewModel(
    private val groupBuyId: String,
    private val analyticsTracker: AnalyticsTracker?,
    private val getGroupBuyInfoTypeBCase: GetGroupBuyInfoTypeBCase,
    private val getGroupBuyPersonalizeBCase: GetGroupBuyPersonalizeBCase,
    private val getGroupBuyItemsTypeBCase: GetGroupBuyItemsTypeBCase,
    private val getGroupBuyInstallmentCase: GetGroupBuyInstallmentCase,
    private val getGroupHeartBeatBuyNowCase: HeartbeatRequests,
    private val saveBrowsingHistoryCase: SaveBrowsingHistoryCase,
    private val saveGroupBuyItemCase: SaveGroupBuyItemCase,
    val addSubscribeCase: AddSubscribeCase,
    val deleteSubscribeCase: DeleteSubscribeCase,
    private val addToCartCase: AddToCartCase,
    private val channelBus: ChannelBus,
    private val norsaTixUser: NorsaTixUser,
    private val userSubscribeManager: UserSubscribeManager
) : BaseViewModel() {
    /**
     * Set only when the installment result has at least one installment, so observers never
     * receive an empty plan.
     */
    val installmentDataInfo by lazy { MutableLiveData<InstallmentDataInfoV2>() }
    /**
     * fetchData moves this from Loading to Default, or to Error on any failure, and
     * showNotLoggedIn sets the NeedLogin state.
     */
    val viewState by lazy { MutableLiveData<ViewState>() }
    /**
     * Carries the loaded info, product groups and personalization together. Product promotions are
     * already written into the groups before this value is set.
     */
    val groupBuyTypeBInfo by lazy { MutableLiveData<GroupBuyTypeBInfo?>() }
    /**
     * Filled only for open groups, by getHeartbeatData.
     */
    val heartbeatInfo by lazy { MutableLiveData<HeartbeatInfo>() }
    /**
     * Carries the start position, end time and validity flag for the select-product panel. It is
     * emitted only when product groups are stored as an ArrayList.
     */
    val openSelectProductPanelEvent by lazy { MutableLiveData<Event<OpenSelectProductEvent>>() }
    val showFullScreenImageEvent by lazy { MutableLiveData<Event<String>>() }
    val groupBuyClosedEvent by lazy { MutableLiveData<Event<Unit>>() }
    /**
     * Holds the action-button type picked by updateActionState from the open flag, the partner URL
     * and the follow state.
     */
    val actionViewState by lazy { MutableLiveData<ActionButtonType>() }
    /**
     * Mirrors the private endTime field, so the view can count down without reading the loaded
     * group buy.
     */
    val endTimeInMillis by lazy { MutableLiveData<Long>() }
    /**
     * True when userSubscribeManager reports this group buy as followed. It is updated on every
     * updateActionState call, whether the group is open or not.
     */
    val isSubscribing by lazy { MutableLiveData<Boolean>() }
    val openPartnerWebEvent by lazy { MutableLiveData<Event<String>>() }
    val showProductEvent by lazy { MutableLiveData<Event<Unit>>() }
    val addSubscribeSuccessEvent by lazy { MutableLiveData<Event<Unit>>() }
    val deleteSubscribeSuccessEvent by lazy { MutableLiveData<Event<Unit>>() }
    /**
     * The LoginEntranceAction tells the login screen which action sent the user there.
     */
    val needLoginEvent by lazy { MutableLiveData<Event<LoginEntranceAction>>() }
    val subscribeSuccessEvent by lazy { MutableLiveData<Event<Unit>>() }
    val unsubscribeSuccessEvent by lazy { MutableLiveData<Event<Unit>>() }
    val addToCartSuccessEvent by lazy { MutableLiveData<Event<Unit>>() }
    val showErrorMessageEvent by lazy { MutableLiveData<Event<Throwable>>() }
    val redirectToCurationEvent by lazy { MutableLiveData<String>() }
    /**
     * Copied from the loaded group buy. It decides the button type, whether the close timer and
     * heartbeat start, and the tracking flag.
     */
    private var isOpenGroup: Boolean = false
    /**
     * Epoch milliseconds at which the group buy ends. It stays 0 until a load or setEndTime, and a
     * close timer started with 0 returns at once.
     */
    private var endTime: Long = 0L
    /**
     * Inverse of the group buy's invalid flag. It is sent with tracking and with the
     * select-product event.
     */
    private var isValid = false
    /**
     * Keeps the running close timer, so observeGroupBuyClose can cancel it before starting another
     * and only one closed event is pending.
     */
    private var groupBuyCloseJob: Job? = null
    /**
     * onViewStart is called inside the lazy initializer, so the handler has already received it
     * when the image-click collector first uses it.
     */
    val lifeCycleHandler by lazy {
        LifecycleHandler().apply { onViewStart() }
    }

    /**
     * Cached results of the three loading use cases. getGroupBuyInfo clears them, and the internal
     * setters fill them without a network call.
     */
    private var groupProdsTypeB: GroupProdsTypeB? = null
    private var groupBuyProductGroups: List<GroupBuyProductGroup>? = null
    private var groupPersonalizeTypeB: GroupPersonalizeTypeB? = null

    /**
     * Both collectors run for the life of viewModelScope and stop only when the view model is
     * cleared.
     */
    init {
        viewModelScope.launch {
            // Image clicks pass only while filterViewForeground lets them through for this
            // handler. Each passing click becomes a full-screen image event with the event's image
            // URL.
            channelBus.observe(ImageClickEvent::class.java)
                .filterViewForeground(lifeCycleHandler).collect {
                    showFullScreenImageEvent.value = Event(it.imageUrl)
                }
        }

        viewModelScope.launch {
            // The null check keeps updateActionState from running before any group buy is loaded.
            // Until then there is nothing to draw the button for.
            channelBus.observe(UserStateChangedEvent::class.java).collect {
                if (groupProdsTypeB != null) updateActionState()
            }
        }

    }

    /**
     * Runs when the view model is registered as a lifecycle observer and the owner resumes. It
     * sends nothing until a group buy has been loaded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun sendViewGroupBuyTracking() {
        groupProdsTypeB?.let { info ->
            val groupCategory = info.category
            val properties = mutableMapOf<String, Any?>()
            properties["groupbuy_id"] = groupBuyId
            // L0 to L2 carry the category levels of the loaded group buy, taken from its category
            // object.
            properties["L0"] = groupCategory.branches
            properties["L1"] = groupCategory.mainCategoryList
            properties["L2"] = groupCategory.subCategoryList
            properties["groupbuyEvent"] = groupCategory.groupEvent
            properties["age"] = groupCategory.age
            // Always sent as false from this page, whatever the group's state.
            properties["hasAddToCartFunction"] = false
            properties["isOpenGroup"] = isOpenGroup
            properties["isValid"] = isValid
            Analytics.getInstance()
                .trackPrefixedEvent("\$groupbuy-v2/", "View Groupbuy", properties as Map<String, Any>)
        }

    }

    /**
     * Runs on the IO dispatcher and is not awaited, so fetchData carries on while history is
     * written. For example, an id of 123 gives the group-buy base URL from PartialUrl with 123
     * appended.
     */
    private fun saveHistory(groupBuyInfo: GroupProdsTypeB) {
        viewModelScope.launch(Dispatchers.IO) {
            val detail = groupBuyInfo.detail
            val title = detail.title
            val description = detail.description

            val imageUrl = detail.cover.imageUrl()
            val externalUrl = StringBuilder(PartialUrl.groupBuyUrl())
                .append(groupBuyId)
                .toString()
            val type = SaveBrowsingHistoryCase.Type.GROUP_BUY
            // A group buy without reviews is saved with a rating of 0.
            val rating = groupBuyInfo.reviews?.rating ?: 0F
            val params = SaveBrowsingHistoryCase.Params(
                groupBuyId, type, imageUrl, title, description, externalUrl, rating
            )
            saveBrowsingHistoryCase.execute(params)
        }
    }

    /**
     * Suspends the caller until the save finishes. An exception reaches the caller's catch:
     * fetchData marks the page as Error, and saveProductList only shows the error.
     */
    private suspend fun saveProduct(itemGroupList: List<GroupBuyProductGroup>, endTime: Long) {
        withContext(Dispatchers.IO) {
            val params = SaveGroupBuyItemCase.Params(groupBuyId, itemGroupList, endTime)
            saveGroupBuyItemCase.execute(params)
        }
    }

    /**
     * Runs in its own coroutine, so a failed heartbeat shows an error message but leaves viewState
     * unchanged.
     */
    private fun getHeartbeatData() {
        viewModelScope.launch {
            try {
                heartbeatInfo.value = getGroupHeartBeatBuyNowCase.execute(groupBuyId)
            } catch (error: Throwable) {
                showErrorMessageEvent.value = Event(error)
            }
        }
    }

    /**
     * The order of the cases matters. An open group with a valid partner URL goes to the partner
     * web, any other open group goes to shopping, and a closed group shows waiting or
     * need-replenishment by follow state. The non-null assertion is evaluated only when
     * isOpenGroup is true, so an open flag needs a loaded group buy.
     */
    private fun updateActionState() {
        val type = when {
            isOpenGroup && groupProdsTypeB!!.detail.externalUrl.isValidUrl() -> ActionButtonType.GO_TO_PARTNER_WEB
            isOpenGroup -> ActionButtonType.GO_SHOPPING
            userSubscribeManager.isGroupBuySubscribed(groupBuyId) -> ActionButtonType.WAITING_FOR_GROUP_REPLENISHMENT
            else -> ActionButtonType.NEED_GROUP_REPLENISHMENT
        }
        actionViewState.value = type
        isSubscribing.value = userSubscribeManager.isGroupBuySubscribed(groupBuyId)
    }

    /**
     * Clearing all three caches makes the next fetch request every part again instead of reusing
     * earlier results.
     */
    fun getGroupBuyInfo() {
        groupProdsTypeB = null
        groupBuyProductGroups = null
        groupPersonalizeTypeB = null
        fetchData()
    }

    /**
     * Loads info, items and personalization one after another. Any exception in the whole chain,
     * including installments and the product save, ends in an error event and the Error state.
     */
    private fun fetchData() {
        viewModelScope.launch {
            viewState.value = ViewState.Loading
            try {
                // Cached results are reused until getGroupBuyInfo() clears them
                val info = groupProdsTypeB ?: getGroupBuyInfoTypeBCase.execute(groupBuyId)
                groupProdsTypeB = info
                val itemGroups = groupBuyProductGroups ?: getGroupBuyItemsTypeBCase.execute(groupBuyId)
                groupBuyProductGroups = itemGroups
                val personalize = groupPersonalizeTypeB ?: getGroupBuyPersonalizeBCase.execute(groupBuyId)
                groupPersonalizeTypeB = personalize
                // The flags and end time must be set before updateActionState, which reads
                // isOpenGroup, and before observeGroupBuyClose, which reads endTime.
                isOpenGroup = info.isOpenGroup
                isValid = !info.isInvalid
                endTime = info.endTime
                endTimeInMillis.value = endTime
                // Writes promotion text into the product objects before they are published, so the
                // view gets the formatted text.
                updatePromotions(info, itemGroups)
                groupBuyTypeBInfo.value = GroupBuyTypeBInfo(
                    info,
                    itemGroups,
                    personalize,
                    isOpenGroup,
                    info.detail.externalUrl.orEmpty(),
                )
                updateActionState()
                // History saving is launched and not awaited, while saveProduct is awaited. A
                // failed product save therefore turns the page to Error even though the info was
                // already published.
                saveHistory(info)
                saveProduct(itemGroups, endTime)
                // Only open groups get a close timer, a heartbeat and installments. A failed
                // installment request marks the whole page as Error.
                if (isOpenGroup) {
                    observeGroupBuyClose()
                    getHeartbeatData()
                    handleInstallmentData(getGroupBuyInstallmentCase.execute(groupBuyId))
                }
                viewState.value = ViewState.Default
            } catch (error: Throwable) {
                showErrorMessageEvent.value = Event(error)
                viewState.value = ViewState.Error
            }
        }
    }

    /**
     * An installment result with an empty list leaves the LiveData at its previous value.
     */
    private fun handleInstallmentData(installmentDataInfo: InstallmentDataInfoV2) {
        if (hasInstallments(installmentDataInfo)) {
            this.installmentDataInfo.value = installmentDataInfo
        }
    }

    private fun hasInstallments(installmentDataInfo: InstallmentDataInfoV2) =
        installmentDataInfo.installments.isNotEmpty()

    /**
     * Example: an endTime 10 000 ms from now waits 10 000 ms and then emits the closed event. An
     * endTime already passed, or 0, returns without any event. Each call first cancels the earlier
     * timer.
     */
    private fun observeGroupBuyClose(): Job {
        groupBuyCloseJob?.cancel()
        return viewModelScope.launch {
            val waitTime = endTime - System.currentTimeMillis()
            if (waitTime <= 0) return@launch
            delay(waitTime)
            groupBuyClosedEvent.value = Event(Unit)
        }.also { groupBuyCloseJob = it }
    }


    /**
     * Failures in the use case are reported through the error event, and no success event is sent.
     */
    fun clickAddToCart(product: Product, productOption: IProductOption, qty: Int) {
        viewModelScope.launch {
            try {
                addToCartCase.execute(AddToCartCase.Params(product, productOption, qty))
                addToCartSuccessEvent.value = Event(Unit)
            } catch (error: Throwable) {
                showErrorMessageEvent.value = Event(error)
            }
        }
    }

    /**
     * Returns early unless the stored product groups are an ArrayList instance, so nothing opens
     * when products are not loaded yet.
     */
    fun openSelectProduct(initPosition: Int) {
        if (groupBuyProductGroups !is ArrayList<*>) return
        openSelectProductPanelEvent.value = Event(
            OpenSelectProductEvent(
                initPosition,
                endTime,
                isValid
            )
        )
    }

    /**
     * true follows the group buy and false unfollows it. Both paths refresh the button once the
     * use case returns.
     */
    fun onSubscribeChanged(isSubscribe: Boolean) {
        when {
            isSubscribe -> addSubscribe()
            !isSubscribe -> deleteSubscribe()
        }
    }

    private fun addSubscribe() {
        viewModelScope.launch {
            try {
                // The group buy is followed under its own id, with the type tag "groupbuy".
                addSubscribeCase.execute(AddSubscribeCase.SubscribeParams(listOf(ModifiedSubscribeInfo(groupBuyId, "groupbuy"))))
                // Reads the follow state from userSubscribeManager again, so the button and
                // isSubscribing follow the call. If the use case throws, the state is not
                // refreshed and only the error is shown.
                updateActionState()
                addSubscribeSuccessEvent.value = Event(Unit)
            } catch (error: Throwable) {
                showErrorMessageEvent.value = Event(error)
            }
        }
    }

    private fun deleteSubscribe() {
        viewModelScope.launch {
            try {
                deleteSubscribeCase.execute(DeleteSubscribeCase.DeleteSubscribeParams(listOf(ModifiedSubscribeInfo(groupBuyId, "groupbuy"))))
                updateActionState()
                deleteSubscribeSuccessEvent.value = Event(Unit)
            } catch (error: Throwable) {
                showErrorMessageEvent.value = Event(error)
            }
        }
    }

    /**
     * A null option id throws inside the try, so it is reported as an error event instead of
     * escaping the coroutine.
     */
    private fun subscribeProduct(product: Product, productOption: IProductOption) {
        viewModelScope.launch {
            try {
                userSubscribeManager.subscribeProductOption(productOption.id!!, product.id)
                subscribeSuccessEvent.value = Event(Unit)
            } catch (error: Throwable) {
                showErrorMessageEvent.value = Event(error)
            }
        }
    }

    /**
     * Only the option id is needed to remove the subscription, so the product argument is not
     * passed on.
     */
    private fun unsubscribeProduct(product: Product, productOption: IProductOption) {
        viewModelScope.launch {
            try {
                userSubscribeManager.unsubscribeProductOption(productOption.id!!)
                unsubscribeSuccessEvent.value = Event(Unit)
            } catch (error: Throwable) {
                showErrorMessageEvent.value = Event(error)
            }
        }
    }


    /**
     * Waiting-for-replenishment unfollows and need-replenishment follows, but a logged-out user
     * gets a login request instead. Button types not listed here are ignored.
     */
    fun handleActionType(actionType: ActionButtonType) {
        when (actionType) {
            // Does nothing before a group buy is loaded. Once one is loaded, its external URL must
            // be non-null here.
            ActionButtonType.GO_TO_PARTNER_WEB -> groupProdsTypeB?.let {
                openPartnerWebEvent.value =
                    Event(it.detail.externalUrl!!)
            }
            ActionButtonType.GO_SHOPPING -> showProductEvent.value = Event(Unit)
            ActionButtonType.WAITING_FOR_GROUP_REPLENISHMENT -> when {
                norsaTixUser.isLoggedOut -> needLoginEvent.value =
                    Event(LoginEntranceAction.CLICK_ADD_TO_FOLLOWING)
                else -> deleteSubscribe()
            }

            ActionButtonType.NEED_GROUP_REPLENISHMENT -> when {
                norsaTixUser.isLoggedOut -> needLoginEvent.value =
                    Event(LoginEntranceAction.CLICK_ADD_TO_FOLLOWING)
                else -> addSubscribe()
            }
            else -> Unit
        }
    }


    /**
     * Toggles the subscription of one product option: a subscribed option is unsubscribed,
     * otherwise it is subscribed. The login check reads the NorsaTixUser object directly, not the
     * injected user, and the option id must be non-null because it is asserted outside any try.
     */
    fun onAddToCartClick(product: Product, productOption: IProductOption) {
        when {
            NorsaTixUser.isLoggedIn -> when {
                userSubscribeManager.isOptionSubscribed(productOption.id!!) -> unsubscribeProduct(
                    product,
                    productOption
                )
                else -> subscribeProduct(product, productOption)
            }
            else -> needLoginEvent.value =
                Event(LoginEntranceAction.CLICK_ADD_TO_CART_FROM_BUY_NOW)
        }
    }

    /**
     * Writes formatted promotion text into each product in place. Example: a product with ["A"] in
     * a normal group, where the group buy has ["B", "C"], gets "- A\n- B\n- C", while a product in
     * a "recommend" group gets only "- A".
     */
    private fun updatePromotions(
        groupProdsTypeB: GroupProdsTypeB,
        productGroupList: List<GroupBuyProductGroup>
    ) {
        // Joins the lines as a dash list. An empty list gives String.empty() instead of a lone "-
        // ".
        fun formatPromotions(promotions: List<String>): String {
            return when {
                promotions.isNotEmpty() -> promotions.joinToString(
                    separator = "\n- ",
                    prefix = "- "
                )
                else -> String.empty()
            }
        }

        val groupPromotions = groupProdsTypeB.detail.promotions.map {
            it.content
        }
        // Products in groups not typed "recommend" get their own promotions first, then the group
        // buy's promotions.
        productGroupList.filter { it.type != "recommend" }
            .flatMap { it.items }.forEach { product ->
                val operationPromotions = product.promotionTextList ?: emptyList()
                product.groupPromotion = formatPromotions(ArrayList<String>().apply {
                    addAll(operationPromotions)
                    addAll(groupPromotions)
                })
            }
        // Products in "recommend" groups keep only their own promotions.
        productGroupList.filter { it.type == "recommend" }
            .flatMap { it.items }.forEach { product ->
                val operationPromotions = product.promotionTextList ?: emptyList()
                product.groupPromotion = formatPromotions(operationPromotions)
            }
    }

    /**
     * The fields may be null when built outside fetchData, which always fills all three.
     */
    data class GroupBuyTypeBInfo(
        val groupbuyProds: GroupProdsTypeB?,
        val itemList: List<GroupBuyProductGroup>?,
        val personalizeInfo: GroupPersonalizeTypeB?,
        val isOpenGroup: Boolean,
        val externalUrl: String,
    )

    /**
     * isTrackingDataValid receives the view model's isValid flag.
     */
    data class OpenSelectProductEvent(
        val initPosition: Int,
        val endTime: Long,
        val isTrackingDataValid: Boolean,
    )

    /** The group buy and its use cases under the names the view model's extension blocks use. */
    internal fun getGroupBuyId(): String = groupBuyId

    /** Group buys are followed by their own id. */
    internal fun subscribeId(): String = groupBuyId

    internal fun itemsCase(): GetGroupBuyItemsTypeBCase = getGroupBuyItemsTypeBCase

    internal fun personalizeCase(): GetGroupBuyPersonalizeBCase = getGroupBuyPersonalizeBCase

    internal fun installmentCase(): GetGroupBuyInstallmentCase = getGroupBuyInstallmentCase

    internal val getGroupBuyInfoUseCase: GetGroupBuyInfoTypeBCase
        get() = getGroupBuyInfoTypeBCase

    internal val getHeartbeatUseCase: HeartbeatRequests
        get() = getGroupHeartBeatBuyNowCase

    /** The members below are the names the extension blocks (fetchData, AddSubscribeBlock, ...) use. */
    internal val getGroupBuyId: String
        get() = groupBuyId

    internal val getAddSubscribeCase: AddSubscribeCase
        get() = addSubscribeCase

    internal val getAddToCartCase: AddToCartCase
        get() = addToCartCase

    internal val getAnalyticsTracker: AnalyticsTracker?
        get() = analyticsTracker

    internal val getAddSubscribeSuccessEvent: MutableLiveData<Event<Unit>>
        get() = addSubscribeSuccessEvent

    internal val getAddToCartSuccessEvent: MutableLiveData<Event<Unit>>
        get() = addToCartSuccessEvent

    internal val getErrorEvent: MutableLiveData<Event<Throwable>>
        get() = showErrorMessageEvent

    /** Group-buy subscription changes come from the manager's group-buy flow. */
    internal val getSubscribeEventBus: UserSubscribeManager
        get() = userSubscribeManager

    /** The loaded group buy, or null before the first load. */
    internal val getGroupBuyData: GroupProdsTypeB?
        get() = groupProdsTypeB

    /**
     * Exposes the injected unfollow use case under this name.
     */
    internal fun deleteSubscribeCase(): DeleteSubscribeCase = deleteSubscribeCase

    internal fun deleteSubscribeSuccessEvent(): MutableLiveData<Event<Unit>> = deleteSubscribeSuccessEvent

    /**
     * refreshSubscribeState, onSubscribeDeleted and updateButtonState all run updateActionState
     * and carry its rule: an open flag needs a loaded group buy.
     */
    internal fun refreshSubscribeState() = updateActionState()

    internal fun onSubscribeDeleted() = updateActionState()

    /** A redirect URL set here opens the partner web, as openPartnerWebEvent does. */
    internal val partnerWebUrlLiveData: MutableLiveData<String> by lazy {
        // Every non-null URL set here is also sent as a one-shot partner-web event. A null value
        // is stored but sends nothing.
        object : MutableLiveData<String>() {
            override fun setValue(value: String?) {
                super.setValue(value)
                value?.let { openPartnerWebEvent.value = Event(it) }
            }
        }
    }

    /** Milliseconds left until the group buy ends, published by fetchData. */
    internal val remainingTimeLiveData by lazy { MutableLiveData<Long>() }

    /**
     * Each of these suspend calls returns whatever executeForResult gives for this group buy's id,
     * and writes nothing into the view model's state.
     */
    internal suspend fun getPersonalizeData() =
        getGroupBuyPersonalizeBCase.executeForResult(GetGroupBuyPersonalizeBCase.Params(groupBuyId))

    internal suspend fun getItems() =
        getGroupBuyItemsTypeBCase.executeForResult(GetGroupBuyItemsTypeBCase.Params(groupBuyId))

    internal suspend fun getInstallmentDataInfo() =
        getGroupBuyInstallmentCase.executeForResult(GetGroupBuyInstallmentCase.Params(groupBuyId))

    /**
     * The setters below change state without touching the button or tracking. Callers must run
     * updateButtonState afterwards to redraw the button.
     */
    internal fun setGroupBuyData(data: GroupProdsTypeB) {
        groupProdsTypeB = data
    }

    internal fun setPersonalizeData(data: GroupPersonalizeTypeB) {
        groupPersonalizeTypeB = data
    }

    internal fun setGroupBuyOpen(isOpen: Boolean) {
        isOpenGroup = isOpen
    }

    internal fun setIntroValid(valid: Boolean) {
        isValid = valid
    }

    /**
     * Updates the private end time and the LiveData the view observes in a single step.
     */
    internal fun setEndTime(timeMillis: Long) {
        endTime = timeMillis
        endTimeInMillis.value = timeMillis
    }

    /**
     * Reads the injected user object, unlike onAddToCartClick.
     */
    internal fun isLoggedIn(): Boolean = !norsaTixUser.isLoggedOut

    /** A logged-out user sees the page's need-login state instead of the products. */
    internal fun showNotLoggedIn() {
        viewState.value = ViewState.NeedLogin(LoginEntranceAction.OTHERS)
    }

    /** Stores the product groups with the group's promotions written into each product. */
    internal fun setProducts(groupBuyData: GroupProdsTypeB, products: List<GroupBuyProductGroup>) {
        // Promotions are written before the list is stored, so getProductList and
        // openSelectProduct see formatted products.
        updatePromotions(groupBuyData, products)
        groupBuyProductGroups = products
    }

    internal fun setInstallmentData(data: InstallmentDataInfoV2) = handleInstallmentData(data)

    /**
     * Gives an empty list while no products are stored.
     */
    internal fun getProductList(): List<GroupBuyProductGroup> = groupBuyProductGroups.orEmpty()

    internal fun getIntroStatus(): GroupPersonalizeTypeB? = groupPersonalizeTypeB

    /**
     * Becomes negative once the end time has passed, and equals the full epoch offset while
     * endTime is still 0.
     */
    internal fun getRemainingTime(): Long = endTime - System.currentTimeMillis()

    /** Saves the product groups on the device with the end time, for the select-product panel. */
    internal fun saveProductList(products: List<GroupBuyProductGroup>) {
        // Runs on viewModelScope and switches to IO inside saveProduct. A failure only shows an
        // error and leaves viewState as it is.
        viewModelScope.launch {
            try {
                saveProduct(products, endTime)
            } catch (error: Throwable) {
                showErrorMessageEvent.value = Event(error)
            }
        }
    }

    /**
     * With products loaded, an open group with time left waits for the close and loads the
     * heartbeat block.
     */
    internal fun loadProductList(products: List<GroupBuyProductGroup>, remainingTime: Long) {
        // Example: a non-empty list, an open group and 5 000 ms left start the close timer and the
        // heartbeat, while 0 ms left or an empty list start neither.
        if (products.isNotEmpty() && isOpenGroup && remainingTime > 0) {
            observeGroupBuyClose()
            getHeartbeatData()
        }
    }

    /** The tracking flags follow the loaded group buy. */
    internal fun updateTrackingState() {
        // Does nothing before a group buy is stored, so the flags keep their previous values.
        groupProdsTypeB?.let {
            isOpenGroup = it.isOpenGroup
            isValid = !it.isInvalid
        }
    }

    internal fun updateButtonState() = updateActionState()

    /** Records the viewed group buy in the browsing history. */
    internal fun updateProductTracking(groupBuyData: GroupProdsTypeB) = saveHistory(groupBuyData)

    /**
     * The bus, user and subscription manager default to their shared instances, so only the group
     * buy id and the use cases need to be passed.
     */
    class GroupBuyInfoTypeBViewModelFactory(
        private val groupBuyId: String,
        private val analyticsTracker: AnalyticsTracker?,
        private val getGroupBuyInfoTypeBCase: GetGroupBuyInfoTypeBCase,
        private val getGroupBuyPersonalizeBCase: GetGroupBuyPersonalizeBCase,
        private val getGroupBuyItemsTypeBCase: GetGroupBuyItemsTypeBCase,
        private val getGroupBuyInstallmentCase: GetGroupBuyInstallmentCase,
        private val getGroupHeartBeatBuyNowCase: HeartbeatRequests,
        private val saveBrowsingHistoryCase: SaveBrowsingHistoryCase,
        private val saveGroupBuyItemCase: SaveGroupBuyItemCase,
        private val addSubscribeCase: AddSubscribeCase,
        private val deleteSubscribeCase: DeleteSubscribeCase,
        private val addToCartCase: AddToCartCase,
        private val channelBus: ChannelBus = ChannelBus.instance,
        private val norsaTixUser: NorsaTixUser = NorsaTixUser,
        private val userSubscribeManager: UserSubscribeManager = UserSubscribeManager,
    ) : ViewModelProvider.NewInstanceFactory() {
        // Always builds this view model, whatever modelClass is requested, and casts it to the
        // requested type.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GroupBuyInfoTypeBViewModel(
                groupBuyId,
                analyticsTracker,
                getGroupBuyInfoTypeBCase,
                getGroupBuyPersonalizeBCase,
                getGroupBuyItemsTypeBCase,
                getGroupBuyInstallmentCase,
                getGroupHeartBeatBuyNowCase,
                saveBrowsingHistoryCase,
                saveGroupBuyItemCase,
                addSubscribeCase,
                deleteSubscribeCase,
                addToCartCase,
                channelBus,
                norsaTixUser,
                userSubscribeManager
            ) as T
        }
    }
}
