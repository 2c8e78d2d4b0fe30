/*
 * Keeps the current user's group-buy and product-option subscriptions in memory and broadcasts
 * each change as a subscribe or unsubscribe event. Single-item calls update the state and emit one
 * event. The bulk setters replace the whole state, diff it against the old state, and emit
 * unsubscribes before subscribes from a background coroutine. optionProductMap ties each option id
 * to one product id, and productOptionsMap is its reverse index, so every write to the first must
 * be mirrored in the second. Each flow getter opens a fresh channel subscription, and a collector
 * sees only events sent after it opens.
 */
package tw.com.norsatix.norsatix.core.user

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

import tw.com.norsatix.norsatix.data.user.UserProductSubscription
import tw.com.norsatix.norsatix.data_new.user.UserProductItem
import tw.com.norsatix.norsatix.event.user.SubscribeChangeEvent
import tw.com.norsatix.norsatix.extension.notContains

object UserSubscribeManager {

    /**
     * Group-buy ids the user follows; because it is a set, a repeated subscribe adds nothing and
     * sends no event.
     */
    private val groupBuySubscriptions: MutableSet<String> = mutableSetOf()

    // 異動此項資料時，重建 productOptionsMap 資料。
    private val optionProductMap: MutableMap<String, String> = mutableMapOf()

    /**
     * Reverse index of optionProductMap, mapping each product id to its subscribed option ids; the
     * values are stored as mutable sets and cast back when changed.
     */
    private val productOptionsMap: MutableMap<String, Set<String>> = mutableMapOf()

    /**
     * Each opened subscription gets its own buffer, and a send suspends only once a subscriber's
     * buffer is full; events sent while no flow is open are dropped.
     */
    private val groupBuyChangeChannel = BroadcastChannel<SubscribeChangeEvent<String>>(Channel.BUFFERED)

    private fun sendGroupBuySubscribeChangeEvent(type: SubscribeChangeEvent.Type, groupBuyId: String) {
        // Sending in a coroutine keeps the caller from suspending; an undispatched start sends each
        // event in call order.
        GlobalScope.launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {
            groupBuyChangeChannel.send(SubscribeChangeEvent(type, groupBuyId))
        }
    }

    private val productChangeChannel =
        BroadcastChannel<SubscribeChangeEvent<UserProductItem>>(Channel.BUFFERED)

    private fun sendProductSubscribeChangeEvent(
        type: SubscribeChangeEvent.Type,
        changedItem: UserProductItem
    ) {
        GlobalScope.launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {
            productChangeChannel.send(SubscribeChangeEvent(type, changedItem))
        }
    }

    /**
     * 訂閱揪團活動
     */
    fun subscribeGroupBuy(groupBuyId: String) {
        if (groupBuySubscriptions.notContains(groupBuyId)) {
            groupBuySubscriptions.add(groupBuyId)
            sendGroupBuySubscribeChangeEvent(SubscribeChangeEvent.Type.SUBSCRIBE, groupBuyId)
        }
    }

    /**
     * An option that is already subscribed is ignored even when productId differs, so an option
     * stays tied to its first product until it is unsubscribed.
     */
    fun subscribeProductOption(itemId: String, productId: String) {
        if (!optionProductMap.containsKey(itemId)) {
            optionProductMap[itemId] = productId
            sendProductSubscribeChangeEvent(
                SubscribeChangeEvent.Type.SUBSCRIBE,
                UserProductItem(itemId, productId)
            )

            // The cast holds because every set placed in productOptionsMap, here and in
            // setProductSubscriptionList, is built mutable.
            val option =
                productOptionsMap.getOrPut(productId, { mutableSetOf() }) as MutableSet<String>
            option.add(itemId)
        }
    }

    /**
     * An unknown product yields a new empty set; for a known product the stored set itself is
     * returned, so later subscribe calls change what the caller holds.
     */
    fun getProductOptionIds(productId: String): Set<String> = productOptionsMap.getOrDefault(productId, mutableSetOf())

    fun isGroupBuySubscribed(groupBuyId: String): Boolean {
        return groupBuySubscriptions.contains(groupBuyId)
    }

    fun isOptionSubscribed(optionId: String): Boolean {
        return optionProductMap.containsKey(optionId)
    }

    /**
     * Each call opens a separate subscription, so events sent before collection starts are not
     * seen.
     */
    fun getGroupBuyChangeFlow(): Flow<SubscribeChangeEvent<String>> =
        groupBuyChangeChannel.openSubscription().consumeAsFlow()

