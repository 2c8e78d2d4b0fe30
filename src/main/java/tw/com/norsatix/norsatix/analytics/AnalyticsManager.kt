/*
 * AnalyticsManager is a process-wide singleton that takes the app's tracking calls and forwards
 * them to registered analytic targets. The Firebase and Amplitude targets live in lateinit fields,
 * so addAnalyticTarget has to be called with both before any tracking method runs. Most methods
 * pass the same arguments to both targets, Firebase first; some reach only one of them, and a few
 * also call the Facebook helper. Payment items are merged by headId before they reach Firebase and
 * Facebook, while Amplitude receives them unmerged. Several methods read the stored UTM URL and
 * split it into source, medium and campaign before forwarding.
 */
package tw.com.norsatix.norsatix.analytics

import android.net.Uri
import tw.com.norsatix.norsatix.analytics.model.ProductTrackingEvent
import tw.com.norsatix.norsatix.analytics.target.AmplitudeTarget
import tw.com.norsatix.norsatix.analytics.target.AnalyticTarget
import tw.com.norsatix.norsatix.analytics.target.FacebookAnalyticHelper
import tw.com.norsatix.norsatix.analytics.target.FirebaseTarget
import tw.com.norsatix.norsatix.analytics.target.Mparticle
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.data.tracking.TrackingItem
import tw.com.norsatix.norsatix.data.tracking.TrackingPayment
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.extension.isNotNullOrEmpty
import tw.com.norsatix.norsatix.login.data.LoginType
import app.market.brand.PageType
import tw.com.norsatix.norsatix.util.UtmManager
import tw.com.norsatix.norsatix.util.parser.path.UrlPath

object AnalyticsManager {

    /**
     * Every target passed to addAnalyticTarget is kept here, including Mparticle ones and types
     * with no dedicated field; only notifyAnalyticTargets reads this list.
     */
    private val analyticTargets = arrayListOf<AnalyticTarget>()
    /**
     * Assigned only by addAnalyticTarget; reading either lateinit field before then throws
     * UninitializedPropertyAccessException. Registering a second target of the same type replaces
     * the field, while the list keeps both.
     */
    private lateinit var firebaseTarget: FirebaseTarget
    private lateinit var amplitudeTarget: AmplitudeTarget
    /**
     * The lazy block yields the FacebookAnalyticHelper object itself, so this is the same object
     * that trackAddToCart calls directly by name.
     */
    private val facebookAnalyticHelper: FacebookAnalyticHelper by lazy {
        FacebookAnalyticHelper
    }

    /**
     * The optional map is passed through unchanged, including null, to both targets.
     */
    fun trackEvent(name: String, map: Map<String, Any>? = null) {

        firebaseTarget.trackEvent(name, map)
        amplitudeTarget.trackEvent(name, map)

    }

    /** A screen view, sent to the same targets as [trackEvent]. */
    fun trackScreen(name: String) {
        firebaseTarget.logScreen(name, null)
        amplitudeTarget.logScreen(name, null)
    }

    /**
     * Because this when is an expression with no else branch, it must cover every LoginType value,
     * so a new value needs a name here before the code compiles.
     */
    private fun loginTypeName(loginType: LoginType) = when (loginType) {
        LoginType.GOOGLE -> "Google"
        LoginType.FACEBOOK -> "Facebook"
        LoginType.EMAIL -> "Email"
        LoginType.APPLE -> "Apple"
    }

    fun trackBrandCategoryView(brandId: String, categoryId: String, pageName: String) {

        firebaseTarget.trackBrandCategoryView(brandId, categoryId, pageName)
        amplitudeTarget.trackBrandCategoryView(brandId, categoryId, pageName)

    }

    fun trackBrandCategoryClick(brandId: String, categoryId: String, pageName: String) {

        firebaseTarget.trackBrandCategoryClick(brandId, categoryId, pageName)
        amplitudeTarget.trackBrandCategoryClick(brandId, categoryId, pageName)

    }

    fun trackBrandPage(brandId: String, pageName: String) {

        firebaseTarget.trackBrandPage(brandId, pageName)
        amplitudeTarget.trackBrandPage(brandId, pageName)

    }

