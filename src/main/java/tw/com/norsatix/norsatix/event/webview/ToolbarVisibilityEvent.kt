package tw.com.norsatix.norsatix.event.webview

/**
 * Posted on the default EventBus when the page asks to show or hide the screen's toolbar.
 */
data class ToolbarVisibilityEvent(val isVisible: Boolean)
