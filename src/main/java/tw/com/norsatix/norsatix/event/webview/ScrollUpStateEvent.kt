package tw.com.norsatix.norsatix.event.webview

/**
 * Posted on the default EventBus when the page turns the pull-to-refresh gesture on or off.
 */
data class ScrollUpStateEvent(val isEnabled: Boolean)
