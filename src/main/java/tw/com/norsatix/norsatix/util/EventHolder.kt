package tw.com.norsatix.norsatix.util

/**
 * One-shot value sent through a LiveData, under the name the older view models use; it hands
 * its content out once through getContentIfNotHandled, like [Event].
 */
open class EventHolder<out T>(content: T) : Event<T>(content) {

    /** The same one-shot value, as EventHolder.Event. */
    open class Event<out T>(content: T) : tw.com.norsatix.norsatix.util.Event<T>(content)
}
