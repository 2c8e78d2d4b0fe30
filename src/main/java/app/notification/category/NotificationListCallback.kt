/*
 * Turns values observed by NotificationListFragment into view updates, picking the branch by the
 * kind fixed at construction. Kind 0 writes unread counts onto four tab badges. Kind 1 shows or
 * hides the prompt and keeps the pager's page-change callback in step with it. Kind 2 selects a
 * tab from a one-shot value. Any other kind logs an auth banner click and then runs a follow-up
 * action. Every branch reads the fragment's binding, so a call needs the fragment's view to exist,
 * and each call returns Unit.
 */
package app.notification.category

import analytics.AmplitudeTracker
import analytics.FirebaseTracker
import analytics2.AnalyticsTracker
import android.app.NotificationManager
import android.view.View
import app.click.ClickDispatcher
import app.callback.UnitActionLambda
import app.notification.NotificationPromptType
import app.queue.OneShotValue
import app.util2.ViewUtils
import tw.com.norsatix.norsatix.data.notification.NotificationUnseen

// 依 kind 處理通知列表頁所觀察的各項資料
class NotificationListCallback(
    val owner: NotificationListFragment,
    val kind: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        val q = owner
        when (kind) {
            2 -> {
                // A null event or a null take() result leaves the tab selection unchanged.
                val value = (p1 as OneShotValue<*>?)?.take()
                if (value != null) {
                    // The value must be numeric; for example 2 selects the third tab, and an index
                    // with no tab passes null to selectTab.
                    val index = (value as Number).toInt()
                    q.binding.tabLayout.selectTab(
                        q.binding.tabLayout.getTabAt(index),
                        true
                    )
                }
            }

            0 -> {
                // Tabs 0 to 3 must exist with NotificationBadgeView custom views: a missing tab
                // fails the !! and another view type fails the cast, while a null count shows as
                // 0.
                val unseen = p1 as NotificationUnseen

                // 更新 Discount Tab 數量
                q.binding.tabLayout.getTabAt(0)!!.customView.apply {
                    this as NotificationBadgeView
                    setCountText(unseen.discount ?: 0)
                }

                // 更新 Personalization Tab 數量
                q.binding.tabLayout.getTabAt(1)!!.customView.apply {
                    this as NotificationBadgeView
                    setCountText(unseen.personalization ?: 0)
                }

                // 更新 Order Tab 數量
                q.binding.tabLayout.getTabAt(2)!!.customView.apply {
                    this as NotificationBadgeView
                    setCountText(unseen.order ?: 0)
                }

                // 更新 QA Tab 數量
                q.binding.tabLayout.getTabAt(3)!!.customView.apply {
                    this as NotificationBadgeView
                    setCountText(unseen.qa ?: 0)
                }
            }

            1 -> {
                val pair = p1 as Pair<NotificationPromptType?, String>
                val type = pair.first
                val message = pair.second
                // Unregistering first stops the callback from being registered twice when prompt
                // states arrive repeatedly, and with a null type it stays unregistered.
                q.binding.viewPager.unregisterOnPageChangeCallback(
                    q.onPageChangeCallback
                )
                if (type != null) {
                    q.binding.viewPager.registerOnPageChangeCallback(
                        q.onPageChangeCallback
                    )
                    q.binding.promptView.apply {
                        // For example, if currentItem equals ListingType.QA.ordinal the prompt is
                        // GONE, otherwise VISIBLE, and its text and click handler are updated
                        // either way.
                        visibility =
                            if (q.binding.viewPager.currentItem == ListingType.QA.ordinal) View.GONE else View.VISIBLE
                        setDescriptionText(message)
                        // Each prompt update installs a new ClickDispatcher built from this
                        // update's type.
                        setOnClickListener(
                            ClickDispatcher(type, 17, q)
                        )
                    }
                } else {
                    ViewUtils.makeGone(
                        q.binding.promptView
                    )
                }
            }

            else -> {
                val value = (p1 as OneShotValue<*>?)?.take()
                if (value != null) {
                    val result = q.requireContext().getSystemService(
                        "notification"
                    ) as NotificationManager
                    // The current system permission maps to "Authorized" or "Denied", and the same
                    // label goes into both the Firebase and the Amplitude event.
                    val type = if (result.areNotificationsEnabled()) "Authorized" else "Denied"
                    FirebaseTracker.logEvent(
                        FirebaseTracker.sanitizeEventName("Click Notification List Auth Banner"),
                        FirebaseTracker.authorizationProperties(type)
                    )
                    AnalyticsTracker.amplitudeTarget.trackPageEvent(
                        "\$Notification/", "Click Notification List Auth Banner", AmplitudeTracker.notificationSettings(type)
                    )
                    // Runs only after both analytics events have been sent.
                    UnitActionLambda(1, q).invoke()
                }
            }
        }
        return Unit
    }
}
