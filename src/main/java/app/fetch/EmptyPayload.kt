package app.fetch

/**
 * Singleton state without a payload, posted to a screen's state LiveData; each observer decides
 * what it shows for it. Also passed as the input of requests that take none.
 */
object EmptyPayload : ResultBase() {
    override fun toString(): String = "EmptyPayload"
}
