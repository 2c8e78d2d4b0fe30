// Stand-in for the renamed kotlinx.coroutines flow that the catch operator makes: the upstream's
// values, with an exception handed to action; it hands on to the real Flow.catch.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class FlowCollector2<T>(
    upstream: Flow<T>,
    action: suspend FlowCollector<T>.(Throwable) -> Unit
) : Flow<T> by upstream.catch(action)
