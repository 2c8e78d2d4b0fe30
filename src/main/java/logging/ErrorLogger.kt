package logging

import tw.com.norsatix.norsatix.util.Logger

/**
 * Records a failure that a screen or request handled without showing it, with optional details
 * (for example the URL being opened). Hands on to the app's Logger, which keeps the stack trace.
 */
object ErrorLogger {

    @JvmStatic
    fun log(error: Any?, extras: Map<String, Any?>?) {
        if (error is Throwable) {
            Logger.logError(error, extras)
        } else {
            Logger.logError(if (extras == null) error else "$error $extras")
        }
    }

    @JvmStatic
    fun logException(error: Throwable, extras: Map<String, Any?>?) {
        Logger.logError(error, extras)
    }
}
