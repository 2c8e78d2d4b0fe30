package handlers

/**
 * An action of a screen chosen by [kind] and run against [target]. Only the product page builds
 * one (kind 15, kept as its delayedAction) and nothing runs it, so no kind's job is known: running
 * it throws.
 */
class ActivityAction(
    private val kind: Int,
    private val target: Any?,
) : Runnable, () -> Unit {

    override fun run() = invoke()

    override fun invoke() {
        throw UnsupportedOperationException("ActivityAction kind $kind")
    }
}
