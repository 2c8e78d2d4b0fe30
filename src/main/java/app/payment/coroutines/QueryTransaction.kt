package app.payment.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Marks a coroutine context that runs inside a database transaction.
 */
class QueryTransaction : AbstractCoroutineContextElement(QueryTransaction) {
    companion object Key : CoroutineContext.Key<QueryTransaction>
}
