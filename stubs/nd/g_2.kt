// Stand-in for the compiled name nd.g_2 of kotlin.coroutines.ContinuationInterceptor's Key: p = the key.
package nd

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

object g_2 {
    @JvmField
    val p: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor.Key
}