    /**
     * Amplitude receives the payment with its original order lines; Firebase and Facebook receive
     * the copy whose lines are merged per headId.
     */
    fun trackPayment(trackingPayment: TrackingPayment, utmUrl: String) {

        amplitudeTarget.trackPayment(trackingPayment, utmUrl)

        // 將orderItems 依據headId將price群組加總
        val groupedItems = trackingPayment.orderItems.groupBy { it.headId }

        // groupBy keeps keys in the order they first appear and keeps items in their original
        // order, so "first" means the earliest line. For example, two lines with headId "A" (price
        // 100, quantity 1, and price 150, quantity 2) become one item with price 250 and quantity
        // 3, taking id, name, brand, currency and category from the first line. A group with only
        // one line passes through unchanged. Prices are added as stored and are not multiplied by
        // quantity.
        val combinedItems = groupedItems.map { (_, items) ->
            if (items.size == 1) {
                items.first()
            } else {
                val totalPrice = items.sumOf { it.price }
                val totalQuantity = items.sumOf { it.quantity }
                val firstItem = items.first()

                TrackingItem(
                    firstItem.id,
                    firstItem.headId,
                    firstItem.name,
                    firstItem.brand,
                    totalPrice,
                    firstItem.currency,
                    totalQuantity,
                    firstItem.category
                )
            }
        }
        // The arguments to copy are positional and only orderItems changes, so this argument order
        // must be checked if TrackingPayment's constructor properties are added or reordered.
        val updatedPayment = trackingPayment.copy(trackingPayment.paymentId, trackingPayment.paymentType,
            trackingPayment.shippingFee, trackingPayment.total, trackingPayment.currency, trackingPayment.discount,
            combinedItems, trackingPayment.trackingId)
        firebaseTarget.trackPayment(updatedPayment, utmUrl)
        facebookAnalyticHelper.trackPayment(updatedPayment)
    }

    /**
     * The local String shadows the LoginType parameter; both targets receive the display name,
     * such as "Google".
     */
    fun trackLogin(loginType: LoginType) {

        val loginType: String = loginTypeName(loginType)
        amplitudeTarget.trackLogin(loginType)
        firebaseTarget.trackLogin(loginType)
    }

    /**
     * Session, flush and reset calls are split by target: this one reaches both, the flush and
     * reset methods below reach only Amplitude.
     */
    fun trackSessionEnd() {

        amplitudeTarget.trackSessionEnd()
        firebaseTarget.trackSessionEnd()

    }

    fun trackUtmParameters() {

        val utmUrl = UtmManager.getUtmUrl()

        val uri = if (utmUrl.isNotNullOrEmpty()) {
            Uri.parse(utmUrl)
        } else {
            null
        }

        val utmSource = uri?.getQueryParameter("utm_source")
        val utmMedium = uri?.getQueryParameter("utm_medium")
        val utmCampaign = uri?.getQueryParameter("utm_campaign")

        firebaseTarget.trackUtmParameters(utmSource, utmMedium, utmCampaign)
        amplitudeTarget.trackUtmParameters(utmSource, utmMedium, utmCampaign)
    }

    fun flushAmplitudeEvents() {

        amplitudeTarget.flushAmplitudeEvents()

    }

    fun resetAmplitudeSession() {

        amplitudeTarget.resetAmplitudeSession()

    }

    /**
     * This repeats the UTM extraction from trackUtmParameters, and trackEntrance repeats it as
     * well, so a change to the parameter keys has to be made in all three places.
     */
    fun trackLoginEntrance(loginType: LoginType, entranceAction: String) {

        val utmUrl = UtmManager.getUtmUrl()

        val uri = if (utmUrl.isNotNullOrEmpty()) {
            Uri.parse(utmUrl)
        } else {
            null
        }

        val utmSource = uri?.getQueryParameter("utm_source")
        val utmMedium = uri?.getQueryParameter("utm_medium")
        val utmCampaign = uri?.getQueryParameter("utm_campaign")

        val loginType = loginTypeName(loginType)

        amplitudeTarget.trackLoginEntrance(loginType, entranceAction, utmSource, utmMedium, utmCampaign)
        firebaseTarget.trackLoginEntrance(loginType, entranceAction, utmSource, utmMedium, utmCampaign)

    }

