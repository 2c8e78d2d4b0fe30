package tw.com.norsatix.norsatix.event.webview

/**
 * Posted on the default EventBus when the page asks to scroll; offset is in dp from the top.
 */
data class ScrollTopEvent(val offset: Int)