    fun getProductChangeFlow(): Flow<SubscribeChangeEvent<UserProductItem>> =
        productChangeChannel.openSubscription().consumeAsFlow()

    /**
     * 取消訂閱揪團活動
     */
    fun unsubscribeGroupBuy(groupBuyId: String) {
        if (groupBuySubscriptions.remove(groupBuyId)) {
            sendGroupBuySubscribeChangeEvent(SubscribeChangeEvent.Type.UNSUBSCRIBE, groupBuyId)
        }
    }

    fun unsubscribeProductOption(optionId: String) {
        if (optionProductMap.containsKey(optionId)) {
            // The key was checked just above, so remove returns the stored product id.
            val productId = optionProductMap.remove(optionId)!!
            sendProductSubscribeChangeEvent(
                SubscribeChangeEvent.Type.UNSUBSCRIBE,
                UserProductItem(optionId, productId)
            )

            // getValue expects the index to hold an entry for every option in optionProductMap and
            // throws if that entry is missing.
            val option = productOptionsMap.getValue(productId) as MutableSet<String>
            option.remove(optionId)
            // Emptied products are dropped so the index lists only products with at least one
            // option.
            if (option.isEmpty()) {
                productOptionsMap.remove(productId)
            }
        }
    }

    /**
     * Sends events in list order and suspends while a subscriber's buffer is full.
     */
    internal suspend fun sendGroupBuyChangeEvents(type: SubscribeChangeEvent.Type, groupBuyIdList: List<String>) {
        groupBuyIdList.forEach {
            groupBuyChangeChannel.send(SubscribeChangeEvent(type, it))
        }
    }

    internal suspend fun sendProductChangeEvents(
        type: SubscribeChangeEvent.Type,
        changedItems: List<UserProductItem>
    ) {
        changedItems.forEach {
            productChangeChannel.send(SubscribeChangeEvent(type, it))
        }
    }

    fun setGroupBuySubscriptionList(groupBuyIdList: List<String>) {
        // The diff is taken before the state is replaced: old {A, B} with new [B, C] gives remove
        // [A] and add [C].
        val removeItemIds = groupBuySubscriptions.filter { groupBuyIdList.notContains(it) }
        val addItemIds = groupBuyIdList.filter { groupBuySubscriptions.notContains(it) }

        groupBuySubscriptions.clear()
        groupBuySubscriptions.addAll(groupBuyIdList)

        // The events go out after this method returns, when the set already reflects the new list.
        GlobalScope.launch(Dispatchers.Default) {
            sendGroupBuyChangeEvents(SubscribeChangeEvent.Type.UNSUBSCRIBE, removeItemIds)
            sendGroupBuyChangeEvents(SubscribeChangeEvent.Type.SUBSCRIBE, addItemIds)
        }
    }

    fun setProductSubscriptionList(userProductSubscriptionList: List<UserProductSubscription>) {
        // If an option id appears under two products, the later product wins.
        val itemMap = mutableMapOf<String, String>()
        userProductSubscriptionList.forEach { productSubscription ->
            productSubscription.optionIdList.forEach { optionId ->
                itemMap[optionId] = productSubscription.productId
            }
        }
        // For example, old {X→P1} with new {X→P1, Y→P2} gives no removals and adds (Y, P2).
        val removeItemIds = optionProductMap.filter { (optionId, _) ->
            !itemMap.containsKey(optionId)
        }.map { item ->
            UserProductItem(item.key, item.value)
        }

        val addItemIds = itemMap.filterNot { (optionId, _) ->
            optionProductMap.containsKey(optionId)
        }.map { item ->
            UserProductItem(item.key, item.value)
        }

        optionProductMap.clear()
        optionProductMap.putAll(itemMap)

        GlobalScope.launch(Dispatchers.Default) {
            sendProductChangeEvents(SubscribeChangeEvent.Type.UNSUBSCRIBE, removeItemIds)
            sendProductChangeEvents(SubscribeChangeEvent.Type.SUBSCRIBE, addItemIds)
        }

        // The filter keeps each option only under the product itemMap assigned it: an option X
        // listed under P1 and then under P2 ends up only in P2's set.
        productOptionsMap.clear()
        userProductSubscriptionList.forEach { userProductSubscription ->
            // 之後訂閱或取消訂閱時會直接修改此集合，需為可變集合
            productOptionsMap[userProductSubscription.productId] = userProductSubscription.optionIdList
                .filter { itemMap[it] == userProductSubscription.productId }.toMutableSet()
        }

    }


}
