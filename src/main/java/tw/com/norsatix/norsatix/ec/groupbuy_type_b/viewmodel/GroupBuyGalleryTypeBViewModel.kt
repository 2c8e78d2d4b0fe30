/*
 * Runs a gallery of group-buy products. loadData fetches the item groups on an IO thread, flattens
 * them into one list, publishes that list to both the recycler and the pager LiveData, and then
 * selects the start position. Each selection sets the current product, the "n/m" page text and a
 * scroll event, and recomputes the action button type from expiry, heartbeat state, option count
 * and subscription. Button clicks lead to a login prompt, an option picker or an add-to-cart
 * event, and cart and subscribe calls refresh the type when they succeed. A timer marks the group
 * buy as closed, and cart changes for the current product refresh the button.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import tw.com.norsatix.norsatix.analytics.AlgoliaConversionEvent
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.core.usecase.cart.AddToCartCase
import tw.com.norsatix.norsatix.core.usecase.user.AddSubscribeCase
import tw.com.norsatix.norsatix.core.usecase.user.DeleteSubscribeCase
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.core.user.UserSubscribeManager
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.Product
import tracking.TrackingEvent as AlgoliaTrackingData
import tracking.TrackingItem2 as AnalyticsTracker
import tw.com.norsatix.norsatix.data_new.user.ModifiedSubscribeInfo
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase.GetGroupBuyItemCase
import tw.com.norsatix.norsatix.ec.shoppingcart.ShoppingCart
import tw.com.norsatix.norsatix.extension.LiveDataDelegates
import tw.com.norsatix.norsatix.extension.isHeartbeat
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.user.UserUtils
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.Event
import tw.com.norsatix.norsatix.view.ProductActionButton

/**
 * startPosition indexes the flattened product list, endTimeMillis is an epoch time in milliseconds
 * compared with System.currentTimeMillis, and isGroupBuy picks which item type is requested.
 */
