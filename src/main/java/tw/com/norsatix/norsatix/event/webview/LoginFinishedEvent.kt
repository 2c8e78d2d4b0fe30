package tw.com.norsatix.norsatix.event.webview

/**
 * Posted on the default EventBus when a login started from a web page has finished; the web
 * screen then asks for a reload and closes.
 */
class LoginFinishedEvent
