/*
 * Handles shown, opened and closed events for coupon notifications on behalf of a
 * CouponOverlayController, with the selector fixed at construction. Each call casts its two
 * arguments to a CouponNotification and a ShopMode, then reports the controller's path, the mode
 * label, the link url, the title and whether the timer is positive. The opened and closed branches
 * also launch dispatchMode in GlobalScope without waiting for it, so analytics and navigation run
 * before dispatch ends. The opened branch then passes the link to LinkRouter.
 */
package app.actions

import androidx.fragment.app.FragmentActivity

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import analytics2.AnalyticsTracker
import app.mode.ShopMode

import tw.com.norsatix.norsatix.data.notification.CouponNotification

/**
 * Coupon notification callback; [selector] picks between the shown (0),
 * opened (1) and closed (other) handling.
 */
class CouponNotificationHandler(val owner: CouponOverlayController, val selector: Int) : (Any?, Any?) -> Any? {

    @OptIn(DelicateCoroutinesApi::class)
    override fun invoke(first: Any?, second: Any?): Any? {

        val notification = first as CouponNotification
        val notificationType = second as ShopMode
        when (selector) {
            0 -> {
                val root = this.owner
                val tracker = root.emptyState
                val path = root.path
                val typeKey = notificationType.label
                val action = notification.link?.url
                val couponTitle = notification.title
                // A timer of 0 or below reports false, and any positive timer reports true.
                val autoCancelled = notification.timer > 0L
                AnalyticsTracker.logCouponNotificationView(path, typeKey, action, couponTitle, autoCancelled)
            }
            1 -> {

                val root = this.owner
                // GlobalScope is not tied to the activity, so the dispatch keeps running after the
                // screen is gone.
                GlobalScope.launch { root.dispatchMode(notificationType, notification) }

                val tracker = root.emptyState
                val path = root.path
                val typeKey = notificationType.label
                val action = notification.link?.url
                val couponTitle = notification.title
                val autoCancelled = notification.timer > 0L
                AnalyticsTracker.logCouponNotificationClick(path, typeKey, action, couponTitle, autoCancelled)

                val parent = root.activity
                // The action can be null here when the notification has no link, and the cast
                // throws if the activity is not a FragmentActivity.
                LinkRouter.openUrl(parent as FragmentActivity, action)
            }
            else -> {
                val root = this.owner
                GlobalScope.launch { root.dispatchMode(notificationType, notification) }

                val tracker = root.emptyState
                val path = root.path
                val typeKey = notificationType.label
                val action = notification.link?.url
                val couponTitle = notification.title
                val autoCancelled = notification.timer > 0L
                val amplitudeTarget = AnalyticsTracker.amplitudeTarget
                // The escaped dollar keeps a literal $ at the start of the page name, and
                // action_link is left out of the map when there is no url.
                amplitudeTarget.trackPageEvent("\$coupon-notification/", "Closed Coupon Notification", buildMap<String, Any> {
                    put("path", path)
                    put("notification_type", typeKey)
                    if (action != null) {
                        put("action_link", action)
                    }
                    put("coupon_title", couponTitle)
                    put("auto_closed", autoCancelled)
                })
            }
        }
        return Unit
    }
}
