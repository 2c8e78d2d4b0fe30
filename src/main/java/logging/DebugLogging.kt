package logging

import tw.com.norsatix.norsatix.util.Logger

/**
 * Writes a handled failure and its stack trace to the debug log, after the given note if any.
 */
fun Throwable.printStackTraceIfDebug(note: String?) {
    if (note != null) Logger.d(note)
    Logger.d(this)
}
