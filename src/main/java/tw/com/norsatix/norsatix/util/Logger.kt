package tw.com.norsatix.norsatix.util

import android.util.Log

/**
 * The app's log: messages and failures go to Logcat under one tag. Errors keep their stack trace;
 * the where/what texts and extras that callers pass are written in front of it.
 */
object Logger {

    private const val TAG = "NorsaTix"

    @JvmStatic
    fun log(message: Any?) {
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun d(message: Any?) {
        if (message is Throwable) {
            Log.d(TAG, message.toString(), message)
        } else {
            Log.d(TAG, message.toString())
        }
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun v(tag: String, message: String) {
        Log.v(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun f(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun error(error: Any?) {
        logError(error)
    }

    @JvmStatic
    fun error(message: String, extras: Map<String, Any?>) {
        logWithExtras(message, extras)
    }

    /** Logs a Throwable with its stack trace, anything else as its text. */
    @JvmStatic
    fun logError(error: Any?) {
        if (error is Throwable) {
            Log.e(TAG, error.toString(), error)
        } else {
            Log.e(TAG, error.toString())
        }
    }

    /** The extra is the caller or a map of details, written after the error. */
    @JvmStatic
    fun logError(error: Throwable, extra: Any?) {
        Log.e(TAG, "$error ($extra)", error)
    }

    @JvmStatic
    fun logError(message: String, where: String, error: Throwable) {
        Log.e(TAG, "$where: $message", error)
    }

    @JvmStatic
    fun logException(error: Throwable) {
        Log.e(TAG, error.toString(), error)
    }

    @JvmStatic
    fun logException(where: String, what: String, error: Throwable) {
        Log.e(TAG, "$where $what", error)
    }

    @JvmStatic
    fun logMessage(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun logMessage(api: String, where: String, error: Throwable) {
        Log.w(TAG, "$where $api", error)
    }

    @JvmStatic
    fun logThrowable(error: Throwable) {
        logException(error)
    }

    @JvmStatic
    fun reportError(error: Throwable) {
        logException(error)
    }

    @JvmStatic
    fun logWithExtras(message: String, extras: Map<String, Any?>) {
        Log.w(TAG, "$message $extras")
    }

    @JvmStatic
    fun describe(value: Any?): String = value.toString()
}
