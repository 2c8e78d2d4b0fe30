/*
 * Drives a group-buy product picking screen. It loads the group's item groups, lays them out as
 * two-column product entities with a recommendation block at the end, and publishes titles,
 * entities and one-shot Events through LiveData for the UI. loadData must succeed first, because
 * it fills the lateinit source lists used by openGallery and the entity list searched after an add
 * to cart. Use-case calls run on Dispatchers.IO, and their results are handled in coroutines back
 * on the main dispatcher. A timer started after loading emits groupBuyClosedEvent when the close
 * time is reached.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.analytics.AlgoliaConversionEvent
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.core.usecase.cart.AddToCartCase
import tw.com.norsatix.norsatix.core.usecase.user.AddSubscribeCase
import tw.com.norsatix.norsatix.core.usecase.user.DeleteSubscribeCase
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.core.user.UserSubscribeManager
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuyItemGroup
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.Product
import tracking.TrackingEvent as AlgoliaTrackingData
import tracking.TrackingItem2 as AnalyticsTracker
import tw.com.norsatix.norsatix.data_new.user.ModifiedSubscribeInfo
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupBuyItemViewEntity
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase.GetGroupBuyItemCase
import tw.com.norsatix.norsatix.extension.liveDataDelegate
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.extension.toSectionValue
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.Event

class GroupBuySelectProductViewModel(
    private val groupBuyId: String,
    private val closeTimeMillis: Long,
    private val user: NorsaTixUser,
    private val startSection: Int,
    private val analytics: AnalyticsTracker?,
    private val addToCartCase: AddToCartCase,
    private val groupBuyItemCase: GetGroupBuyItemCase,
    private val addSubscribeCase: AddSubscribeCase,
    private val deleteSubscribeCase: DeleteSubscribeCase,
    private val userSubscribeManager: UserSubscribeManager
) : BaseViewModel() {

    /**
     * Holds all products of the non-recommend groups, flattened in load order. openGallery indexes
     * into this list, so it is unset, and throws on access, until a loadData call has succeeded.
     */
    private lateinit var productSourceList: List<Product>
    /**
     * Holds the products of the recommend groups, flattened the same way. openGallery searches it
     * only when a product is missing from productSourceList.
     */
    private lateinit var recommendSourceList: List<Product>

    /**
     * viewModelScope runs this on the main dispatcher, so the event is set on the main thread even
     * though loadData calls it from an IO coroutine. Clearing the ViewModel cancels the pending
     * wait.
     */
    private fun observeGroupBuyClose() = viewModelScope.launch {
        // Started only while the group buy is still open; the wait is the time left until close.
        delay(closeTimeMillis - System.currentTimeMillis())
        groupBuyClosedEvent.value = Event(Unit)
    }

    /**
     * Sends one subscription for the option, typed "product" and carrying the product id. Only a
     * Right result emits subscribeSuccessEvent; a failure emits nothing. The !! on the option id
     * throws inside the IO block if the id is null.
     */
    private fun subscribeProduct(product: Product, productOption: IProductOption) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                val subscribeInfo = listOf(
                    ModifiedSubscribeInfo(productOption.id!!, "product", product.id)
                )
                addSubscribeCase.executeForResult(AddSubscribeCase.SubscribeParams(subscribeInfo))
            }

            result.onRight {
                subscribeSuccessEvent.value = Event(Unit)
            }
        }
    }

    /**
     * Mirrors subscribeProduct, but the delete info carries only the option id and the "product"
     * type, with no product id.
     */
    private fun unsubscribeProduct(product: Product, productOption: IProductOption) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                val unsubscribeInfo = listOf(
                    ModifiedSubscribeInfo(productOption.id!!, "product")
                )
                deleteSubscribeCase.executeForResult(DeleteSubscribeCase.DeleteSubscribeParams(unsubscribeInfo))
            }

            result.onRight {
                unsubscribeSuccessEvent.value = Event(Unit)
            }
        }
    }

    // Two products per row; a single leftover product is padded with an empty one
    private fun buildProductRows(groupIndex: Int, itemGroup: GroupBuyItemGroup): List<GroupBuyItemViewEntity.ProductItemEntity> {
        val productList = mutableListOf<List<GroupBuyItemViewEntity.ProductItemEntity>>()
        // Example: items a, b and c chunk into [a, b] and [c]. The second row becomes [c, EMPTY],
        // so flatten returns a, b, c, EMPTY, all tagged with groupIndex, and the result length is
        // always even.
        val groupedProductList = itemGroup.itemList.chunked(2)

        groupedProductList.forEach { row ->
            val productRow = if (row.size == 1) {
                arrayListOf(
                    GroupBuyItemViewEntity.ProductItemEntity(groupIndex, row.first()),
                    GroupBuyItemViewEntity.ProductItemEntity(groupIndex, Product.EMPTY)
                )
            } else {
                row.map { product -> GroupBuyItemViewEntity.ProductItemEntity(groupIndex, product) }
            }

            productList.add(productRow)
        }

        return productList.flatten()
    }

    /**
     * Non-recommend groups are indexed 0, 1, 2 and so on by their position after filtering, which
     * matches the order of groupTitleList in loadData. For example, groups [A, recommend, B] give
     * A index 0 and B index 1.
     */
    private fun buildItemViewEntities(groupList: List<GroupBuyItemGroup>): MutableList<GroupBuyItemViewEntity> {
        val itemViewEntities = mutableListOf<GroupBuyItemViewEntity>()
        // 以标题为分组
        val groupBuyItems = groupList.filter { it.type != "recommend" }.mapIndexed { index, itemGroup ->
            buildProductRows(index, itemGroup)
        }

        itemViewEntities.addAll(groupBuyItems.flatten())

        // 猜你喜歡
        val recommendItemGroup = groupList.filter { it.type == "recommend" }
        // A single header is added however many recommend groups exist. Every recommend product
        // shares the fixed section index 998 with that header.
        if (recommendItemGroup.isNotEmpty()) {
            itemViewEntities.add(GroupBuyItemViewEntity.RecommendHeaderEntity(998))

            itemViewEntities.addAll(recommendItemGroup
                    .map { itemGroup -> buildProductRows(998, itemGroup) }
                    .flatten())
        }

        return itemViewEntities
    }

    /**
     * On failure the error is only logged and the coroutine returns, leaving every LiveData and
     * both source lists untouched.
     */
    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            val either = groupBuyItemCase.executeForResult(GetGroupBuyItemCase.Params(groupBuyId))
            val groupList = either.fold({ t: Throwable ->
                Logger.d(t)
                null
            }, { it }) ?: return@launch
            val itemViewEntities = buildItemViewEntities(groupList)

            // Titles and entities are assigned on Main because both write LiveData. The delegate
            // behind _itemViewEntityList pushes the new list into itemViewEntityList.
            withContext(Dispatchers.Main) {
                groupTitleList.value = groupList.filter { it.type != "recommend" }.map { it.title }
                _itemViewEntityList = itemViewEntities
            }

            // These lists are set after the Main block, still on the IO thread.
            productSourceList = groupList.filter { it.type != "recommend" }.flatMap { it.itemList }
            recommendSourceList = groupList.filter { it.type == "recommend" }.flatMap { it.itemList }

            // The close watcher starts only after a successful load. If the close time has already
            // passed, no closed event is ever emitted.
            if (closeTimeMillis > System.currentTimeMillis()) {
                observeGroupBuyClose()
            }
        }
    }

    /**
     * Algolia tracking data is attached only when analytics is non-null; otherwise the cart
     * request carries null.
     */
    fun clickAddToCart(product: Product, productOption: IProductOption, count: Int) {
        viewModelScope.launch {
            val either = withContext(Dispatchers.IO) {
                var algoliaTrackingData: AlgoliaTrackingData? = null
                analytics?.let { analyticsData ->
                    algoliaTrackingData = AlgoliaTrackingData(AlgoliaConversionEvent.ADDED_TO_CART_AT_OPEN_GROUP_BUY_PAGE.eventName,
                                                              analyticsData)
                }

                val params = AddToCartCase.Params(product, productOption, count, algoliaTrackingData)
                addToCartCase.executeForResult(params)
            }
            // On failure, the original arguments are bundled with the error so the UI can retry
            // with the same values.
            either.fold({ t: Throwable ->
                val retryData = ApiRetryData(product, productOption, count)
                apiErrorEvent.value = Event(t to retryData)
                Logger.d(t)
            }, {
                addToCartSuccessEvent.value = Event(Unit)

                // 行銷紀錄 for amplitude
                val productItemEntity = _itemViewEntityList.first {
                    it is GroupBuyItemViewEntity.ProductItemEntity && it.product.optionInfoList.contains(productOption)
                }
                val realSection = productItemEntity.sectionIndex

                val map = mapOf(
                        "groupbuy_id" to groupBuyId,
                        "pageName" to "groupbuyForm",
                        "startSection" to startSection.toSectionValue(),
                        "currentSection" to realSection.toSectionValue())

                // The backslash keeps the dollar sign literal instead of starting a string
                // template.
                Analytics.getInstance().dispatchPrefixedEvent(Analytics.LogDestination.AMPLITUDE, "\$groupbuy-v2/", "Add To Cart", map)
            })
        }
    }

    /**
     * Example: a product at index 3 of productSourceList gives (3, true). One found only in
     * recommendSourceList at index 0 gives (0, false). One found in neither gives (-1, false).
     */
    fun openGallery(product: Product) {
        var productIndex = productSourceList.indexOf(product)
        var isProduct = true
        if (productIndex == -1) {
            isProduct = false
            productIndex = recommendSourceList.indexOf(product)
        }
        openGalleryEvent.value = Event(productIndex to isProduct)
    }

    /**
     * Carries the exact add-to-cart arguments inside apiErrorEvent, so a retry can resend them.
     */
    data class ApiRetryData(val product: Product, val shoppingCartInfo: IProductOption, val count: Int)


    /**
     * Logged-out users only receive needLoginEvent. Logged-in users flip the option's current
     * subscription state as userSubscribeManager reports it. The option id must be non-null, or !!
     * throws.
     */
    fun toggleSubscribe(product: Product, productOption: IProductOption) {
        when {
            NorsaTixUser.isLoggedIn -> when {
                userSubscribeManager.isOptionSubscribed(productOption.id!!) -> unsubscribeProduct(product, productOption)
                else -> subscribeProduct(product, productOption)
            }
            else -> needLoginEvent.value = Event(Unit)
        }
    }

    /**
     * The pair holds the index within the matching source list and whether that list was the
     * product list rather than the recommend list.
     */
    val openGalleryEvent: MutableLiveData<Event<Pair<Int, Boolean>>> by lazy {
        MutableLiveData<Event<Pair<Int, Boolean>>>()
    }

    val subscribeSuccessEvent: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }

    val unsubscribeSuccessEvent: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }

    val needLoginEvent: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }

    val addToCartSuccessEvent: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }

    /**
     * Each error arrives paired with the arguments needed to retry the failed add to cart.
     */
    val apiErrorEvent: MutableLiveData<Event<Pair<Throwable, ApiRetryData>>> by lazy {
        MutableLiveData<Event<Pair<Throwable, ApiRetryData>>>()
    }

    /**
     * Titles of the non-recommend groups, in the same order as their section indices.
     */
    val groupTitleList: MutableLiveData<List<String>> by lazy {
        MutableLiveData<List<String>>()
    }

    /**
     * Must stay declared before _itemViewEntityList, whose delegate reads this property during
     * construction; with the order swapped, the lazy delegate would not yet exist.
     */
    val itemViewEntityList: MutableLiveData<List<GroupBuyItemViewEntity>> by lazy {
        MutableLiveData<List<GroupBuyItemViewEntity>>()
    }

    // Backed by itemViewEntityList
    private var _itemViewEntityList: List<GroupBuyItemViewEntity> by liveDataDelegate(itemViewEntityList, emptyList())

    /**
     * Set once by observeGroupBuyClose when the remaining time runs out.
     */
    val groupBuyClosedEvent: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }

    /**
     * Passes its constructor arguments straight into the ViewModel. userSubscribeManager defaults
     * to the UserSubscribeManager object.
     */
    class ViewModelFactory(private val groupBuyId: String,
                           private val closeTimeMillis: Long,
                           private val user: NorsaTixUser,
                           private val startSection: Int,
                           private val analytics: AnalyticsTracker?,
                           private val addToCartCase: AddToCartCase,
                           private val groupBuyItemCase: GetGroupBuyItemCase,
                           private val addSubscribeCase: AddSubscribeCase,
                           private val deleteSubscribeCase: DeleteSubscribeCase,
                           private val userSubscribeManager: UserSubscribeManager = UserSubscribeManager) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is not consulted: the same ViewModel type is always built, then cast
         * unchecked to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GroupBuySelectProductViewModel(groupBuyId, closeTimeMillis, user, startSection, analytics, addToCartCase,
                    groupBuyItemCase, addSubscribeCase, deleteSubscribeCase, userSubscribeManager) as T
        }
    }
}
