package tw.com.norsatix.norsatix.event

/**
 * Open asks the main screen to switch to its shopping tab; the main screen then posts Opened,
 * sticky, with the same payload for the shopping tab to pick up once it is shown.
 */
sealed class ShoppingTabEvent {
    class Open(val payload: Any?) : ShoppingTabEvent()

    class Opened(val payload: Any?) : ShoppingTabEvent()
}
