package event

/**
 * One-shot value sent through a LiveData, under the name the newer view models use; it hands its
 * content out once through getContentIfNotHandled, like [tw.com.norsatix.norsatix.util.Event].
 */
open class Event<out T>(content: T) : tw.com.norsatix.norsatix.util.Event<T>(content)
