package tw.com.norsatix.norsatix.jobs

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.appcompat.app.AppCompatActivity
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupBuySelectProductTypeBPanelFragment
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity
import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity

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

    /** Job 17: the go-to-buy button opens the product selection panel for the group buy. */
    @Test
    fun goToBuyOpensTheSelectionPanel() {
        run.pref("key_is_finish_onboarding", true)
        run.launch("https://shop.example/groupbuy/1001")
        run.idle(20)
        run.click("actionButton")
        run.idle(10)
        val panel = (run.activity as AppCompatActivity).supportFragmentManager
            .findFragmentByTag("GroupBuySelectProductTypeBPanelFragment")
        assertTrue(panel is GroupBuySelectProductTypeBPanelFragment)
        assertEquals("1001", panel!!.requireArguments().getString("group_id"))
    }

    /** Jobs 17 and 21: the cart count at the start is the number of options in the cart the backend keeps. */
    @Test
    fun cartCountFollowsTheBackendCart() {
        for (item in listOf("""{"group_id":"1004","item_id":"100401","number":2}""", """{"group_id":"1001","item_id":"100101","number":1}""")) {
            val connection = java.net.URL(run.shop.baseUrl() + "api/v1/shoppingcart/items").openConnection() as java.net.HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(item.toByteArray()) }
            assertEquals(200, connection.responseCode)
        }
        run.pref("key_is_finish_onboarding", true)
        run.launch()
        run.idle(10)
        assertEquals(2, app.cart.CartSynchronizer.updateFlow.value)
    }

    /**
     * Job 20: the search link opens the search screen on its result page with the query in the search field. (The
     * result list itself waits on the start-up part's o0 kind 6, which the result page's load runs through.)
     */
    @Test
    fun searchLinkOpensTheResultPage() {
        run.pref("key_is_finish_onboarding", true)
        run.launch("https://shop.example/groupbuy/search?query=stroller")
        run.idle(20)
        assertEquals(ShoppingSearchNewActivity::class.java, run.activity.javaClass)
        assertTrue(run.texts().toString(), run.texts().contains("stroller"))
        val fragments = (run.activity as AppCompatActivity).supportFragmentManager.fragments.map { it.javaClass.name }
        assertTrue(fragments.toString(), "search.ShoppingSearchResultFragment" in fragments)
    }
}