class GroupBuyGalleryTypeBViewModel(
    private val groupBuyId: String,
    private val startPosition: Int,
    private val endTimeMillis: Long,
    private val isGroupBuy: Boolean,
    private val analytics: AnalyticsTracker?,
    private val user: NorsaTixUser,
    private val addToCartCase: AddToCartCase,
    private val getGroupBuyItemCase: GetGroupBuyItemCase,
    private val addSubscribeCase: AddSubscribeCase,
    private val deleteSubscribeCase: DeleteSubscribeCase,
    private val shoppingCart: ShoppingCart,
    private val userSubscribeManager: UserSubscribeManager
) : BaseViewModel() {
    /******************
     * Public fields
     ****************/
    val pageText: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * loadData sets this once directly and again through selectProduct once the start page is
     * selected.
     */
    val selectedProduct: MutableLiveData<Product> by lazy { MutableLiveData<Product>() }
    val recyclerViewData: MutableLiveData<List<Product>> by lazy { MutableLiveData<List<Product>>() }
    val viewPagerData: MutableLiveData<List<Product>> by lazy { MutableLiveData<List<Product>>() }
    /**
     * Carries the selected index, wrapped in Event, so the list scrolls to the page chosen in the
     * pager.
     */
    val scrollToPositionEvent: MutableLiveData<Event<Int>> by lazy { MutableLiveData<Event<Int>>() }
    /**
     * Backs the private actionType property below, with ADD_TO_CART as its starting value.
     */
    val productActionType: MutableLiveData<ProductActionButton.ActionType> by lazy { MutableLiveData<ProductActionButton.ActionType>() }

    val needLoginEvent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val showActionViewEvent: MutableLiveData<Event<Product>> by lazy { MutableLiveData<Event<Product>>() }
    /**
     * Holds the option and count of the failed add-to-cart call, so the UI knows which request
     * failed.
     */
    val apiErrorEvent: MutableLiveData<Event<Pair<IProductOption, Int>>> by lazy { MutableLiveData<Event<Pair<IProductOption, Int>>>() }
    val addToCartSuccessEvent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val subscribeSuccessEvent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val unsubscribeSuccessEvent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val groupBuyClosedEvent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    /**
     * Emitted only for products with at most one option, always with a count of 1.
     */
    val addToCartEvent: MutableLiveData<Event<Pair<IProductOption, Int>>> by lazy { MutableLiveData<Event<Pair<IProductOption, Int>>>() }

    /******************
     * Private fields
     ****************/
    private lateinit var product: Product
    /**
     * Every read and write of the action type goes through this delegate bound to
     * productActionType.
     */
    private var actionType: ProductActionButton.ActionType by LiveDataDelegates.bind(
        productActionType, ProductActionButton.ActionType.ADD_TO_CART
    )

    /**
     * Assigned only after loadData gets a successful result, so selecting a page before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var productList: List<Product>
    /**
     * True when the end time has already passed at construction, for example an end of 1000 ms
     * before now.
     */
    private var isExpired: Boolean = endTimeMillis < System.currentTimeMillis()

    init {
        isExpired = endTimeMillis < System.currentTimeMillis()
        // The close timer is started only while the end time is still in the future.
        if (isExpired.not()) {
            observeGroupBuyClose()
        }
        // The isInitialized check drops cart changes that arrive before any product is selected,
        // because reading product would otherwise throw.
        viewModelScope.launch {
            shoppingCart.getCartChanges()
                .filter { ::product.isInitialized && it.productId == product.id }
                .collect {
                    refreshActionType()
                }
        }
    }

    /******************
     * Private methods
     ****************/
    private fun formatPageText(position: Int, count: Int): String {
        // Converts the zero-based position to one-based, so position 0 of 5 gives "1/5".
        return "%d/%d".format(position + 1, count)
    }

    private fun observeGroupBuyClose(): Job {
        return viewModelScope.launch {
            // Suspends for the time that remains, so an end 90 000 ms away waits 90 seconds, and
            // viewModelScope cancels the wait when the ViewModel is cleared.
            delay(endTimeMillis - System.currentTimeMillis())
            isExpired = true
            // re-select the current product to refresh its action type
            val index = productList.indexOf(product)
            selectProduct(index)
            groupBuyClosedEvent.value = Event(Unit)
        }
    }

    /**
     * Runs the add-subscription case off the main thread and then, on success, switches a
     * single-option product to WAITING_FOR_REPLENISHMENT. The type of a multi-option product stays
     * as it was.
     */
    private fun subscribeProduct(product: Product, productOption: IProductOption) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                val subscribeInfoList =
                    listOf(ModifiedSubscribeInfo(productOption.id!!, "product", product.id))
                val params = AddSubscribeCase.SubscribeParams(subscribeInfoList)
                addSubscribeCase.executeForResult(params)
            }
            result.onRight {
                if (product.optionInfoList.size == 1) {
                    setActionType(ProductActionButton.ActionType.WAITING_FOR_REPLENISHMENT)
                }
                subscribeSuccessEvent.value = Event(Unit)
            }
        }
    }

    private fun unsubscribeProduct(product: Product, productOption: IProductOption) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                val subscribeInfoList =
                    listOf(ModifiedSubscribeInfo(productOption.id!!, "product"))
                val params = DeleteSubscribeCase.DeleteSubscribeParams(subscribeInfoList)
                deleteSubscribeCase.executeForResult(params)
            }
            result.onRight {
                if (product.optionInfoList.size == 1) {
                    setActionType(ProductActionButton.ActionType.NEED_REPLENISHMENT)
                }
                unsubscribeSuccessEvent.value = Event(Unit)
            }
        }
    }

    /**
     * Not expired and not heartbeat gives ADD_TO_CART. Otherwise a single-option product gives
     * WAITING_FOR_REPLENISHMENT when that option is subscribed and NEED_REPLENISHMENT when it is
     * not, and any other option count gives NEED_REPLENISHMENT.
     */
    private fun refreshActionType() {
        when {
            isExpired.not() && product.isHeartbeat.not() -> setActionType(ProductActionButton.ActionType.ADD_TO_CART)
            product.optionInfoList.size == 1 -> setActionType(
                when {
                    userSubscribeManager.isOptionSubscribed(product.optionInfoList.last().id!!) -> ProductActionButton.ActionType.WAITING_FOR_REPLENISHMENT
                    else -> ProductActionButton.ActionType.NEED_REPLENISHMENT
                }
            )
            else -> setActionType(ProductActionButton.ActionType.NEED_REPLENISHMENT)
        }
    }

    /**
     * product must be assigned first, since refreshActionType reads it. Throws
     * IndexOutOfBoundsException for a position outside productList.
     */
    private fun selectProduct(position: Int) {
        product = productList[position]
        pageText.value = formatPageText(position, productList.size)
        selectedProduct.value = product
        scrollToPositionEvent.value = Event(position)
        refreshActionType()
    }

    /******************
     * Public methods
     ****************/
    fun loadData() {
        // Runs on Main so that the LiveData value assignments below happen on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            val time1 = System.currentTimeMillis()
            val result = withContext(Dispatchers.IO) {
                val requestType =
                    if (isGroupBuy) GetGroupBuyItemCase.Type.GROUP_BUY_PRODUCT else GetGroupBuyItemCase.Type.RECOMMEND
                val params = GetGroupBuyItemCase.Params(groupBuyId = groupBuyId, type = requestType)
                getGroupBuyItemCase.executeForResult(params)
            }
            val time2 = System.currentTimeMillis()
            // Logs how many milliseconds the fetch took.
            Logger.log("time2 - time1 = ${time2 - time1}")
            val groupList = mutableListOf<Product>()
            // On failure fold logs the error and yields null, and the launch returns early, so the
            // lists and the selection stay unset.
            val groups = result.fold(fnL = { e ->
                Logger.logError(e)
                null
            }, fnR = { it }) ?: return@launch
            // Groups are appended in order, so with groups of 3 and 2 items, startPosition 4 is
            // the second item of the second group.
            groups.forEach { groupList.addAll(it.itemList) }
            productList = groupList
            recyclerViewData.value = productList
            viewPagerData.value = productList
            // startPosition must lie inside the flattened list, or this throws
            // IndexOutOfBoundsException.
            selectedProduct.value = productList[startPosition]
            // Waits 100 ms before the start page is selected and resumes on Main afterwards.
            withContext(Dispatchers.IO) {
                delay(100)
            }
            onPageSelected(startPosition)
        }
    }

    /**
     * Pager swipes and list taps both end in the same selectProduct path.
     */
    fun onPageSelected(position: Int) {
        selectProduct(position)
    }

    fun onProductSelected(position: Int) {
        selectProduct(position)
    }

    /**
     * For the replenishment types, a logged-in user gets the option view and anyone else gets a
     * login request. For ADD_TO_CART and IN_CART, several options open the picker, and otherwise
     * the last option is sent with a count of 1. Any other type does nothing.
     */
    fun onActionClicked() {
        when (actionType) {
            ProductActionButton.ActionType.NEED_REPLENISHMENT, ProductActionButton.ActionType.WAITING_FOR_REPLENISHMENT -> {
                when {
                    UserUtils.isLoggedIn() -> showActionViewEvent.value = Event(product)
                    else -> needLoginEvent.value = Event(Unit)
                }
            }
            ProductActionButton.ActionType.ADD_TO_CART, ProductActionButton.ActionType.IN_CART -> {
                val optionInfoList = product.optionInfoList
                when {
                    optionInfoList.size > 1 -> showActionViewEvent.value = Event(product)
                    else -> {
                        // Reached when there is one option or none, and with none, last() throws
                        // NoSuchElementException.
                        val lastOptionInfo = optionInfoList.last()
                        addToCartEvent.value = Event(lastOptionInfo to 1)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Adds to the cart for the current product field, not for a parameter. On failure it emits the
     * option and count and logs the error, and on success it recomputes the button type and emits
     * the success event.
     */
    fun addToCart(productOption: IProductOption, count: Int) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                val params = AddToCartCase.Params(
                    product,
                    productOption,
                    count,
                    analytics?.let {
                        AlgoliaTrackingData(
                            AlgoliaConversionEvent.ADDED_TO_CART_AT_GALLERY_PAGE.eventName,
                            it
                        )
                    }
                )
                addToCartCase.executeForResult(params)
            }
            result.fold(fnL = { e ->
                apiErrorEvent.value = Event(productOption to count)
                Logger.logError(e)
            }, fnR = {
                refreshActionType()
                addToCartSuccessEvent.value = Event(Unit)
            })
        }
    }

    /**
     * Toggles the subscription for the option: unsubscribes when it is already subscribed and
     * subscribes when it is not. Requests login when no one is logged in.
     */
    fun onSubscribeClicked(product: Product, productOption: IProductOption) {
        when {
            NorsaTixUser.isLoggedIn -> when {
                userSubscribeManager.isOptionSubscribed(productOption.id!!) -> unsubscribeProduct(product, productOption)
                else -> subscribeProduct(product, productOption)
            }
            else -> needLoginEvent.value = Event(Unit)
        }
    }

    /******************
     * Private methods
     ****************/
    @JvmName("updateActionType")
    private fun setActionType(actionType: ProductActionButton.ActionType) {
        // Writes through the delegate, so productActionType observers receive the new value.
        this.actionType = actionType
    }

    /******************
     * Factory
     ****************/
    class ViewModelFactory(
        private val groupBuyId: String,
        private val startPosition: Int,
        private val endTimeMillis: Long,
        private val isGroupBuy: Boolean,
        private val analytics: AnalyticsTracker?,
        private val user: NorsaTixUser,
        private val addToCartCase: AddToCartCase,
        private val getGroupBuyItemCase: GetGroupBuyItemCase,
        private val addSubscribeCase: AddSubscribeCase,
        private val deleteSubscribeCase: DeleteSubscribeCase,
        private val shoppingCart: ShoppingCart = ShoppingCart,
        private val userSubscribeManager: UserSubscribeManager = UserSubscribeManager
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Ignores modelClass and always builds this ViewModel, so the unchecked cast holds only
         * when this type is requested.
         */
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GroupBuyGalleryTypeBViewModel(
                groupBuyId,
                startPosition,
                endTimeMillis,
                isGroupBuy,
                analytics,
                user,
                addToCartCase,
                getGroupBuyItemCase,
                addSubscribeCase,
                deleteSubscribeCase,
                shoppingCart,
                userSubscribeManager
            ) as T
        }
    }
}
