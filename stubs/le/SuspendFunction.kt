// Stand-in for kotlinx.coroutines.flow.FlowCollector under the renamed name SuspendFunction, whose
// emit is written as invoke: implementors write invoke, and the real emit hands on to it.
package le

import kotlinx.coroutines.flow.FlowCollector

interface SuspendFunction : FlowCollector<Any?> {

    suspend fun invoke(o: Any?): Any?

    override suspend fun emit(value: Any?) {
        invoke(value)
    }
}