    fun trackLoginComplete(loginType: LoginType) {

        val loginType = loginTypeName(loginType)
        amplitudeTarget.trackLoginComplete(loginType)
        firebaseTarget.trackLoginComplete(loginType)

    }

    /**
     * Deep links, URIs and all search events go only to Firebase.
     */
    fun trackDeepLink(brand: Long, activity: Long, url: String) {
        firebaseTarget.trackDeepLink(brand, activity, url)
    }

    /**
     * The brand page, its L1 category and its L2 category each send their own page event.
     */
    fun trackMarketPage(pageType: PageType, brandId: String, categoryId: String, isFirst: Boolean, isMarketOnly: Boolean, isMarketCategoryDetail: Boolean) {
        // Only BRAND, L1 and L2 send anything; every other PageType falls into the empty else
        // branch, so no event is sent for it.
        when (pageType) {

            PageType.BRAND -> {
                firebaseTarget.trackMarketPage(brandId, isFirst, isMarketOnly, isMarketCategoryDetail)
                amplitudeTarget.trackMarketPage(brandId, isFirst, isMarketOnly, isMarketCategoryDetail)
            }

            PageType.L1 -> {
                firebaseTarget.trackMarketCategory(categoryId, isFirst)
                amplitudeTarget.trackMarketCategory(categoryId, isFirst)
            }

            PageType.L2 -> {
                firebaseTarget.trackMarketCategoryOnly(categoryId)
                amplitudeTarget.trackMarketCategoryOnly(categoryId)
            }

            else -> {}
        }
    }

    /**
     * Checkout, coupon availability and payment failure are reported only to Amplitude.
     */
    fun trackCheckout(trackingId: String, hasCoupon: Boolean, paymentId: String, allowCheckoutPayment: Boolean) {

        amplitudeTarget.trackCheckout(trackingId, hasCoupon, paymentId, allowCheckoutPayment)

    }

    fun trackCouponAvailability(trackingId: String, hasCoupon: Boolean, hasAvailableCoupon: String) {

        amplitudeTarget.trackCouponAvailability(trackingId, hasCoupon, hasAvailableCoupon)

    }

    fun trackAmplitudeFlush() {

        amplitudeTarget.trackAmplitudeFlush()

    }

    /**
     * An empty map returns before any call, so Firebase receives nothing rather than an empty
     * event.
     */
    fun trackFirebaseData(trackingData: Map<String, String>) {

        if (trackingData.isEmpty()) return

        firebaseTarget.trackFirebaseData(trackingData)

    }

    fun trackEntrance(entranceAction: String) {

        val utmUrl = UtmManager.getUtmUrl()

        val uri = if (utmUrl.isNotNullOrEmpty()) {
            Uri.parse(utmUrl)
        } else {
            null
        }

        val utmSource = uri?.getQueryParameter("utm_source")
        val utmMedium = uri?.getQueryParameter("utm_medium")
        val utmCampaign = uri?.getQueryParameter("utm_campaign")

        amplitudeTarget.trackEntrance(entranceAction, utmSource, utmMedium, utmCampaign)
        firebaseTarget.trackEntrance(entranceAction, utmSource, utmMedium, utmCampaign)
    }

    /**
     * The Uri is forwarded as it is, without the UTM parsing used above.
     */
    fun trackUri(uri: Uri) {
        firebaseTarget.trackUri(uri)
    }

    /**
     * The when assigns a field only for FirebaseTarget and AmplitudeTarget; an Mparticle target or
     * a target of any other type is only added to the list. Adding the same target twice puts it
     * in the list twice, so notifyAnalyticTargets would notify it twice.
     */
    fun addAnalyticTarget(analyticTarget: AnalyticTarget) {

        when (analyticTarget){
            is Mparticle->{ }
            is FirebaseTarget->{ firebaseTarget = analyticTarget }
            is AmplitudeTarget->{ amplitudeTarget = analyticTarget }
        }
        analyticTargets.add(analyticTarget)

    }

