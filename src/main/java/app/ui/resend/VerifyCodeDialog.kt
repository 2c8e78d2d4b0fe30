package app.ui.resend

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.action.ViewActionSupplier
import app.actions.AppPreferences
import app.search.ui.ViewClickDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R

/**
 * Dialog with a "resend verify email" button that waits 60 seconds between sends. The end of the
 * wait is kept in the preferences, so every show picks it up, or starts a new wait once it has
 * passed. The content view comes in through setView, which records it as rootView.
 * Subclasses can change the button's two texts and fill their own views in setupViews.
 */
abstract class VerifyCodeDialog(
    context: Context,
    @JvmField val scope: CoroutineScope,
    private val onResendClick: wd.a_2<*>,
) : androidx.appcompat.app.AlertDialog(context, 0) {

    lateinit var rootView: View

    /** The running countdown. Only one runs at a time. */
    @JvmField
    var job: Job? = null

    /** Set once no more emails may be sent. The button then stays off. */
    @JvmField
    var finished = false

    val sendButton: TextView by lazy { ViewActionSupplier(10, this).invoke() as TextView }

    /** The button's text while a send is possible. */
    open fun getEmailMessageRes(): Int = R.string.verify_email_dialog_resend_verify_email

    /** The button's text during the wait. It takes the seconds left. */
    open fun getRemainingMessageRes(): Int = R.string.veirfy_email_dialog_resend_verify_remaining

    override fun setView(view: View) {
        super.setView(view)
        rootView = view
    }

    override fun show() {
        super.show()
        setupViews()
    }

    open fun setupViews() {
        sendButton.setOnClickListener(ViewClickDispatcher(11, this))
        refresh()
    }

    /** Starts the wait again: from the saved end, or a new 60 seconds once that has passed. */
    fun refresh() {
        val now = System.currentTimeMillis()
        val availableTime = AppPreferences.instance.getLong2(KEY_AVAILABLE_SEND_TIME, 0L)
        val remaining = if (now < availableTime) {
            ((availableTime - now) / 1000).toInt()
        } else {
            AppPreferences.instance.putLong2(KEY_AVAILABLE_SEND_TIME, now + 60_000)
            60
        }
        sendButton.isEnabled = false
        job?.cancel(null)
        job = scope.launch { resendCountdown(remaining) }
    }

    fun onResend() {
        onResendClick.invoke()
    }

    suspend fun resendCountdown(second: Int) = countdown(second)

    /** The server allows no more sends: the wait stops and the button says so. */
    fun onLoginResult() {
        finished = true
        job?.cancel(null)
        job = null
        sendButton.isEnabled = false
        sendButton.setOnClickListener(null)
        sendButton.setText(R.string.already_register_by_email_dialog_resend_verify_reach_limit)
        sendButton.setTextColor(ContextCompat.getColor(context, R.color.red_b40016))
    }

    private companion object {
        const val KEY_AVAILABLE_SEND_TIME = "key_available_send_verify_time"
    }
}
