package tw.com.norsatix.norsatix.util

/**
 * One-shot value sent through a LiveData. getContentIfNotHandled hands the content out once and
 * null after that; content reads it without marking it handled.
 */
open class Event<out T>(val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /** The member tab's name for getContentIfNotHandled. */
    fun pollContent(): T? = getContentIfNotHandled()
}
