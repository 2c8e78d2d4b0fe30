package app.actions

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.dialog2.BubbleTipsDialog
import app.dialog2.CouponNotificationDialog
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import app.mode.ShopMode
import app.search.SearchDebouncer
import app.params.IdParams
import app.util2.ViewUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.data.notification.CouponNotification

/**
 * NORMAL needs a non-null notification id; the `!!` throws if it is null.
 */
suspend fun CouponOverlayController.dispatchMode(mode: ShopMode, notification: CouponNotification) {
    when (mode) {
        ShopMode.NORMAL -> {
            scopeB.sendAsync(IdParams(notification.id!!))
        }

        ShopMode.MISSION -> {
            scopeC.sendAsync(NoParams)
        }
    }
}

// Shows the notification on the controller's own scope; before a(...) has made that scope,
// nothing is shown.
fun CouponOverlayController.showNotification(notification: CouponNotification, mode: ShopMode) {
    job?.launch { showDisplay(notification, mode) }
}

// Shows the notification as an in-layout popup view or as a dialog, depending on its style.
suspend fun CouponOverlayController.showDisplay(notification: CouponNotification, mode: ShopMode) {
    // Keep the host activity here, because `activity` is then rebound to the notification's own
    // activity.
    val dialog = activity
    // A null delay shows the notification at once; otherwise this coroutine waits first.
    notification.delay?.let { delay(it) }
    val dismissDelay = notification.timer
    val activity = notification.message
    val style = notification.style
    val isPopup = style == "popup"
    // A "popup" without an image matches neither dialog branch below, so nothing is shown.
    if (isPopup && activity.image != null) {
        val parent = dialog.findViewById<ViewGroup>(android.R.id.content)
        parent.addView(getOverlayView())
        val view = getOverlayView()
        view.setData(notification)
        // The last argument tells the events apart: 0 to 8 are each used once across the three
        // layouts.
        view.setShowListener(CouponActionRunnable(this, notification, mode, 0))
        view.setActionClickListener(CouponActionRunnable(this, notification, mode, 1))
        view.setCloseListener(CouponActionRunnable(this, notification, mode, 2))
        val item = view.notification
        if (item != null) {
            // Cancel any earlier auto-dismiss scope so its timer cannot act on this reused view.
            val autoCancel = view.job
            if (autoCancel != null) {
                autoCancel.cancel()
            }
            val scope = MainScope()
            view.job = scope
            view.dismissing = true
            ViewUtils.show(view)
            view.showListener?.a()
            view.slideUp()
            val timer = item.timer
            // A delay of zero or less starts no auto-dismiss job.
            if (timer > 0L) {
                scope.launch(block = SearchDebouncer(timer, view))
            }
        }
        // With a positive dismiss delay, the overlay view is removed once that delay has passed.
        if (dismissDelay > 0L) {
            delay(dismissDelay)
            b()
        }
    } else {
        val activity2 = activity.text
        // The bubble dialog needs non-empty text; it gets the notification under "key_infoTask",
        // the modal dialog under "key_info".
        if (style == "popup_overlay" && activity2 != null && activity2.isNotEmpty()) {
            val dialog2 = BubbleTipsDialog()
            val setText = CouponActionRunnable(this, notification, mode, 3)
            val setText2 = CouponActionRunnable(this, notification, mode, 4)
            val setText3 = CouponActionRunnable(this, notification, mode, 5)
            val arguments = Bundle()
            arguments.putParcelable("key_infoTask", notification)
            arguments.putLong("key_dismiss_delay", dismissDelay)
            dialog2.setArguments(arguments)
            // Shown (impression), confirmed (opened) and cancelled (closed).
            dialog2.onDismissCallback = setText
            dialog2.onConfirmCallback = setText2
            dialog2.onCancelCallback = setText3
            // The host activity must be a FragmentActivity, or this cast throws.
            dialog2.showSafe(dialog as FragmentActivity)
            // Keep the shown dialog so it can be reached later.
            this.dialogHost = dialog2
        } else if (style == "modal_overlay" && activity.image != null) {
            val dialog2 = CouponNotificationDialog()
            val setText = CouponActionRunnable(this, notification, mode, 6)
            val setText2 = CouponActionRunnable(this, notification, mode, 7)
            val setText3 = CouponActionRunnable(this, notification, mode, 8)
            val arguments = Bundle()
            arguments.putParcelable("key_info", notification)
            arguments.putLong("key_dismiss_delay", dismissDelay)
            dialog2.setArguments(arguments)
            // Shown (impression), image tapped (opened) and close button (closed).
            dialog2.autoDismissAction = setText
            dialog2.closeAction = setText2
            dialog2.dismissAction = setText3
            dialog2.showSafe(dialog as FragmentActivity)
            this.dialogHost = dialog2
        }
    }
}
