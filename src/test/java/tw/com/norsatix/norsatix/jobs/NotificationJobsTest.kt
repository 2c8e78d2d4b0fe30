package tw.com.norsatix.norsatix.jobs

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import app.auth.TokenManager
import app.notification.category.ListingType
import app.notification.category.NotificationCategoryFragment
import app.notification.category.NotificationListFragment
import app.user.UserSession
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.notification.NewNotification
import tw.com.norsatix.norsatix.fcm.MyFcmListenerService

/** Jobs 45-48 and 56-58: notifications, pushes, pop-ups, sharing, analytics and the developer screen. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {

    private fun JobRun.posted(count: Int): List<Notification> {
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        repeat(50) {
            if (manager.allNotifications.size >= count) return manager.allNotifications
            idle(1)
        }
        return manager.allNotifications
    }

    /** E-mail sign-in from onboarding as JobRun.signIn does it, ending on the screen the app opens (the main one for an account with a baby). */
    private fun JobRun.signInAs(email: String, password: String) {
        UserSession.setUserId("0")
        pref("key_is_finish_onboarding", false)
        launch()
        click("emailLoginButton")
        type("emailEdit", email)
        type("passwordEdit", password)
        click("emailLoginButton")
        idle(20)
        follow()
    }

    /** Started on a device that kept Mei's session (README's account part: the saved tokens), on the main screen. */
    private fun JobRun.startSignedInAsMei() {
        pref("key_is_finish_onboarding", true)
        pref("key_user_id", "501")
        pref("key_access_token", "saved-mei-access")
        pref("key_refresh_token", "saved-mei-refresh")
        UserSession.setUserId("501") // the app's statics outlive a test: the session as a start reads it
        TokenManager.accessToken = "saved-mei-access"
        launch()
    }

    /** The member tab's switch with this id, once the tab has loaded. */
    private fun JobRun.switch(idName: String): android.widget.CompoundButton {
        repeat(50) { runCatching { return view(idName) as android.widget.CompoundButton }; idle(1) }
        throw AssertionError("no $idName on ${activity.javaClass.simpleName}: ${texts()}")
    }

    private fun JobRun.notificationPage(type: ListingType) = fragments<NotificationCategoryFragment>().first { it.getCategory() == type }

    /** The notification tab's unread badge. */
    private fun JobRun.notificationBadge(): String {
        val tabs = view("tabLayout") as com.google.android.material.tabs.TabLayout
        return (tabs.getTabAt(4)!!.customView!!.findViewById<android.widget.TextView>(R.id.tabBadgeText)).text.toString()
    }

    /** Opens the intent and the screens it starts up to MainActivity; returns the simple name of the screen MainActivity opens. */
    private fun JobRun.screenOpened(intent: android.content.Intent): String? {
        var next: android.content.Intent? = intent
        while (next != null) {
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<android.app.Activity>, next).setup().get()
            idle()
            next = shadowOf(activity).nextStartedActivity
            if (next != null && activity.javaClass.simpleName == "MainActivity") return next.component?.className?.substringAfterLast('.')
        }
        return null
    }

    /** Job 47: a push handed to the service as FCM delivers it is posted on the app's channel, and opened lands on its screen. */
    @Test
    fun job47_pushIsPostedAndOpensItsScreen() = JobRun().use { run ->
        shadowOf(run.app as android.app.Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        run.pref("key_is_finish_onboarding", true)
        val message = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Stroller week")
            putString("gcm.n.body", "Strollers up to 20% off")
            putString("notificationId", "n-1")
            putString("url", "https://shop.example/groupbuy/1001")
        }
        Robolectric.buildService(MyFcmListenerService::class.java).create().get().onMessageReceived(RemoteMessage(message))

        val notification = run.posted(1).single()
        val manager = run.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(manager.getNotificationChannel(run.app.getString(R.string.app_name)))
        assertEquals(run.app.getString(R.string.app_name), notification.channelId)
        assertEquals("Strollers up to 20% off", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("GroupbuyInfoTypeBActivity", run.screenOpened(shadowOf(notification.contentIntent).savedIntent))
    }

    /** Job 45: tab 4 lists the notifications by category; a tapped one is marked read on the backend, and the tab's badge follows. */
    @Test
    fun job45_notificationsByCategoryMarkedRead() = JobRun().use { run ->
        run.startSignedInAsMei()
        run.tab(4)
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("Stroller week", "Strollers up to 20% off")))
        assertEquals(null, run.find(run.activity.window.decorView) { it.id == R.id.loadingView })
        run.fragments<NotificationListFragment>().single().binding.tabLayout.getTabAt(ListingType.ORDER.ordinal)!!.select()
        run.idle()
        assertTrue(run.texts().toString(), run.texts().contains("Order shipped"))
        run.usable(run.notificationPage(ListingType.ORDER).getBinding().recyclerView.findViewHolderForAdapterPosition(0)!!.itemView).performClick()
        run.idle()
        assertEquals("OrderListActivity", shadowOf(run.activity).nextStartedActivity.component!!.className.substringAfterLast('.'))

        run.launch() // opened again: the discount page was seen on the first visit and the order one is read, leaving the For you and Q&A ones
        run.tab(4)
        assertEquals("2", run.notificationBadge())
        assertEquals(2, UserSession.unreadCount)
        run.fragments<NotificationListFragment>().single().binding.tabLayout.getTabAt(ListingType.ORDER.ordinal)!!.select()
        run.idle()
        assertTrue((run.notificationPage(ListingType.ORDER).getProductViewModel().notifications.single() as NewNotification).isRead)
    }

    /** Job 46: the member tab's shopping push switch, turned off, is kept by the backend and stays off when the tab is opened again. */
    @Test
    fun job46_pushSwitchStaysAsSet() = JobRun().use { run ->
        run.startSignedInAsMei()
        run.tab(5)
        val shopping = run.switch("sw_shopping_notification")
        assertTrue(shopping.isChecked)
        run.usable(shopping).performClick()
        run.idle()
        run.launch()
        run.tab(5)
        assertTrue(!run.switch("sw_shopping_notification").isChecked)
        assertTrue(run.switch("sw_discussion_notification").isChecked)
    }

    /** Job 57: the screens' page views reach the backend as tracking events. */
    @Test
    fun job57_pageViewsReachBackend() = JobRun().use { run ->
        run.signInAs("mei@example.com", "stroller-2024")
        val events = backend.NotificationRoutes.trackingEvents(run.shop)
        assertTrue(events.toString(), events.any { it["path"] == "/login" && it["event"] == "Viewed Page" })
    }

    /** Job 47's rules: without the notification permission (API 33+) a push is not posted; a link the app shares opens its own screen; job 56: a brand, curation or campaign page shares its link through the share sheet. */
    @Test
    fun pushNeedsPermissionAndSharedLinksOpenTheirScreen() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        val message = Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.body", "Order shipped") }
        Robolectric.buildService(MyFcmListenerService::class.java).create().get().onMessageReceived(RemoteMessage(message))
        run.idle(5)
        assertEquals(0, run.posted(0).size)

        val link = app.actions.ShareManager.buildShareLink(app.actions.ShareType.GROUP_BUY, "1001")
        assertEquals("https://shop.example/groupbuy/1001", link)
        val intent = android.content.Intent(run.app, tw.com.norsatix.norsatix.launch.LaunchActivity::class.java)
            .setAction(android.content.Intent.ACTION_VIEW).setData(android.net.Uri.parse(link))
        assertEquals("GroupbuyInfoTypeBActivity", run.screenOpened(intent))
        val category = app.actions.ShareManager.buildShareLink(app.actions.ShareType.MARKET_CATEGORY_L2, "baby", "feeding")
        assertEquals("MarketCategoryActivity", run.screenOpened(android.content.Intent(intent).setData(android.net.Uri.parse(category))))

        fun shared(page: String): String? {
            run.launch(page).also { run.idle(15) }
            run.usable(run.view("menu_share")).performClick().also { run.idle(5) }
            return shadowOf(run.activity).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)?.getStringExtra(android.content.Intent.EXTRA_TEXT)
        }
        assertEquals("Share wording: Share wording brand: Woodle https://shop.example/brand/34", shared("https://shop.example/brand/34"))
        assertEquals("Norsatix First toys\nhttps://shop.example/market/category/event/first-toys", shared("https://shop.example/market/category/event/first-toys"))
        assertEquals("Share wording: Product https://shop.example/event2/winter-fair", shared("https://shop.example/event2/winter-fair"))
    }

    /** Job 48: the shopping tab shows the backend's mission pop-up; once closed it is not shown again. */
    @Test
    fun job48_missionPopUpShownOnce() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        run.launch()
        run.idle(20)
        assertEquals("First order mission", (run.view("contentImage").contentDescription).toString())
        run.click("closeButton")
        run.idle(5)
        run.launch()
        run.idle(20)
        assertTrue(runCatching { run.view("contentImage") }.isFailure)
    }

    /** Job 58: the developer screen's sample push goes through the same handling: posted with its id, opening LaunchActivity. */
    @Test
    fun job58_developerScreenSendsSamplePush() = JobRun().use { run ->
        shadowOf(run.app as android.app.Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        run.open(android.content.Intent(run.app, tw.com.norsatix.norsatix.extra.NotificationTestingActivity::class.java))
        run.idle(2)
        val list = run.activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list_view)
        val row = list.findViewHolderForAdapterPosition(5)!!.itemView as android.widget.TextView
        assertEquals("MARKET_URL", row.text.toString())
        run.usable(row).performClick()
        val notification = run.posted(1).single()
        assertEquals("android.app.Notification\$BigPictureStyle", notification.extras.getString(Notification.EXTRA_TEMPLATE))
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals("1324722", intent.getStringExtra("notificationId"))
        assertEquals("https://store.example/market/28", intent.getStringExtra("url"))
        assertEquals("tw.com.norsatix.norsatix.launch.LaunchActivity", intent.component!!.className)
    }
}
