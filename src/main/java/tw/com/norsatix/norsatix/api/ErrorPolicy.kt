package tw.com.norsatix.norsatix.api

import tw.com.norsatix.norsatix.connection.error.NorsaTixException

/**
 * Which server errors the repositories pass on as they are.
 */
object ErrorPolicy {
    /**
     * An error body without a code and a message carries no error at all: it stands for an empty
     * result.
     */
    fun isEmptyDataError(e: NorsaTixException): Boolean = e.code.isEmpty() && e.message.isEmpty()
}
