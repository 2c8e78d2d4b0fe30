/*
 * Sends brand market analytics events through AnalyticsManager and keeps most of them to one send
 * each. Each send method checks a string key in trackedEvents, sends the event, then marks the
 * key. While suppressDuplicates is true, every send is skipped. suppressDuplicates is set by the
 * lifecycle callback and by setSectionFlags on preloaded pages. The category id and the page name
 * are derived from pageType. The page-view event also waits until setSectionFlags has supplied a
 * non-null triple.
 */
package tw.com.norsatix.norsatix.market

import app.market.brand.PageType
import tw.com.norsatix.norsatix.analytics.AnalyticsManager
import tw.com.norsatix.norsatix.base.LifecycleHandler
import tw.com.norsatix.norsatix.extension.trackingEmptyId
import tw.com.norsatix.norsatix.util.Logger

class MarketNewBrandTrackingHandler(
    private val brandId: String,
    category: String,
    subcategory: String,
    private val pageType: PageType,
    private val preloaded: Boolean,
    private val analyticsManager: AnalyticsManager
) {
    /**
     * When this is true, wasEventTracked reports every event as already sent, whatever is in
     * trackedEvents.
     */
    private var suppressDuplicates = false
    /**
     * The callback sets suppression to the opposite of the boolean it receives: false turns
     * suppression on and true turns it off.
     */
    private val lifecycleHandler = LifecycleHandler {
        suppressDuplicates = !it
    }
    /**
     * first means the customized section, second means group buy and third means the ranking
     * section, as read by sendViewBrandPageEvent.
     */
    private var sectionFlags: Triple<Boolean, Boolean, Boolean>? = null

    /**
     * BRAND uses the trackingEmptyId value. L1 and L2 join brandId and the category or subcategory
     * with a dash, for example brand "12" with category "7" gives "12-7". The value is computed
     * once, on first use.
     */
    private val categoryIdForTracking by lazy {
        when (pageType) {
            PageType.BRAND -> {
                String.trackingEmptyId()
            }
            PageType.L1 -> {
                "$brandId-$category"
            }
            PageType.L2 -> {
                "$brandId-$subcategory"
            }
        }
    }
    private val pageNameForTracking by lazy {
        when (pageType) {
            PageType.BRAND -> {
                "Main"
            }
            PageType.L1 -> {
                "L1"
            }
            PageType.L2 -> {
                "L2"
            }
        }
    }
    /**
     * Keys are event labels. A key is only ever set to true, and it is removed only by
     * clearTrackedEvents.
     */
    private val trackedEvents = mutableMapOf<String, Boolean>()

    private fun wasEventTracked(event: String) = when {
        suppressDuplicates -> true
        else -> trackedEvents.getOrDefault(event, false)
    }

    /**
     * Only the map is emptied. An active suppressDuplicates flag still blocks every send.
     */
    fun clearTrackedEvents() {
        trackedEvents.clear()
    }

    fun getLifecycleHandler_() = lifecycleHandler

    // region - Market

    fun sendViewedRanking() {
        if (wasEventTracked("Viewed Ranking")) return

        Logger.log("MarketNewBrandTrackingHandler sendMarketBrandViewedRanking")
        analyticsManager.onViewBrandRanking(brandId, pageNameForTracking)
        trackedEvents["Viewed Ranking"] = true
    }

    fun sendClickedRankingGoToMarket() {
        if (wasEventTracked("Clicked Ranking")) return

        Logger.log("MarketNewBrandTrackingHandler sendMarketBrandClickedRankingGoToMarket")
        analyticsManager.onClickBrandRankingGoToMarket(brandId, pageNameForTracking)
        trackedEvents["Clicked Ranking"] = true
    }

    fun sendClickedRankingAddToCart() {
        // This method shares the "Clicked Ranking" key with sendClickedRankingGoToMarket, so
        // whichever runs first blocks the other.
        if (wasEventTracked("Clicked Ranking")) return

        Logger.log("MarketNewBrandTrackingHandler sendMarketBrandClickedRankingAddToCart")
        analyticsManager.onClickBrandRanking(brandId, pageNameForTracking)
        trackedEvents["Clicked Ranking"] = true
    }

    fun sendClickedGroupBuy() {
        if (wasEventTracked("Clicked Groupbuy")) return

        Logger.log("MarketNewBrandTrackingHandler sendMarketBrandClickedGroupBuy")
        analyticsManager.onClickBrandCategoryGroupbuy(brandId, categoryIdForTracking, pageNameForTracking)
        trackedEvents["Clicked Groupbuy"] = true
    }

    fun sendViewedGroupBuy() {
        if (wasEventTracked("Viewed Groupbuy")) return

        Logger.log("MarketNewBrandTrackingHandler sendMarketBrandViewedGroupBuy")
        analyticsManager.onViewBrandCategoryGroupbuy(brandId, categoryIdForTracking, pageNameForTracking)
        trackedEvents["Viewed Groupbuy"] = true
    }

    fun sendClickedGroupBuyProduct() {
        if (wasEventTracked("Clicked Groupbuy Product")) return

        Logger.log("MarketNewBrandTrackingHandler sendMarketBrandClickedGroupBuyProduct")
        analyticsManager.onClickBrandCategoryGroupbuyProduct(brandId, categoryIdForTracking, pageNameForTracking)
        trackedEvents["Clicked Groupbuy Product"] = true
    }

    fun sendClickedSalesVolume() {
        if (wasEventTracked("Clicked Sales Volume")) return

        Logger.log("MarketNewBrandTrackingHandler sendMarketBrandClickedSaleVolume")
        analyticsManager.onClickBrandSaleVolume(brandId, pageNameForTracking)
        trackedEvents["Clicked Sales Volume"] = true
    }

    fun sendClickedReview() {
        if (wasEventTracked("Clicked Review")) return

        Logger.log("MarketNewBrandTrackingHandler sendMarketBrandClickedReview")
        analyticsManager.onClickBrandReview(brandId, pageNameForTracking)
        trackedEvents["Clicked Review"] = true
    }

    fun sendClickedSubcategory() {
        if (wasEventTracked("Clicked Category")) return

        Logger.log("MarketNewBrandTrackingHandler sendMarketBrandClickedSubcategory")
        analyticsManager.onClickBrandCategory(brandId, categoryIdForTracking, pageNameForTracking)
        trackedEvents["Clicked Category"] = true
    }

    fun sendViewedProduct() {
        if (wasEventTracked("Viewed Product")) return

        Logger.log("MarketNewBrandTrackingHandler sendMarketBrandViewedProduct")
        analyticsManager.onViewBrandCategoryProduct(brandId, categoryIdForTracking, pageNameForTracking)
        trackedEvents["Viewed Product"] = true
    }

    fun sendClickedProductGoToMarket() {
        if (wasEventTracked("Clicked Product")) return

        Logger.log("MarketNewBrandTrackingHandler sendMarketBrandClickedProductGoToMarket")
        analyticsManager.onClickBrandCategoryProductGoToMarket(brandId, categoryIdForTracking, pageNameForTracking)
        trackedEvents["Clicked Product"] = true
    }

    fun sendClickedProductAddToCart() {
        // This method shares the "Clicked Product" key with sendClickedProductGoToMarket. It is
        // also the target of the item adapter's add-to-cart taps.
        if (wasEventTracked("Clicked Product")) return

        Logger.log("MarketNewBrandTrackingHandler sendMarketBrandClickedProductAddToCart")
        analyticsManager.onClickBrandCategoryProduct(brandId, categoryIdForTracking, pageNameForTracking)
        trackedEvents["Clicked Product"] = true
    }

    fun sendViewedCustomizedSection() {
        if (wasEventTracked("Viewed Customized Section")) return

        Logger.log("MarketNewBrandTrackingHandler sendMarketBrandViewedCustomizedSection")
        analyticsManager.onViewBrandGoal(brandId)
        trackedEvents["Viewed Customized Section"] = true
    }

    fun sendClickedCustomizedSectionGoToMarket() {
        if (wasEventTracked("Clicked Customized Section")) return

        Logger.log("MarketNewBrandTrackingHandler sendMarketBrandClickedCustomizedSectionGoToMarket")
        analyticsManager.onClickBrandGoalGoToMarket(brandId)
        trackedEvents["Clicked Customized Section"] = true
    }

    fun sendClickedCustomizedSectionAddToCart() {
        // This method shares the "Clicked Customized Section" key with the go-to-market variant.
        if (wasEventTracked("Clicked Customized Section")) return

        Logger.log("MarketNewBrandTrackingHandler sendMarketBrandClickedCustomizedSectionAddToCart")
        analyticsManager.onClickBrandGoal(brandId)
        trackedEvents["Clicked Customized Section"] = true
    }

    fun sendViewBrandPageEvent() {
        if (wasEventTracked("Viewed Brand Main Page")) return
        // If no flags are set yet, the method returns before marking the key, so a later call
        // after setSectionFlags can still send the event.
        val sectionFlags = sectionFlags ?: return

        Logger.log("MarketNewBrandTrackingHandler sendViewBrandPageEvent")
        analyticsManager.onViewMarketPage(
            pageType = pageType,
            brandId = brandId,
            categoryId = categoryIdForTracking,
            hasCustomizeSection = sectionFlags.first,
            hasGroupBuy = sectionFlags.second,
            hasRankingSection = sectionFlags.third
        )
        trackedEvents["Viewed Brand Main Page"] = true
    }

    /**
     * Passing null makes sendViewBrandPageEvent skip until a triple is set. On preloaded pages
     * this also turns suppression on, so every send is skipped until the lifecycle callback
     * receives true.
     */
    fun setSectionFlags(triple: Triple<Boolean, Boolean, Boolean>?) {
        this.sectionFlags = triple
        if (preloaded) {
            suppressDuplicates = true
        }
    }

    // endregion
}
