package app.progress

import app.fetch.ResultBase

/** Progress state posted when a screen's request failed; the error itself is reported apart. */
object ProgressFailed : ResultBase() {
    override fun toString(): String = "ProgressFailed"
}
