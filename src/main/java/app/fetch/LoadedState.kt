package app.fetch

/** Singleton state posted once a screen's content has been loaded and set. */
object LoadedState : ResultBase() {
    @JvmField
    val instance: LoadedState = this

    override fun toString(): String = "LoadedState"
}
