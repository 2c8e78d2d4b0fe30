package app.event

import kotlinx.coroutines.flow.FlowCollector

// Mode 0 passes on only values whose class is exactly [type]; any other mode casts each value to [type].
internal class TypeCheckedFlow(
    private val upstream: FlowCollector<Any>,
    private val type: java.lang.Class<*>,
    private val mode: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (mode) {
            // Only values whose class equals type exactly are passed on, so instances of a
            // subclass are dropped.
            0 -> if (value::class.java == type) upstream.emit(value)
            else -> upstream.emit(type.cast(value)!!)
        }
    }
}
