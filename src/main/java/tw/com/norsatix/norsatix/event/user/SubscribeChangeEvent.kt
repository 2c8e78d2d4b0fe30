/*
 * Pairs a subscribe or unsubscribe action with a payload of type T.
 */
package tw.com.norsatix.norsatix.event.user

data class SubscribeChangeEvent<T>(
    val type: Type,
    val data: T
) {
    enum class Type {
        SUBSCRIBE, UNSUBSCRIBE
    }
}
