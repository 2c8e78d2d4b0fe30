package tw.com.norsatix.norsatix.jobs

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity

/**
 * Jobs 16-21 (product pages, cart and search), each run from LaunchActivity against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class ProductJobsTest {
    private val run = JobRun()

    @After
    fun close() = run.close()

    /** Job 16: a group-buy link opens the group-buy page with the title, price and description from the backend. */
    @Test
    fun groupBuyLinkShowsTheGroupBuy() {
        run.pref("key_is_finish_onboarding", true)
        run.launch("https://shop.example/groupbuy/1003")
        run.idle(20)
        assertEquals(GroupbuyInfoTypeBActivity::class.java, run.activity.javaClass)
        val texts = run.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Rain cover", "NT$390", "Clear cover that keeps wind and rain out.")))
    }
}
