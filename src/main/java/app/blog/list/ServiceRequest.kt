/*
 * Sends one request for the id of the given ImageItem through the BlogTagSubscription when invoked
 * as a coroutine body. The kind fixed at construction picks idTask or keyTask, and the body
 * returns Unit either way.
 */
package app.blog.list

import app.article.ImageItem
import app.params.IdParams
import app.params.KeyParams
import kotlinx.coroutines.CoroutineScope
import tags.BlogTagSubscription

// kind 0 unsubscribes the tag (idTask), any other kind subscribes it (keyTask)
class ServiceRequest(private val config: ImageItem, private val service: BlogTagSubscription, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        if (kind == 0) sendId() else sendKey()
        return Unit
    }

    suspend fun sendId() {
        service.idTask.sendAsync(IdParams(config.id))
    }

    suspend fun sendKey() {
        service.keyTask.sendAsync(KeyParams(config.id))
    }
}
