/*
 * Keeps the in-memory record of which group buys and wishlist options are subscribed, and turns
 * each new full list into per-id subscribe and unsubscribe events. updateSubscriptions and
 * updateWishlist each diff the incoming list against the stored one, replace the stored state,
 * then emit the differences on shared flows from GlobalScope and raise subscribeChannel so
 * collectors see a change. The getters read the same maps that updateWishlist rewrites. Option
 * events go through a dispatcher limited to one task at a time, so batches from successive updates
 * are emitted one after another.
 */
package app.user

import app.account2.ProductOptionSubscribeChange
import subscribe.SubscribeAction
import subscribe.SubscribeEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.data.user.WishlistProductBrief

object WishlistManager {
    /**
     * The value is a counter raised by one after each update, so a StateFlow collector gets a new
     * value every time.
     */
    val subscribeChannel = MutableStateFlow(0)

    @JvmField
    val instance: WishlistManager = this

    @JvmField
    val subscribedGroupBuyIds = mutableSetOf<String>()

    private val optionEmitDispatcher = Dispatchers.Default.limitedParallelism(1)
    private val optionIds = mutableMapOf<String, String>()
    private val productOptions = mutableMapOf<String, Set<String>>()
    /**
     * The 64-slot buffer lets emit return without waiting on slow collectors until 64 events are
     * pending; with no collectors, events are dropped.
     */
    private val subscribeFlow = MutableSharedFlow<SubscribeEvent<String>>(
        extraBufferCapacity = 64
    )
    val unsubscribeFlow = MutableSharedFlow<SubscribeEvent<ProductOptionSubscribeChange>>(
        extraBufferCapacity = 64
    )
    @JvmStatic
    fun getProductOptions(productId: String) = productOptions.getOrDefault(productId, mutableSetOf())
    @JvmStatic
    fun hasOption(optionId: String) = optionIds.containsKey(optionId)
    fun updateSubscriptions(productIds: List<String>) {
        // Example: stored {A, B} and new [B, C] give unsubscribe [A] and subscribe [C], and the
        // stored set becomes {B, C}.
        val unsubscribeIds = arrayListOf<String>().apply {
            subscribedGroupBuyIds.forEach {
                if (!productIds.contains(it)) add(it)
            }
        }
        val subscribeIds = arrayListOf<String>().apply {
            productIds.forEach {
                if (!subscribedGroupBuyIds.contains(it)) add(it)
            }
        }
        subscribedGroupBuyIds.clear()  // 件事情的 目的只是 更新  subscribedGroupBuyIds
        subscribedGroupBuyIds.addAll(productIds)
        // 全域 scope
        GlobalScope.launch(Dispatchers.Default) {
            emitProductIds(SubscribeAction.UNSUBSCRIBE, unsubscribeIds)
            emitProductIds(SubscribeAction.SUBSCRIBE, subscribeIds)
        }
        GlobalScope.launch(Dispatchers.Default) {
            subscribeChannel.update { it + 1 }
        }
    }

    @JvmStatic
    suspend fun emitProductIds(action: SubscribeAction, productIds: ArrayList<String>) {
        productIds.forEach { productId ->
            subscribeFlow.emit(SubscribeEvent(action, productId))
        }
    }

    @JvmStatic
    suspend fun emitProductSubscriptions(action: SubscribeAction, changes: ArrayList<ProductOptionSubscribeChange>) {
        changes.forEach { change ->
            unsubscribeFlow.emit(SubscribeEvent(action, change))
        }
    }

    fun updateWishlist(wishlist: List<WishlistProductBrief>) {
        val newOptionIds = mutableMapOf<String, String>()
        wishlist.forEach { product ->
            product.optionIds.forEach { optionId ->
                newOptionIds[optionId] = product.id
            }
        }
        // Options are compared by id only: an id present in both maps yields no event even if its
        // product id changed.
        val willUnsubscribes = optionIds.filter { !newOptionIds.containsKey(it.key) }
        val willUnsubChanges = willUnsubscribes.mapTo(ArrayList<ProductOptionSubscribeChange>(willUnsubscribes.size)) { ProductOptionSubscribeChange(it.key, it.value) }
        val willSubscribes = newOptionIds.filter { !optionIds.containsKey(it.key) }
        val willSubChanges = willSubscribes.mapTo(ArrayList<ProductOptionSubscribeChange>(willSubscribes.size)) { ProductOptionSubscribeChange(it.key, it.value) }
        optionIds.clear()
        optionIds.putAll(newOptionIds)
        GlobalScope.launch(optionEmitDispatcher) {
            emitProductSubscriptions(SubscribeAction.UNSUBSCRIBE, willUnsubChanges)
            emitProductSubscriptions(SubscribeAction.SUBSCRIBE, willSubChanges)
        }
        productOptions.clear()
        wishlist.forEach { product ->
            productOptions[product.id] = product.optionIds.toSet()
        }
        GlobalScope.launch(Dispatchers.Default) {
            subscribeChannel.update { it + 1 }
        }
    }
}