    /**
     * For example, PRODUCT with isGroupBuyHotView false sends "product" and "out-of-stock_item",
     * while GROUP_BUY with true sends "groupbuy" twice. Any other destination sends its enum name
     * together with an empty detail.
     */
    fun trackSearch(keyword: String, destination: UrlPath.Destination, count: Long, isGroupBuyHotView: Boolean) {

        val destinationName = when (destination) {
            UrlPath.Destination.GROUP_BUY -> "groupbuy"
            UrlPath.Destination.CURATION -> "curation"
            UrlPath.Destination.PRODUCT -> "product"
            else -> destination.name
        }

        val destinationDetail = when (destination) {

            UrlPath.Destination.GROUP_BUY, UrlPath.Destination.CURATION -> if (isGroupBuyHotView) "groupbuy" else "closed_groupbuy"

            UrlPath.Destination.PRODUCT -> if (isGroupBuyHotView) "in-stock_item" else "out-of-stock_item"

            else -> String.empty()

        }

        firebaseTarget.trackSearch(keyword, destinationName, destinationDetail, count)

    }

    /**
     * The keyword may be null and is passed to Firebase as it is.
     */
    fun trackSearchSection(keyword: String?, section: String, count: Long, typingTerm: String) {

        firebaseTarget.trackSearchSection(keyword, section, count, typingTerm)

    }

    /**
     * This is the only method that reaches every registered target, including Mparticle ones, and
     * the nullable keyword goes to each of them unchanged.
     */
    fun notifyAnalyticTargets(keyword: String?){
        analyticTargets.forEach{ it.notifyAnalyticTarget(keyword) }
    }

    fun trackSourceSearch(keyword: String, count: Long, sourceType: String) {

        firebaseTarget.trackSourceSearch(keyword, count, sourceType)

    }

    /**
     * The Facebook helper gets the line total, for example 3 × 199.0 = 597.0. Firebase gets the
     * unit price and the quantity separately inside ProductTrackingEvent. Amplitude receives only
     * the product option.
     */
    fun trackAddToCart(product: Product, productOption: IProductOption, quantity: Int) {

        val price = productOption.price.price.toDouble()
        FacebookAnalyticHelper.trackAddToCart(quantity * price,product.id)
        val productTrackingEvent = ProductTrackingEvent(
            id = product.id,
            name = product.title,
            brandName = product.brand,
            quantity = quantity,
            price = price,
            currency = productOption.price.currency,
            categoryName = product.category
        )

        firebaseTarget.trackAddToCart(productTrackingEvent)
        amplitudeTarget.trackAddToCart(productOption)

    }

    /**
     * The three targets are called in a fixed order: Facebook, then Firebase, then Amplitude. Only
     * Amplitude receives the tracking id and the coupon flag.
     */
    fun trackOrderComplete(trackingId: String, hasCoupon: Boolean) {

        facebookAnalyticHelper.trackPurchase()

        firebaseTarget.trackOrderComplete()

        amplitudeTarget.trackOrderComplete(trackingId, hasCoupon)

    }

    fun clearAmplitudeSession() {
        amplitudeTarget.clearAmplitudeSession()
    }

    fun trackAmplitudeOnlyEvent() {
        amplitudeTarget.trackAmplitudeOnlyEvent()
    }

    /**
     * As in trackFirebaseData, an empty map sends nothing.
     */
    fun trackFirebaseUserProperties(trackingData: Map<String, String>) {
        if (trackingData.isEmpty()) return
        firebaseTarget.trackFirebaseUserProperties(trackingData)
    }

    fun trackPaymentFailure(trackingId: String, hasCoupon: Boolean, paymentId : String, paymentType : String, usePoints : Boolean, useSavings : Boolean, httpCode : String) {

        amplitudeTarget.trackPaymentFailure(trackingId, hasCoupon, paymentId, paymentType, usePoints, useSavings, httpCode)

    }

    /**
     * Launch and registration reach Amplitude before Firebase, the reverse of the brand methods
     * below.
     */
    fun trackLaunch() {
        amplitudeTarget.trackLaunch()
        firebaseTarget.trackLaunch()
    }

    /**
     * The parameter is shadowed by its display name, as in trackLogin.
     */
    fun trackRegistration(loginType: LoginType) {

        val loginType = loginTypeName(loginType)

        amplitudeTarget.trackRegistration(loginType)
        firebaseTarget.trackRegistration(loginType)

    }

