package tw.com.norsatix.norsatix.launch

import android.content.Context
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.main.MainActivity
import tw.com.norsatix.norsatix.oobe.OnboardingActivity

/**
 * The app's start as the manifest runs it: NorsaTixApp, then LaunchActivity, which resolves the launch intent and
 * hands on to the onboarding screen on a fresh install and to the main screen once onboarding is done; the main
 * screen then opens its shopping tab against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {

    private fun launchTarget(): String? {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun freshInstallGoesToOnboardingThenMain() {
        assertEquals(OnboardingActivity::class.java.name, launchTarget())

        RuntimeEnvironment.getApplication()
            .getSharedPreferences("tw.com.norsatix.norsatix.SharedPreferences", Context.MODE_PRIVATE)
            .edit().putBoolean("key_is_finish_onboarding", true).commit()
        assertEquals(MainActivity::class.java.name, launchTarget())
    }

    @Test
    fun mainScreenOpensTheShoppingTabs() {
        val shop = backend.ShopBackend.start("stubs/backend/shop-data.json")
        System.setProperty("shop.api.base", shop.baseUrl())
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            repeat(5) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(100)
            }
            val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
            val pages = activity.findViewById<ViewPager2>(R.id.viewPager)
            assertTrue(tabs.tabCount > 0)
            assertEquals(tabs.tabCount, pages.adapter!!.itemCount)
        } finally {
            shop.stop()
            System.clearProperty("shop.api.base")
        }
    }
}
