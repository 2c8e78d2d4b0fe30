package app.fetch

/** Singleton state posted once a request's outcome has been handled, ending its Loading state. */
object Idle : ResultBase() {
    @JvmField
    val instance: Idle = this

    override fun toString(): String = "Idle"
}