    /**
     * This method and the brand methods after it forward their arguments unchanged, first to
     * Firebase and then to Amplitude, so an exception thrown by the Firebase call stops the
     * Amplitude call.
     */
    fun trackBrandFavorite(brandId: String) {

        firebaseTarget.trackBrandFavorite(brandId)
        amplitudeTarget.trackBrandFavorite(brandId)

    }

    fun trackBrandView(brandId: String) {

        firebaseTarget.trackBrandView(brandId)
        amplitudeTarget.trackBrandView(brandId)

    }

    fun trackBrandCategoryPage(brandId: String, categoryId: String, pageName: String) {

        firebaseTarget.trackBrandCategoryPage(brandId, categoryId, pageName)
        amplitudeTarget.trackBrandCategoryPage(brandId, categoryId, pageName)

    }

    fun trackBrandCategoryFilter(brandId: String, categoryId: String, pageName: String) {

        firebaseTarget.trackBrandCategoryFilter(brandId, categoryId, pageName)
        amplitudeTarget.trackBrandCategoryFilter(brandId, categoryId, pageName)

    }

    fun trackBrandCategorySort(brandId: String, categoryId: String, pageName: String) {

        firebaseTarget.trackBrandCategorySort(brandId, categoryId, pageName)
        amplitudeTarget.trackBrandCategorySort(brandId, categoryId, pageName)

    }

    fun trackBrandSection(brandId: String, categoryId: String, pageName: String) {

        firebaseTarget.trackBrandSection(brandId, categoryId, pageName)
        amplitudeTarget.trackBrandSection(brandId, categoryId, pageName)

    }

    fun trackBrandBanner(brandId: String, pageName: String) {

        firebaseTarget.trackBrandBanner(brandId, pageName)
        amplitudeTarget.trackBrandBanner(brandId, pageName)

    }

    fun trackBrandShare(brandId: String, pageName: String) {

        firebaseTarget.trackBrandShare(brandId, pageName)
        amplitudeTarget.trackBrandShare(brandId, pageName)

    }

    fun trackBrandSearch(brandId: String, pageName: String) {

        firebaseTarget.trackBrandSearch(brandId, pageName)
        amplitudeTarget.trackBrandSearch(brandId, pageName)
    }

    fun trackBrandDetail(brandId: String, pageName: String) {

        firebaseTarget.trackBrandDetail(brandId, pageName)
        amplitudeTarget.trackBrandDetail(brandId, pageName)

    }

    fun trackBrandCategoryDetail(brandId: String, categoryId: String, pageName: String) {

        firebaseTarget.trackBrandCategoryDetail(brandId, categoryId, pageName)
        amplitudeTarget.trackBrandCategoryDetail(brandId, categoryId, pageName)

    }

    /**
     * Only the brand id is forwarded, with no page name or category.
     */
    fun trackBrandOnly(brandId: String) {

        firebaseTarget.trackBrandOnly(brandId)
        amplitudeTarget.trackBrandOnly(brandId)

    }

    // region - Market new brand page (MarketNewBrandTrackingHandler)

    /**
     * The new brand page's section events go to both targets under the "$ec_brand/" prefix of the
     * brand page's other events. The event names are the keys MarketNewBrandTrackingHandler marks
     * them under; a go-to-market and an add-to-cart click of one section share the name and differ
     * in "action".
     */
    private fun trackBrandPageEvent(event: String, properties: Map<String, Any>) {
        // The backslash keeps Kotlin from reading "$ec_brand" as a string template, so the literal
        // text "$ec_brand/" is sent as the prefix.
        firebaseTarget.trackPrefixedEvent("\$ec_brand/", event, properties)
        amplitudeTarget.trackPrefixedEvent("\$ec_brand/", event, properties)
    }

    /**
     * Callers add "action" with the + operator, which returns a new map and leaves this one
     * unchanged.
     */
    private fun brandPage(brandId: String, pageName: String) = mapOf("brand_id" to brandId, "page_name" to pageName)

    private fun brandCategoryPage(brandId: String, categoryId: String, pageName: String) =
        mapOf("brand_id" to brandId, "category_id" to categoryId, "page_name" to pageName)

