package tw.com.norsatix.norsatix.jobs

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.view.View
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import app.product.gallery.ImageGalleryFragment
import app.search.ui.ActionButtonType
import com.github.chrisbanes.photoview.PhotoView
import tw.com.norsatix.norsatix.database.NorsaTixDatabase
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity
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
        assertEquals(null, run.find(run.activity.window.decorView) { it.id == tw.com.norsatix.norsatix.R.id.loadingView })
        val texts = run.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Rain cover", "NT$390", "Clear cover that keeps wind and rain out.")))
        assertTrue(texts.toString(), "Groupbuy b base price: 1990 " in run.listTexts(run.view("rv_groupbuy_info") as androidx.recyclerview.widget.RecyclerView))
        assertTrue(texts.toString(), "More than 7 days left" in texts && "0" !in texts) // ends 2027-06-30: the text, no clock
        assertEquals(null, run.find(run.activity.window.decorView) { it.id == tw.com.norsatix.norsatix.R.id.closedView })
    }

    /** Job 16: the cover image opens the gallery, which shows the group buy's stored products (name and price). */
    @Test
    fun coverImageOpensTheGalleryWithTheProducts() {
        run.pref("key_is_finish_onboarding", true)
        run.launch("https://shop.example/groupbuy/1003")
        run.idle(20)
        run.click(run.view("iv_img"))
        run.idle(10)
        assertEquals(GroupbuyGalleryTypeBActivity::class.java, run.activity.javaClass)
        val texts = run.texts()
        assertEquals(texts.toString(), "Rain cover", (run.view("productNameText") as TextView).text.toString())
        assertTrue(texts.toString(), "$390" in texts)
    }

    /** Job 16: "see open box" moves the list to the open-box section once (its reselection of the shown tab looped). */
    @Test
    fun seeOpenBoxMovesToTheOpenBoxSection() {
        run.pref("key_is_finish_onboarding", true)
        run.launch("https://shop.example/groupbuy/1003")
        run.idle(20)
        run.click("seeOpenBoxButton")
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        val page = run.activity as GroupbuyInfoTypeBActivity // the list's tab row, below the window at first, shows
        assertTrue(page.binding.recyclerView.layoutManager!!.findViewByPosition(page.adapter.tabLayoutIndex)?.isShown == true)
    }

    /**
     * Job 16: in a product's gallery (its image tapped), zooming the photo in hides the close button, title and
     * thumbnails; back at normal scale, or on the next photo, they show again (they showed only while zoomed).
     */
    @Test
    fun galleryControlsHideWhileThePhotoIsZoomed() {
        run.pref("key_is_finish_onboarding", true)
        run.launch("https://shop.example/market/1004")
        run.idle(30)
        run.click(run.view("image"))
        val gallery = run.fragments<ImageGalleryFragment>().single()
        val photo = run.find(gallery.binding.viewPager) { it is PhotoView } as PhotoView
        listOf<Pair<() -> Unit, Float>>(
            {} to 1f,
            { photo.setScale(2f) } to 0f, // as a pinch leaves it
            { photo.setScale(1f) } to 1f,
            { photo.setScale(2f) } to 0f,
            { gallery.binding.viewPager.setCurrentItem(1, false) } to 1f, // as a swipe does
        ).forEachIndexed { n, (step, alpha) ->
            step()
            run.idle() // the fade times itself on the wall clock and steps on the main looper's
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            assertEquals("step $n", alpha, gallery.binding.closeButton.alpha, 0.01f)
        }
    }

    /** Job 16: an adult group buy signed out shows the age gate over the page (it lacked its two choices): the first loads the page, the second closes it. */
    @Test
    fun adultGroupBuyShowsTheAgeGate() {
        run.pref("key_is_finish_onboarding", true)
        run.launch("https://shop.example/groupbuy/1201")
        run.idle(20)
        run.click(dialogView("tv_eighteen"))
        run.idle(20)
        assertTrue(run.texts().toString(), "Silk night robe" in run.texts())
        run.launch("https://shop.example/groupbuy/1201")
        run.idle(20)
        run.click(dialogView("tv_return"))
        assertTrue(run.activity.isFinishing)
    }

    /** Job 16: signed out, a closed group buy's restock button asks for sign-in (it showed the age gate). */
    @Test
    fun closedGroupBuyRestockAsksASignedOutUserToSignIn() {
        run.pref("key_is_finish_onboarding", true)
        run.launch("https://shop.example/groupbuy/1401")
        run.idle(20)
        assertEquals("LoginActivity", run.click("actionButton").javaClass.simpleName)
    }

    /** Job 16: a closed group buy shows its closed state; its restock button follows it for Mei, then unfollows it. */
    @Test
    fun closedGroupBuyRestockButtonFollowsAndUnfollows() {
        run.signIn("mei@example.com", "stroller-2024")
        run.launch("https://shop.example/groupbuy/1401")
        run.idle(20)
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("Group buy close", "Subscribe groupbuy notifyme")))
        for (label in listOf("Already subscribe groupbuy notifyme", "Subscribe groupbuy notifyme")) {
            run.click("actionButton")
            run.idle(10)
            assertTrue(run.texts().toString(), label in run.texts())
        }
    }

    /** Job 17: as Mei, a sold-out buy-now card's follow button follows the option, then unfollows it, each with its message (the follow showed the closed dialog, the unfollow threw ClassCastException). */
    @Test
    fun buyNowCardFollowsAndUnfollowsForMei() {
        run.signIn("mei@example.com", "stroller-2024")
        run.launch("https://shop.example/groupbuy/1001")
        run.idle(20)
        val list = (run.activity as GroupbuyInfoTypeBActivity).binding.recyclerView
        val id = tw.com.norsatix.norsatix.R.id.subscribeButton
        val button = run.findInList(list) { it.id == id }
        for (message in listOf("Subscribe prod notify me done v2", "Unsubscribe prod notify me done v2")) {
            run.click(button)
            run.idle(10)
            assertTrue(run.texts().toString(), message in run.texts() && "Group buy closed dialog title" !in ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { run.texts(it.window!!.decorView) })
        }
    }

    /** Job 16: a group buy sold on a partner's shop opens the partner's page from its button (the tap threw ClassCastException). */
    @Test
    fun partnerButtonOpensThePartnerPage() {
        run.pref("key_is_finish_onboarding", true)
        run.launch("https://shop.example/groupbuy/1402")
        run.idle(20)
        run.click("actionButton")
        assertEquals("NewWebViewActivity https://partner.example/swaddles", "${run.activity.javaClass.simpleName} ${run.activity.intent.getStringExtra("keyRootUrl")}")
    }

    /** Job 16: the promotion banners show near the page's end (binding one threw NullPointerException: its cell had no picture). */
    @Test
    fun promotionBannersShowNearThePageEnd() {
        run.pref("key_is_finish_onboarding", true)
        run.launch("https://shop.example/groupbuy/1003")
        run.idle(20)
        val page = run.activity as GroupbuyInfoTypeBActivity
        page.binding.recyclerView.scrollToPosition(page.adapter.items.indexOfFirst { it.kind == tw.com.norsatix.norsatix.R.layout.floor_groupbuy_b_promotion_banner })
        run.idle(5)
        assertEquals(1, (run.view("rv_banner_list") as androidx.recyclerview.widget.RecyclerView).childCount)
    }

    /**
     * Job 17: a card in the go-to-buy panel opens the option sheet; the count stops at the option's purchase limit,
     * whose hint shows; adding two group buys makes the toolbar's cart count 2.
     */
    @Test
    fun panelAddsTwoGroupBuysToTheCart() {
        run.pref("key_is_finish_onboarding", true)
        for (id in listOf("1001", "1002")) {
            run.launch("https://shop.example/groupbuy/$id")
            run.idle(20)
            run.click("actionButton")
            run.idle(10)
            run.usable(dialogView("addToCartButton")).performClick()
            run.idle(5)
            if (id == "1001") {
                assertEquals(listOf(View.GONE, View.GONE), listOf("optionChipGroup", "subscribeHintText").map { dialogView(it).visibility }) // one option, a limit: no option row, no sold-out hint
                repeat(3) { run.usable(dialogView("plusButton")).performClick() } // the limit of 100101 is 2
                assertEquals("2", (dialogView("countText") as TextView).text.toString())
                assertEquals(View.VISIBLE, dialogView("limitHintText").visibility)
            }
            run.usable(dialogView("actionButton")).performClick()
            run.idle(10)
        }
        assertEquals(2, app.cart.CartSynchronizer.updateFlow.value)
        assertEquals("2", (run.view("badgeText") as TextView).text.toString())
    }

    /** The shown dialog's view with this id name. */
    private fun dialogView(idName: String): View =
        ShadowDialog.getLatestDialog().findViewById(run.app.resources.getIdentifier(idName, "id", run.app.packageName))
            ?: throw AssertionError("no view $idName in the dialog")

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

    /** Job 20: a sort tab reloads the found products in its order; Price again turns it from high to low. */
    @Test
    fun sortTabsReloadTheResultsInTheirOrder() {
        run.pref("key_is_finish_onboarding", true)
        run.launch("https://shop.example/groupbuy/search?query=bottle")
        run.idle(20)
        val binding = run.fragments<search.ShoppingSearchResultFragment>().single().binding
        for ((tab, first) in listOf("Newest" to "Bottle warmer", "Price" to "Glass bottles, 3 pack", "Price" to "Bottle warmer")) {
            run.click(run.find(binding.sortBar) { it is com.google.android.material.tabs.TabLayout.TabView && tab in run.texts(it) }!!)
            run.idle(20) // first of the two found: the newer, NT$650 from low to high, NT$1290 from high to low
            assertTrue(tab, first in run.texts(binding.recyclerView.getChildAt(0)))
        }
    }

    /**
     * Job 20: a search that matches shows its products and another query other ones; one that matches nothing shows the
     * no-result screen with the hot group buys; the search icon's screen lists the searches among the kept ones.
     */
    @Test
    fun searchShowsMatchesAndKeepsTheSearches() {
        run.pref("key_is_finish_onboarding", true)
        for ((query, found, other) in listOf(Triple("bottle", "Glass bottles, 3 pack", "Soft activity cube"),
                Triple("cube", "Soft activity cube", "Glass bottles, 3 pack"))) {
            run.launch("https://shop.example/groupbuy/search?query=$query")
            run.idle(20)
            assertEquals(ShoppingSearchNewActivity::class.java, run.activity.javaClass)
            assertTrue(run.texts().toString(), found in run.texts() && other !in run.texts())
        }
        run.launch("https://shop.example/groupbuy/search?query=unicorn")
        run.idle(40)
        val shown = (run.activity as ShoppingSearchNewActivity).supportFragmentManager.fragments.filter { it.isVisible }
        assertEquals(listOf(search.ShoppingSearchNoResultFragment::class.java), shown.map { it.javaClass })
        assertTrue(run.texts().toString(), "Wooden stacking rings" in run.texts() && "Group buy closed view" !in run.texts())
        run.launch()
        run.click("menu_shopping_search")
        run.idle(10)
        val texts = run.texts()
        assertTrue(texts.toString(), "cube" in texts.subList(texts.indexOf("Search history"), texts.indexOf("Discover")))
    }

    /** Job 18: a market product link shows the product, its brand and banners, for two products; both are kept as viewed. */
    @Test
    fun marketProductLinkShowsTheProduct() {
        run.pref("key_is_finish_onboarding", true)
        for ((id, title, brand) in listOf(Triple("1004", "Glass bottles, 3 pack", "Nura"), Triple("1105", "Soft activity cube", "Woodle"))) {
            run.launch("https://shop.example/market/$id")
            run.idle(30)
            assertEquals(MarketProdInfoActivity::class.java, run.activity.javaClass)
            assertTrue(run.texts().toString(), "$brand - $title" in run.texts())
            if (id == "1004") { // the page's end loads the products other mothers shop, as cards two a row
                val list = run.view("recyclerView") as androidx.recyclerview.widget.RecyclerView
                run.listTexts(list)
                repeat(2) { list.scrollToPosition(list.adapter!!.itemCount - 1); run.idle() } // the second page's end
                assertTrue(run.texts().toString(), run.find(run.activity.window.decorView) {
                    it is tw.com.norsatix.norsatix.view.productcard.LargeProductCardView && "Baby fair entry ticket" in run.texts(it) } != null)
            }
        }
        // the page again, its product loaded before its first layout (as a second page's can be): the action bar still slides in
        val again = org.robolectric.Robolectric.buildActivity(MarketProdInfoActivity::class.java, run.activity.intent).create().start().resume().also { run.idle(30) }.visible().get()
        run.idle() // the slide-in times itself on the wall clock and steps on the main looper's
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(0f, again.findViewById<View>(tw.com.norsatix.norsatix.R.id.actionView).translationY, 0f)
        val viewed = NorsaTixDatabase.getInstance().openHelper.readableDatabase.query("SELECT title FROM BrowsingHistoryEntity")
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        assertTrue(viewed.toString(), viewed.containsAll(listOf("Glass bottles, 3 pack", "Soft activity cube")))
    }

    /** Job 18: an adult product signed out opens the sign-in screen (its request threw ClassCastException); after sign-in the open page loads it. */
    @Test
    fun adultProductAsksForSignIn() {
        run.pref("key_is_finish_onboarding", true)
        run.launch("https://shop.example/market/1203")
        run.idle(30)
        assertEquals(tw.com.norsatix.norsatix.login.LoginActivity::class.java, run.follow().javaClass)
        run.type("emailEdit", "mei@example.com")
        run.type("passwordEdit", "stroller-2024")
        run.click("emailLoginButton")
        run.idle(30)
        run.activity = run.opened.last { it is tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity }
        assertTrue(run.texts().toString(), "Velvet - Massage candle" in run.texts())
    }

    /** Job 18: the product's shipping row opens the shipping sheet with the backend's shipping, as the payment row opens its own. */
    @Test
    fun shippingRowOpensTheShippingSheet() {
        run.pref("key_is_finish_onboarding", true)
        run.launch("https://shop.example/market/1004")
        run.idle(30)
        run.view("recyclerView").scrollBy(0, 500)
        run.click("shippingButton")
        assertTrue("Home delivery" in run.texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    /**
     * Job 18: a sold-out product's action bar asks a signed-out user to sign in; for Mei it follows the restock, then
     * ends the notice; a discontinued product's button moves to the similar items.
     */
    @Test
    fun soldOutProductFollowsTheRestock() {
        run.pref("key_is_finish_onboarding", true)
        run.launch("https://shop.example/market/1501")
        run.idle(30)
        assertEquals(tw.com.norsatix.norsatix.login.LoginActivity::class.java, run.click("actionButton").javaClass)
        run.signIn("mei@example.com", "stroller-2024")
        run.launch("https://shop.example/market/1501")
        run.idle(30)
        for (type in listOf(ActionButtonType.WAITING_FOR_REPLENISHMENT, ActionButtonType.NEED_REPLENISHMENT)) {
            run.click("actionButton")
            run.idle(10)
            assertEquals(type, (run.view("actionView") as tw.com.norsatix.norsatix.view.EcActionView).actionType)
        }
        run.launch("https://shop.example/market/1502")
        run.idle(30)
        assertTrue(run.texts().toString(), "This product is discontinued" in run.texts())
        run.click("actionButton")
        assertTrue(run.texts().toString(), "Related products" in run.texts())
    }

    /** Job 17: a product with two sizes offers both in the option sheet; the sold-out one only its notice, the other adds to the cart. */
    @Test
    fun optionSheetOffersBothSizes() {
        run.pref("key_is_finish_onboarding", true)
        run.launch("https://shop.example/market/1503")
        run.idle(30)
        run.click("actionButton")
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        fun size(name: String) = run.find(sheet) { it is TextView && it.text == name }!!
        run.click(size("Large"))
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf("countGroup", "subscribeHintText").map { dialogView(it).visibility })
        run.click(size("Small"))
        run.usable(dialogView("confirmButton")).performClick()
        run.idle(10)
        assertEquals(1, app.cart.CartSynchronizer.updateFlow.value)
    }

    /** Job 21: the add-to-cart button of a found product's card adds it; the toolbar's cart count follows. */
    @Test
    fun productCardAddsToTheCart() {
        run.pref("key_is_finish_onboarding", true)
        run.launch("https://shop.example/groupbuy/search?query=cube")
        run.idle(20)
        run.click("addToCartButton")
        run.idle(10)
        assertEquals(1, app.cart.CartSynchronizer.updateFlow.value)
        assertEquals("1", (run.view("badgeText") as TextView).text.toString())
    }
}
