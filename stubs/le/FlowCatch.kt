// Stand-in helper for the renamed flow class le.n_2, which the app's compiled code also uses for
// kotlinx.coroutines.flow's catch(flow, action): Java can't name `catch`, so n_2 hands on to it here.
package le

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** The flow with catch's action (collector, error, continuation) run on an upstream error. */
@Suppress("UNCHECKED_CAST")
fun <T> catching(upstream: Flow<T>, action: Any): Flow<T> =
    upstream.catch(action as suspend FlowCollector<T>.(Throwable) -> Unit)
