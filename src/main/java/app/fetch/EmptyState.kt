package app.fetch

/** Singleton state posted when a request succeeded but left the screen with nothing to show. */
object EmptyState : ResultBase() {
    override fun toString(): String = "EmptyState"
}
