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
import tw.com.norsatix.norsatix.main.MainActivity
import tw.com.norsatix.norsatix.oobe.OnboardingActivity

/**
 * The app's start as the manifest runs it: NorsaTixApp, then LaunchActivity, which resolves the launch intent and
 * hands on to the onboarding screen on a fresh install and to the main screen once onboarding is done.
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
}
