package groupbuy

import app.payment.coroutines.QueryTransaction

import invalidation.TableObserver

import java.util.concurrent.Callable

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

import tw.com.norsatix.norsatix.database.NorsaTixDatabase

/**
 * The rows of one query as a flow: the query runs when collection starts and again each time one
 * of tableNames changes.
 */
class HistoryFlow(
    private val database: NorsaTixDatabase,
    private val tableNames: Array<String>,
    private val callable: Callable<*>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        coroutineScope {
            database.queryItemsWithHistory(this, collector, tableNames, callable)
        }
    }
}

/**
 * Emits a fresh result each time one of tableNames changes, and keeps doing so while the collector
 * is active.
 */
internal suspend fun NorsaTixDatabase.queryItemsWithHistory(
    scope: CoroutineScope,
    collector: FlowCollector<Any?>,
    tableNames: Array<String>,
    callable: Callable<*>
) {
    // A conflated channel merges several table changes made before a rerun into a single rerun.
    val observerChannel = Channel<Unit>(Channel.CONFLATED)
    val observer = TableObserver(tableNames, observerChannel)
    // Signal once so the first query runs right away
    observerChannel.trySend(Unit)
    // A transaction is never expected in this context
    if (scope.coroutineContext[QueryTransaction] != null) {
        throw ClassCastException()
    }
    // The dispatcher is built once per database, cached under this key, and reused by later calls.
    val queryDispatcher = backingFieldMap.getOrPut("QueryDispatcher") {
        queryExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher
    // A rendezvous channel, so each query result waits until the collector takes it.
    val resultChannel = Channel<Any?>()
    scope.launch(queryDispatcher) {
        invalidationTracker.addObserver(observer)
        try {
            // Each signal reruns the query; the loop ends when the collecting scope is cancelled.
            for (signal in observerChannel) {
                resultChannel.send(callable.call())
            }
        } finally {
            invalidationTracker.removeObserver(observer)
        }
    }
    collector.emitAll(resultChannel)
}
