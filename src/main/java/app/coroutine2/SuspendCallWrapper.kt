/*
 * Forwards each invoked value into the target producer's channel, suspending on send, then returns
 * Unit.
 */
package app.coroutine2

import kotlinx.coroutines.channels.ProducerScope
import le.SuspendFunction
import me.NullMarker

class SuspendCallWrapper(
    val target: ProducerScope<Any?>,
    val kind: Int,
) : SuspendFunction {
    override suspend fun invoke(o: Any?): Any? = when (kind) {
        // Kinds 0 and 1 pass null through to the channel unchanged.
        0, 1 -> {
            val event = o as Any?
            (target as ProducerScope<Any?>).channel.send(event)
            Unit
        }
        else -> {
            // a marker stands in for null values
            val posted = o ?: NullMarker.value
            (target as ProducerScope<Any?>).channel.send(posted)
            Unit
        }
    }
}