    fun onViewBrandRanking(brandId: String, pageName: String) =
        trackBrandPageEvent("Viewed Ranking", brandPage(brandId, pageName))

    /**
     * For example, brand "12" on page "home" sends "Clicked Ranking" with brand_id "12", page_name
     * "home" and action "go_to_market"; onClickBrandRanking sends the same name with action
     * "add_to_cart".
     */
    fun onClickBrandRankingGoToMarket(brandId: String, pageName: String) =
        trackBrandPageEvent("Clicked Ranking", brandPage(brandId, pageName) + ("action" to "go_to_market"))

    fun onClickBrandRanking(brandId: String, pageName: String) =
        trackBrandPageEvent("Clicked Ranking", brandPage(brandId, pageName) + ("action" to "add_to_cart"))

    fun onClickBrandCategoryGroupbuy(brandId: String, categoryId: String, pageName: String) =
        trackBrandPageEvent("Clicked Groupbuy", brandCategoryPage(brandId, categoryId, pageName))

    fun onViewBrandCategoryGroupbuy(brandId: String, categoryId: String, pageName: String) =
        trackBrandPageEvent("Viewed Groupbuy", brandCategoryPage(brandId, categoryId, pageName))

    fun onClickBrandCategoryGroupbuyProduct(brandId: String, categoryId: String, pageName: String) =
        trackBrandPageEvent("Clicked Groupbuy Product", brandCategoryPage(brandId, categoryId, pageName))

    fun onClickBrandSaleVolume(brandId: String, pageName: String) =
        trackBrandPageEvent("Clicked Sales Volume", brandPage(brandId, pageName))

    fun onClickBrandReview(brandId: String, pageName: String) =
        trackBrandPageEvent("Clicked Review", brandPage(brandId, pageName))

    fun onClickBrandCategory(brandId: String, categoryId: String, pageName: String) =
        trackBrandPageEvent("Clicked Category", brandCategoryPage(brandId, categoryId, pageName))

    fun onViewBrandCategoryProduct(brandId: String, categoryId: String, pageName: String) =
        trackBrandPageEvent("Viewed Product", brandCategoryPage(brandId, categoryId, pageName))

    /**
     * The product pair follows the same pattern as the ranking pair, with the category id added to
     * the properties.
     */
    fun onClickBrandCategoryProductGoToMarket(brandId: String, categoryId: String, pageName: String) =
        trackBrandPageEvent("Clicked Product", brandCategoryPage(brandId, categoryId, pageName) + ("action" to "go_to_market"))

    fun onClickBrandCategoryProduct(brandId: String, categoryId: String, pageName: String) =
        trackBrandPageEvent("Clicked Product", brandCategoryPage(brandId, categoryId, pageName) + ("action" to "add_to_cart"))

    /**
     * Customized-section events carry only brand_id, with no page_name or category_id.
     */
    fun onViewBrandGoal(brandId: String) =
        trackBrandPageEvent("Viewed Customized Section", mapOf("brand_id" to brandId))

    fun onClickBrandGoalGoToMarket(brandId: String) =
        trackBrandPageEvent("Clicked Customized Section", mapOf("brand_id" to brandId, "action" to "go_to_market"))

    /**
     * This shares the event name with onClickBrandGoalGoToMarket and differs only in action
     * "add_to_cart".
     */
    fun onClickBrandGoal(brandId: String) =
        trackBrandPageEvent("Clicked Customized Section", mapOf("brand_id" to brandId, "action" to "add_to_cart"))

    /**
     * The page view of the brand page (or its L1/L2 category page) with which sections it shows.
     * categoryId is empty on the brand page itself.
     */
    fun onViewMarketPage(
        pageType: PageType,
        brandId: String,
        categoryId: String,
        hasCustomizeSection: Boolean,
        hasGroupBuy: Boolean,
        hasRankingSection: Boolean
    ) = trackBrandPageEvent(
        "Viewed Brand Main Page",
        mapOf(
            "page_type" to pageType.name,
            "brand_id" to brandId,
            "category_id" to categoryId,
            "has_customize_section" to hasCustomizeSection,
            "has_groupbuy" to hasGroupBuy,
            "has_ranking_section" to hasRankingSection
        )
    )

    // endregion
}
