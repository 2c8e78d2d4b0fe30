package app.blog.list

import app.article.ImageItem
import app.params.IdParams
import app.params.KeyParams
import requests.RequestHolder

class ServiceRequest(private val config: ImageItem, private val service: RequestHolder) {
    /**
     * Both sends build their params from the same config.id.
     */
    suspend fun sendId() {
        service.idTask.sendAsync(IdParams(config.id))
    }

    suspend fun sendKey() {
        service.keyTask.sendAsync(KeyParams(config.id))
    }
}
