package tw.com.norsatix.norsatix.util

import android.content.Context
import java.io.IOException
import tw.com.norsatix.norsatix.connection.error.NorsaTixException

/**
 * Tells the user that something failed.
 */
object ErrorHandler {

    /**
     * The server's own message when it sent one, the connection hint for a network failure, and
     * the app's general error message otherwise.
     */
    fun showError(context: Context, error: Throwable) {
        when {
            error is NorsaTixException && error.message.isNotEmpty() -> ToastUtil.show(context, error.message)
            error is IOException || !ConnectionUtils.isConnected(context) -> ToastUtil.showNetworkError(context)
            else -> ToastUtil.showError(context)
        }
    }
}
