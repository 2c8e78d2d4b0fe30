package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The events of one class from an event flow. Kind 4 lets through only the events that are
 * instances of [type]; any other kind casts each event to [type].
 */
class TypedFlow(private val upstream: Flow<Any?>, private val type: Class<*>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            4 -> upstream.collect { event ->
                if (type.isInstance(event)) {
                    collector.emit(event)
                }
            }
            else -> upstream.collect { event -> collector.emit(type.cast(event)) }
        }
    }
}
