/*
 * Manages a dialog whose resend text doubles as a 60-second countdown button. The caller must pass
 * the layout through setView before show, because rootView is set there and the resend view is
 * looked up lazily from it. show calls restoreCountdown, which reads a deadline saved in shared
 * preferences, so the wait survives the dialog being created again. Each tap calls the send
 * callback, restarts the countdown and stores a new deadline. showResendLimitReached stops the
 * countdown and disables the button.
 */
package tw.com.norsatix.norsatix.view.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.getColorCompat
import tw.com.norsatix.norsatix.util.SharePreferenceManager

open class VerifyEmailDialog(
    context: Context,
    private val coroutineScope: CoroutineScope,
    private val onSendVerifyEmailClickListener: () -> Unit
) : AlertDialog(context) {

    private var countdownJob: Job? = null
    /**
     * Once this is true, startCountdown returns at once and leaves the limit text in place.
     */
    private var limitReached = false
    private lateinit var rootView: View

    open val resendTextRes: Int = R.string.verify_email_dialog_resend_verify_email
    open val remainingTextRes: Int = R.string.veirfy_email_dialog_resend_verify_remaining

    /**
     * Reading this before setView fails, because rootView is lateinit.
     */
    private val resendVerifyEmailText: TextView by lazy {
        rootView.findViewById(R.id.resendVerifyEmailText)
    }

    private val resendClickListener = View.OnClickListener {
        resendVerifyEmailText.isEnabled = false
        onSendVerifyEmailClickListener()
        // Cancelling the previous job first keeps only one countdown writing to the text.
        countdownJob?.cancel()
        countdownJob = startCountdown(60)
        saveResendDeadline()
    }

    private fun startCountdown(seconds: Int): Job = coroutineScope.launch {
        if (limitReached) return@launch

        // The loop counts i from seconds-1 down to 0 and shows i+1. A start of 3 shows 3, 2, 1 for
        // one second each, then the resend label returns.
        for (i in (seconds - 1) downTo 0) {
            resendVerifyEmailText.text = context.getString(remainingTextRes, i + 1)
            delay(1000L)
        }

        resendVerifyEmailText.text = resendVerifyEmailText.context.getString(resendTextRes)
        resendVerifyEmailText.isEnabled = true
        // Clearing the reference tells later callers that no countdown is running.
        countdownJob = null
    }

    private fun saveResendDeadline() {
        // Stores the absolute time when resending becomes allowed again, 60 000 ms from now.
        SharePreferenceManager.setVerifyEmailDeadline(System.currentTimeMillis() + 60_000)
    }

    override fun setView(view: View) {
        super.setView(view)
        this.rootView = view
    }

    open fun restoreCountdown() {
        // The listener is attached here rather than in the constructor because the resend view
        // only exists after setView.
        resendVerifyEmailText.setOnClickListener(resendClickListener)
        val saved = SharePreferenceManager.getVerifyEmailDeadline()
        val now = System.currentTimeMillis()
        // Integer division truncates, so a deadline 59.9 s away gives 59. A deadline that has
        // passed is replaced with a fresh one, and the full 60 seconds starts again.
        val remaining = if (now < saved) ((saved - now) / 1000).toInt() else {
            saveResendDeadline()
            60
        }
        resendVerifyEmailText.isEnabled = false
        countdownJob?.cancel()
        countdownJob = startCountdown(remaining)
    }

    /**
     * Removes the listener as well as disabling the view, so no tap can reach the send callback.
     */
    fun showResendLimitReached() {
        limitReached = true
        countdownJob?.cancel()
        countdownJob = null
        resendVerifyEmailText.isEnabled = false
        resendVerifyEmailText.setOnClickListener(null)
        resendVerifyEmailText.setText(R.string.already_register_by_email_dialog_resend_verify_reach_limit)
        resendVerifyEmailText.setTextColor(
            resendVerifyEmailText.context.getColorCompat(
                R.color.red_b40016
            )
        )
    }

    override fun show() {
        super.show()
        restoreCountdown() // 在 Dialog 顯示時恢復倒數狀態
    }
}
