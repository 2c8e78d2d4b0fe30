/*
 * Keeps the cart's item ids in memory and reports every change in two ways: an add or remove event
 * per item on a broadcast channel, and the item count on a state flow. addItem and replaceItems
 * first update the set, then send the events and the count. Callers read those through
 * getCartChanges and getCartCountFlow. replaceItems also passes the new set to CartSynchronizer.
 */
package tw.com.norsatix.norsatix.ec.shoppingcart

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.event.CartChangeEvent

object ShoppingCart {

    private val cartItemIds = HashSet<String>()
    private val cartChangeEvents = BroadcastChannel<CartChangeEvent>(Channel.BUFFERED)
    private val cartCount = MutableStateFlow(0)

    fun addItem(itemId: String) {
        cartItemIds.add(itemId)
        sendCartChangeEvent(CartChangeEvent.Type.ADD_TO_CART, itemId)
        sendCartCountEvent()
    }

    fun containsItem(itemId: String): Boolean = cartItemIds.contains(itemId)

    /**
     * Each call opens a new subscription, so a collector only sees events sent after it
     * subscribes.
     */
    fun getCartChanges(): Flow<CartChangeEvent> = cartChangeEvents.openSubscription().consumeAsFlow()

    fun getCartCountFlow(): Flow<Int> = cartCount

    private fun sendCartChangeEvent(type: CartChangeEvent.Type, itemId: String) {
        // UNDISPATCHED starts send right away on the caller's thread, so events enter the channel
        // in call order until a send suspends.
        GlobalScope.launch(Dispatchers.Default, CoroutineStart.UNDISPATCHED) {
            cartChangeEvents.send(CartChangeEvent(type, itemId))
        }
    }

    private fun sendCartCountEvent() {
        GlobalScope.launch(Dispatchers.Default) {
            // The size is read when this coroutine runs, so it reflects the set at that moment
            // rather than at the call.
            cartCount.value = cartItemIds.size
        }
    }

    fun replaceItems(items: Set<String>) {
        // Both diffs must be taken before the set is cleared. For example, old {a, b} and new {b,
        // c} give remove [a] and add [c], while b sends no event.
        val removeItems = cartItemIds.filterNot { items.contains(it) }
        val addItems = items.filterNot { cartItemIds.contains(it) }

        cartItemIds.clear()
        cartItemIds.addAll(items)
        // The app's cart (the toolbar's count) follows this layer's cart.
        app.cart.CartSynchronizer.syncItems(items)

        removeItems.forEach {
            sendCartChangeEvent(CartChangeEvent.Type.REMOVE_FROM_CART, it)
        }
        addItems.forEach {
            sendCartChangeEvent(CartChangeEvent.Type.ADD_TO_CART, it)
        }

        sendCartCountEvent()
    }

}
