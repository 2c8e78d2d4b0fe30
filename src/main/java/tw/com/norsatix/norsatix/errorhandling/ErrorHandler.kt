package tw.com.norsatix.norsatix.errorhandling

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import java.io.IOException
import retrofit2.HttpException
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.connection.error.RetrofitException
import tw.com.norsatix.norsatix.errorpage.ErrorDisplay

/**
 * Turns a failed load into what the user sees, in the four states of the error views: no
 * connection, server busy (5xx), service offline (503), each with a retry, and an unknown error
 * without one.
 */
object ErrorHandler {

    private const val NO_CONNECTION = 0
    private const val SERVER_BUSY = 1
    private const val SERVICE_OFFLINE = 2
    private const val UNKNOWN = 3

    private fun stateOf(error: Throwable): Int {
        val status = when (error) {
            is RetrofitException -> {
                if (error.kind == RetrofitException.Kind.NETWORK) return NO_CONNECTION
                error.response?.code() ?: 0
            }
            is HttpException -> error.code()
            is IOException -> return NO_CONNECTION
            else -> 0
        }
        return when {
            status == 503 -> SERVICE_OFFLINE
            status >= 500 -> SERVER_BUSY
            else -> UNKNOWN
        }
    }

    @StringRes
    private fun messageOf(state: Int): Int = when (state) {
        NO_CONNECTION -> R.string.check_connection
        SERVER_BUSY -> R.string.server_is_busy
        SERVICE_OFFLINE -> R.string.service_is_offline
        else -> R.string.something_wrong
    }

    /** Shows the matching error page on display. Always returns true. */
    @JvmStatic
    fun handle(context: Context, display: ErrorDisplay, error: Throwable): Boolean {
        val state = stateOf(error)
        display.showError(
            context.getString(R.string.oops_cant_connect),
            context.getString(messageOf(state)),
            state != UNKNOWN,
            R.drawable.pic_error
        )
        return true
    }

    /** The error page of a fragment or view that is an ErrorDisplay; false once it has no context. */
    @JvmStatic
    fun handle(display: ErrorDisplay, error: Throwable): Boolean {
        val context = (display as? Fragment)?.context ?: (display as? View)?.context ?: return false
        return handle(context, display, error)
    }

    @JvmStatic
    fun handleError(display: ErrorDisplay, error: Throwable): Boolean = handle(display, error)

    /**
     * For screens without an error page: a connection or server failure is told in a toast and
     * counts as handled; any other error returns false, so the caller shows its own message.
     */
    @JvmStatic
    fun handle(context: Context, error: Throwable): Boolean {
        val state = stateOf(error)
        if (state == UNKNOWN) return false
        Toast.makeText(context, messageOf(state), Toast.LENGTH_SHORT).show()
        return true
    }

    @JvmStatic
    fun handleError(context: Context, error: Throwable): Boolean = handle(context, error)
}
