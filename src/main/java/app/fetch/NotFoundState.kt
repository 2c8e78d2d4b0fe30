package app.fetch

/** Singleton state posted when the requested page does not exist; the state view shows its page-not-found view. */
object NotFoundState : ResultBase() {
    override fun toString(): String = "NotFoundState"
}
