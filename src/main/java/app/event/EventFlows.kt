/*
 * Offers a process-wide event bus built on one shared flow. Callers post objects and read them
 * back filtered by class.
 */
package app.event

import app.flow.TypedFlow
import com.google.android.gms.internal.measurement.b4_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object EventFlows {

    /**
     * With replay 64, a new collector first receives up to the last 64 posted events.
     */
    private val eventFlow = MutableSharedFlow<Any>(replay = 64)

    @JvmStatic
    fun flowOf(event: java.lang.Class<*>): TypedFlow {
        val sameClass = TypedFlow(eventFlow, event, 4)
        return TypedFlow(sameClass, event, 5)
    }

    @JvmStatic
    fun post(event: Any) {
        // post returns at once. Each emit runs in its own coroutine on the Default dispatcher, so
        // the order between posts is not guaranteed.
        GlobalScope.launch(Dispatchers.Default) {
            eventFlow.emit(event)
        }
    }

    suspend fun awaitEvent(type: java.lang.Class<*>): Any? {
        val channel = b4_2.o(flowOf(type)) as Channel<*>
        return channel.receive()
    }

}
