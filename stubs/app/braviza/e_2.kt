// Stand-in for kotlinx.coroutines.selects.SelectImplementation (its fields are private in kotlinx)
// under its compiled name app.braviza.e_2: p = context, r = disposableHandleOrSegment (what to
// dispose once the select completes), t = internalResult.
package app.braviza

import kotlin.coroutines.CoroutineContext

abstract class e_2<R>(@JvmField val p: CoroutineContext) : f_2<R> {
    @JvmField
    var r: Any? = null

    @JvmField
    var t: Any? = null
}
