/*
 * A process-wide event bus in which every posted object goes into one broadcast channel. Each
 * subscriber gets its own copy of the events sent after it subscribed, filtered down to one exact
 * runtime class, either as a flow or as a single awaited event.
 */
package tw.com.norsatix.norsatix.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

object ChannelBus {

    /**
     * Buffered, so a send suspends only while a subscription's buffer is full. With no open
     * subscription, a sent event is not kept for later subscribers.
     */
    private val eventChannel = BroadcastChannel<Any>(Channel.BUFFERED)

    /** The bus itself, for callers that take it as a value. */
    @JvmStatic
    val instance: ChannelBus
        get() = this

    fun post(event: Any) {
        // Sending in a new coroutine keeps post from suspending, but events posted close together
        // may not arrive in call order.
        GlobalScope.launch(Dispatchers.Default) {
            eventChannel.send(event)
        }
    }

    /**
     * The subscription opens when observe is called, not when the flow is collected. Matching
     * compares classes for equality, so a subclass instance does not match.
     */
    fun <T : Any> observe(event: Class<T>): Flow<T> = eventChannel
            .openSubscription()
            .receiveAsFlow()
            .filter { it.javaClass == event }
            .map { event.cast(it)!! }

    // Waits for the next posted event of the given class and returns it
    @Suppress("UNCHECKED_CAST")
    suspend fun <T : Any> receiveEvent(event: Class<T>) = GlobalScope.async(Dispatchers.Default) {
        // The rendezvous producer sends the first matching event and stops, and consume cancels
        // the subscription when the loop exits.
        val e = produce<T>(capacity = 0) {
            eventChannel.openSubscription().consume {
                for (item in this) {
                    if (item.javaClass == event) {
                        send(item as T)
                        break
                    }
                }
            }
        }
        e.receive()
    }.await()
}
