package tw.com.norsatix.norsatix.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import listupdate.LoadMoreState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import tw.com.norsatix.norsatix.mall.GroupBuyNewCategoryActivity
import tw.com.norsatix.norsatix.market.MarketNewBrandActivity

/** Browse and discover (jobs 7-15), each run from LaunchActivity against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class BrowseJobsTest {

    private fun started(run: JobRun) = run.apply { pref("key_is_finish_onboarding", true) }

    private fun JobRun.screen() = activity.javaClass.simpleName

    @Test
    fun job7_shoppingTabShowsEachBranchPageFromTheBackend() = JobRun().use { run ->
        started(run).launch()
        run.tab(0)
        val texts = run.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Baby", "Home", "New group buys in Baby", "New group buys in Home")))
    }

    /** The tab's drawer icon opens the mall menu: one entry per branch, the first one's categories shown, Home's in one row. */
    @Test
    fun job7_mallMenuListsTheBranchesAndOpensTheFirst() = JobRun().use { run ->
        started(run).launch()
        run.tab(0)
        fun drawer(v: View): View? = if (v is ImageButton && v.contentDescription == "Category" && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { drawer(g.getChildAt(it)) } }
        run.usable(drawer(run.activity.window.decorView)!!).performClick()
        run.idle()
        run.follow()
        assertEquals("MallMenuActivity", run.screen())
        val texts = run.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Baby", "Home", "Categories", "Strollers", "Feeding")))
        assertTrue(run.find(run.activity.window.decorView) { it.contentDescription == "Activity" && it.isShown } != null)
        // Home's categories are its one-row carousel; a card opens its group-buy list.
        fun tap(word: String) = run.click(generateSequence(run.find(run.activity.window.decorView) { it is TextView && it.text == word }!!) { it.parent as? View }.first { it.hasOnClickListeners() })
        tap("Home")
        assertEquals("GroupBuyNewCategoryActivity", tap("Bedding").javaClass.simpleName)
        assertTrue(run.texts().toString(), "Bamboo crib bumper" in run.texts())
    }

    /**
     * A group-buy list link: the link's sort orders the list (3 to a page, the next page loaded as the list ends);
     * a category the shop lacks shows the error view.
     */
    @Test
    fun job8_groupBuyListLinkShowsItsSortedList() = JobRun().use { run ->
        started(run).launch("https://shop.example/mall/baby/groupbuy/all?sort=price_asc")
        assertEquals("GroupBuyNewCategoryActivity", run.screen())
        val texts = run.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Baby group buys", "Rain cover", "Bottle drying rack", "City stroller")))
        assertTrue(texts.toString(), listOf("Rain cover", "Bottle drying rack", "City stroller").map(texts::indexOf).zipWithNext().all { (a, b) -> a < b })
        assertEquals(LoadMoreState.NO_MORE_DATA, (run.activity as GroupBuyNewCategoryActivity).getViewModel().noMoreDataLiveData.value)
        // The list's filter: picking a brand and confirming reloads the list with that brand's group buys only.
        run.click("filterButton")
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing }
        fun option(word: String) = run.find(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView) { it is TextView && it.text == word && it.isShown }!!
        run.click(option("Rollo"))
        run.click(option("Confirm"))
        assertEquals(false, dialog.isShowing)
        val filtered = run.texts()
        assertTrue(filtered.toString(), "City stroller" in filtered && "Rain cover" !in filtered && "Bottle drying rack" !in filtered)
        run.click("filterButton") // unchoosing the brand and confirming brings the whole list back (the brand stayed)
        run.click(option("Rollo"))
        run.click(option("Confirm"))
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("City stroller", "Rain cover", "Bottle drying rack")))
        run.launch("https://shop.example/mall/baby/groupbuy/shoes")
        assertTrue(run.texts().toString(), "Loading error" in run.texts())
    }

    @Test
    fun job9_panelLinkShowsThatBranch() = JobRun().use { run ->
        started(run).launch("https://shop.example/mall/home")
        assertEquals("BranchPanelDetailActivity", run.screen())
        val texts = run.texts()
        assertTrue(texts.toString(), "New group buys in Home" in texts && "New group buys in Baby" !in texts)
    }

    /** A branch's floor sections: Baby's flash sale, event banner and sale ranking, Home's curations under their heading; a flash-sale card opens its product, a ranking card its group buy; signed out, the baby birthday button asks for sign-in. */
    @Test
    fun job9_panelShowsItsFloorSections() = JobRun().use { run ->
        started(run).launch("https://shop.example/mall/home")
        var texts = run.listTexts(run.view("recyclerView") as androidx.recyclerview.widget.RecyclerView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Picked for you", "Wooden stacking rings", "Cotton crib sheets", "Most bought in Home")))
        run.launch("https://shop.example/mall/baby")
        texts = run.listTexts(run.view("recyclerView") as androidx.recyclerview.widget.RecyclerView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Ends in", "Glass bottles, 3 pack", "First bites", "Top sellers", "Most bought in Baby", "Rain cover")))
        var card = run.find(run.activity.window.decorView) { it is TextView && it.text == "Rain cover" }!!
        while (!card.hasOnClickListeners()) card = card.parent as View
        assertEquals("GroupbuyInfoTypeBActivity", run.click(card).javaClass.simpleName)
        run.launch("https://shop.example/mall/baby")
        run.idle(20)
        val floor = run.view("recyclerView") as androidx.recyclerview.widget.RecyclerView
        var flash = run.findInList(floor) { it is TextView && it.text == "Glass bottles, 3 pack" }
        while (!flash.hasOnClickListeners()) flash = flash.parent as View
        assertEquals("MarketProdInfoActivity", run.click(flash).javaClass.simpleName) // a flash-sale card threw ClassCastException (String to PageData)
        run.launch("https://shop.example/mall/baby")
        run.idle(20)
        assertEquals("LoginActivity", run.click("floor_write_baby_birthday").javaClass.simpleName) // signed out, the baby birthday button opened nothing
    }

    /** A branch with up to nine categories shows them in its category grid. */
    @Test
    fun job9_panelShowsItsCategoryGrid() = JobRun().use { run ->
        started(run).launch("https://shop.example/mall/baby")
        val texts = run.listTexts(run.view("recyclerView") as androidx.recyclerview.widget.RecyclerView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Strollers", "Feeding", "Bath"))) // the grid was left out
    }

    /** The featured tab: its sub-tabs are Remote Config's defaults (New, Hot); each shows its own product cards. */
    @Test
    fun job10_featuredTabShowsEachSubTabsCards() = JobRun().use { run ->
        started(run).launch()
        run.tab(1)
        val cards = run.find(run.activity.window.decorView) { it.id == tw.com.norsatix.norsatix.R.id.recyclerView && "City stroller" in run.texts(it) } as androidx.recyclerview.widget.RecyclerView
        var texts = run.texts() + run.listTexts(cards)
        assertTrue(texts.toString(), texts.containsAll(listOf("New", "Hot", "City stroller", "\$1,990", "\$2,490", "Rain cover")))
        fun tabs(v: View): List<TabLayout> = if (v is TabLayout) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tabs(g.getChildAt(it)) } } ?: emptyList()
        tabs(run.activity.window.decorView).last().getTabAt(1)!!.select()
        run.idle()
        texts = run.texts()
        assertTrue(texts.toString(), "Travel system" in texts && "City stroller" !in texts)
    }

    /** A market category link: its breadcrumbs and products in the link's sort (one card shows a row); another category, its own; an unknown one, the error view. */
    @Test
    fun job11_marketCategoryShowsItsProducts() = JobRun().use { run ->
        started(run).launch("https://shop.example/market/category/baby/feeding?sort=price_asc")
        assertEquals("MarketCategoryActivity", run.screen())
        var texts = run.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Baby", "Feeding", "Glass bottles, 3 pack")))
        run.click("addToCartButton")
        assertEquals("1", (run.view("badgeText") as TextView).text.toString())
        run.launch("https://shop.example/market/category/baby/feeding?sort=price_desc")
        texts = run.texts()
        assertTrue(texts.toString(), "Bottle warmer" in texts && "Glass bottles, 3 pack" !in texts)
        run.launch("https://shop.example/market/category/home/toys")
        texts = run.texts()
        assertTrue(texts.toString(), "Soft activity cube" in texts && "Bottle warmer" !in texts)
        run.launch("https://shop.example/market/category/home/shoes")
        assertTrue(run.texts().toString(), "Loading error" in run.texts())
        run.launch("https://shop.example/market/category-group-buy/baby")
        texts = run.texts()
        assertTrue(texts.toString(), "City stroller" in texts && "Wooden stacking rings" !in texts)
    }

    /** The category's Brand tab opens the brand sheet (no brand in the link); a brand and Apply reload the list and close it. */
    @Test
    fun job11_brandTabOpensTheBrandSheet() = JobRun().use { run ->
        started(run).launch("https://shop.example/market/category/baby/feeding")
        run.click(run.find(run.activity.window.decorView) { it is TextView && it.text == "Brand" }!!.parent as View)
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing }
        fun option(word: String) = run.find(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView) { it is TextView && it.text == word }!!
        run.click(option("Nura"))
        run.click(option("Apply"))
        assertEquals(false, dialog.isShowing)
        assertTrue(run.texts().toString(), "Glass bottles, 3 pack" in run.texts())
        // the brand unchosen, Apply reloads without it: the filter bar no longer marks Brand as in use
        run.click(run.find(run.activity.window.decorView) { it is TextView && it.text == "Brand" }!!.parent as View)
        run.click(option("Nura"))
        run.click(option("Apply"))
        assertEquals(false, (run.find(run.activity.window.decorView) { it is tw.com.norsatix.norsatix.ui.MarketFilterView } as tw.com.norsatix.norsatix.ui.MarketFilterView).filterTypeState["brand_ids"])
    }

    /** A brand link: the brand's header, group buys and products, its rating row the brand's reviews; another brand, its own, and its group-buy link the list of its group buys; an unknown brand, the error view. */
    @Test
    @Config(qualifiers = "h1600dp")
    fun job12_brandPageShowsItsProducts() = JobRun().use { run ->
        started(run).launch("https://shop.example/brand/32")
        assertEquals("MarketNewBrandActivity", run.screen())
        var texts = run.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Nura", "Bottle drying rack", "Glass bottles, 3 pack")))
        run.click("ratingCountLayout")
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("Review count: 3", "No leaks, easy to clean.", "2026/11/28")))
        run.launch("https://shop.example/brand/34")
        texts = run.texts()
        assertTrue(texts.toString(), "Woodle" in texts && "Soft activity cube" in texts && "Glass bottles, 3 pack" !in texts)
        run.view("addToCartButton")
        run.launch("https://shop.example/brand/34/group")
        assertTrue(run.texts().toString(), run.screen() == "MarketGroupBuyInfoActivity" && "Wooden stacking rings" in run.texts())
        val brand = run.opened.last { it is MarketNewBrandActivity } // the brand screen under the list, recreated with its state
        val recreated = Robolectric.buildActivity(MarketNewBrandActivity::class.java, brand.intent).setup(android.os.Bundle()).get()
        run.idle()
        assertNull(shadowOf(recreated).nextStartedActivity) // opens no second group-buy list over itself
        run.end(recreated)
        run.launch("https://shop.example/brand/99")
        assertTrue(run.texts().toString(), "Loading error" in run.texts())
    }

    /** A curation link: its subjects' products and the bar its threshold gives; another curation, its own and no bar; an unknown one, the error view. */
    @Test
    fun job13_curationShowsItsProductsAndBar() = JobRun().use { run ->
        started(run).launch("https://shop.example/market/category/event/sleep-well")
        assertEquals("MarketCurationActivity", run.screen())
        var texts = run.texts() + run.listTexts(run.view("recyclerView") as androidx.recyclerview.widget.RecyclerView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Sleep well", "In the crib", "Cotton crib sheets", "Go to shopping")) && "Loading error" !in texts)
        assertEquals(null, run.find(run.activity.window.decorView) { it.id == tw.com.norsatix.norsatix.R.id.loadingView })
        run.launch("https://shop.example/market/category/event/first-toys")
        texts = run.listTexts(run.view("recyclerView") as androidx.recyclerview.widget.RecyclerView)
        assertTrue(texts.toString(), "Wooden stacking rings" in texts && "Go to shopping" !in texts && "Sleeping bag" !in texts)
        run.launch("https://shop.example/market/category/event/no-such-curation")
        texts = run.texts()
        assertTrue(texts.toString(), "Loading error" in texts && "Stack and squeeze" !in texts)
    }

    /** Job 13's photos: a cover picture opens the photo screen on it, a swipe shows the next one's caption, close ends it; a gift opens its photo. */
    @Test
    fun job13_coverAndGiftPhotosOpen() = JobRun().use { run ->
        val page = started(run).launch("https://shop.example/market/category/event/first-toys")
        run.click("iv_img")
        assertEquals("CurationImagePhotoActivity", run.screen())
        assertTrue(run.texts().toString(), "Rings that stack up high" in run.texts())
        (run.view("vp_image") as androidx.viewpager.widget.ViewPager).currentItem = 1
        run.idle()
        assertTrue(run.texts().toString(), "A cube for small hands" in run.texts())
        run.click("img_close")
        assertTrue(run.activity.isFinishing)
        run.activity = page
        run.click("curation_gift_view")
        assertEquals("CurationFullGiftPhotoActivity", run.screen())
        assertTrue(run.texts().toString(), "Teething ring" in run.texts())
    }

    /** Job 13's rows below: the recommended products and the reviews show; a recommended product's add-to-cart adds it, the reviews' commitment opens its sheet and more the brand's reviews. */
    @Test
    fun job13_recommendationAndReviewsAct() = JobRun().use { run ->
        started(run).launch("https://shop.example/market/category/event/first-toys")
        val texts = run.listTexts(run.view("recyclerView") as androidx.recyclerview.widget.RecyclerView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Picked for play time", "Bottle warmer", "Mina", "Our son stacks the rings every morning.")))
        val list = run.view("recyclerView") as androidx.recyclerview.widget.RecyclerView
        list.scrollToPosition(3)
        run.idle()
        val card = run.find(list) { it is tw.com.norsatix.norsatix.view.productcard.MediumProductCardView }!!
        run.click(run.find(card) { it.id == tw.com.norsatix.norsatix.R.id.addToCartButton }!!)
        assertEquals(1, app.cart.CartSynchronizer.updateFlow.value)
        list.scrollToPosition(4)
        run.idle()
        run.click(run.find(list) { it.id == tw.com.norsatix.norsatix.R.id.realCommitmentText }!!)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        run.click(run.find(list) { it.id == tw.com.norsatix.norsatix.R.id.moreRatingText }!!)
        assertEquals("MarketBrandReviewListActivity", run.screen())
    }

    /** Job 13, a system curation: its filter tabs; a brand picked in the Brand sheet reloads the products of that brand. */
    @Test
    fun job13_systemCurationFiltersItsProducts() = JobRun().use { run ->
        started(run).launch("https://shop.example/market/category/event/bath-time")
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("Bath time", "Popular", "Brand", "Category", "Bath duck trio")))
        val list = run.view("recyclerView") as androidx.recyclerview.widget.RecyclerView
        fun chooseBrand(word: String) {
            list.scrollToPosition(0)
            run.idle(2)
            run.click(run.find(run.activity.window.decorView) { it is TextView && it.text == "Brand" }!!.parent as View)
            val dialog = ShadowDialog.getShownDialogs().last { it.isShowing }
            run.click(run.find(dialog.window!!.decorView) { it is TextView && it.text == word }!!)
            run.click(run.find(dialog.window!!.decorView) { it is TextView && it.text == "Apply" }!!)
            run.idle(20)
        }
        chooseBrand("Dreamy")
        val texts = run.listTexts(list)
        assertTrue(texts.toString(), "Hooded towel" in texts && "Bath duck trio" !in texts)
        chooseBrand("Dreamy") // unchoosing the brand brings the whole list back (the brand stayed)
        assertTrue(run.texts().toString(), "Bath duck trio" in run.listTexts(list))
    }

    /** Job 13, a system curation opened by a link with a brand filter: the first load shows only that brand's products (Dreamy, 33). */
    @Test
    fun job13_systemCurationLinkBrandFiltersItsFirstPage() = JobRun().use { run ->
        started(run).launch("https://shop.example/market/category/event/bath-time?brand_ids=33")
        assertEquals("MarketCurationActivity", run.screen())
        val texts = run.listTexts(run.view("recyclerView") as androidx.recyclerview.widget.RecyclerView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Hooded towel", "Hooded poncho")))
        assertTrue(texts.toString(), listOf("Bath duck trio", "Gentle baby wash", "Tub spout cover").none { it in texts })
    }

    /** Job 13, a system curation's 25 products: the list's end loads the second page in the same (Popular) order, the last. */
    @Test
    fun job13_systemCurationPagesToItsLast() = JobRun().use { run ->
        started(run).launch("https://shop.example/market/category/event/bath-time")
        val list = run.view("recyclerView") as androidx.recyclerview.widget.RecyclerView
        run.listTexts(list)
        val texts = run.listTexts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("Tub spout cover", "Muslin washcloths, 5 pack", "Hooded poncho")))
        val viewModel = (run.activity as tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity).getViewModel()
        assertEquals(LoadMoreState.NO_MORE_DATA, viewModel.titleLiveData.value)
    }

    /** A campaign link: its floors; the toolbar's home item brings the main screen back on its first tab. */
    @Test
    fun job14_campaignPageShowsItsFloors() = JobRun().use { run ->
        started(run).launch("https://shop.example/event2/winter-fair")
        assertEquals("VeldeNorActivity", run.screen())
        val texts = run.texts() + run.listTexts(run.view("recyclerView") as androidx.recyclerview.widget.RecyclerView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Nurse Lin", "Sleep warm", "Sleep", "Out")))
        val main = run.click("menu_home")
        try {
            assertEquals(0, main.findViewById<TabLayout>(tw.com.norsatix.norsatix.R.id.tabLayout).selectedTabPosition)
        } finally {
            run.end(main)
        }
    }

    /** Job 14's tab menu: the menu button opens the floors' menu; a floor in it scrolls the page to that floor. */
    @Test
    fun job14_tabMenuScrollsToAFloor() = JobRun().use { run ->
        val page = started(run).launch("https://shop.example/event2/winter-fair") as tw.com.norsatix.norsatix.veldenor.VeldeNorActivity
        run.click("menuButton")
        val menu = shadowOf(run.app as android.app.Application).latestPopupWindow.contentView
        run.click(run.find(menu) { it.hasOnClickListeners() && run.texts(it) == listOf("Out") }!!).also { run.idle(20) }
        val rows = run.view("recyclerView") as androidx.recyclerview.widget.RecyclerView
        assertEquals(page.viewModel.tabs.value!![1].first, (rows.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition())
    }

    /** The shopping guide link opens the guide's web page (a host) at its own address. */
    @Test
    fun job15_shoppingGuideLoadsItsPage() = JobRun().use { run ->
        started(run).launch("https://shop.example/shopping-guide/7")
        assertEquals("ShoppingGuideActivity", run.screen())
        val webView = (run.activity as app.webbridge.WebViewActivity).getBinding().webView
        assertEquals("https://brightcart.example/guide/7", shadowOf(webView).lastLoadedUrl)
    }
}
