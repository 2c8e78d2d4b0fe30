package invalidation

import androidx.room.InvalidationTracker
import kotlinx.coroutines.channels.Channel

/**
 * Watches the given tables and signals the channel each time one of them changes.
 */
class TableObserver(tableNames: Array<String>, private val channel: Channel<Unit>) :
    InvalidationTracker.Observer(tableNames) {

    override fun onInvalidated(tables: Set<String>) {
        channel.trySend(Unit)
    }
}
