/*
 * Sends the app's tracking to Amplitude through one client built when the target is constructed.
 * Nearly every public method builds a property map and passes it to logEvent, which writes a
 * Logger line and hands the client the map as a JSONObject from toJson. trackPayment also sends
 * revenue to the client directly. The session and flush methods call the client without any event.
 */
package tw.com.norsatix.norsatix.analytics.target

import android.app.Application
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Revenue
import org.json.JSONObject
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.tracking.TrackingPayment
import tw.com.norsatix.norsatix.util.Logger

/**
 * Sends the app's tracking to Amplitude, with the key from the app's string resources. Screens are
 * sent as "Viewed <name>" events.
 */
class AmplitudeTarget(application: Application) : AnalyticTarget {

    /**
     * Built once for each target from Amplitude's default instance. It is initialized with the key
     * from the string resources, and foreground tracking is then enabled on the same application.
     */
    private val client: AmplitudeClient = Amplitude.getInstance()
        .initialize(application, application.getString(R.string.amplitude_key))
        .enableForegroundTracking(application)

    /**
     * Null properties give an empty object. A null value is put as JSONObject.NULL because
     * org.json's put with null removes the key. So utm(null, "email", null) still sends utm_source
     * and utm_campaign, as JSON nulls.
     */
    private fun toJson(properties: Map<String, Any?>?): JSONObject = JSONObject().apply {
        properties?.forEach { (key, value) -> put(key, value ?: JSONObject.NULL) }
    }

    /**
     * Each event of this target passes here, so the Logger line and the JSON conversion apply to
     * all of them; the name reaches Amplitude unchanged.
     */
    fun logEvent(name: String, properties: Map<String, Any?>?) {
        Logger.log("AmplitudeTarget event $name, properties = $properties")
        client.logEvent(name, toJson(properties))
    }

    /**
     * A null id and "0" both log the client out by setting a null user id; any other id is set as
     * given.
     */
    override fun notifyAnalyticTarget(userId: String?) {
        client.setUserId(if (userId == null || userId == "0") null else userId)
    }

    /**
     * With the name "Cart" the event is "Viewed Cart".
     */
    fun logScreen(name: String, properties: Map<String, Any>?) = logEvent("Viewed $name", properties)

    /**
     * The prefix names the page, e.g. "$wishlist/" + "Clicked Card" gives "$wishlist/Clicked Card".
     */
    fun logPrefixedScreen(prefix: String, name: String, properties: Map<String, Any>?) = logEvent("${prefix}Viewed $name", properties)

    fun trackEvent(name: String, properties: Map<String, Any>?) = logEvent(name, properties)

    /**
     * The parts are joined with no separator, so the prefix carries its own: "$wishlist/" and
     * "Clicked Card" give "$wishlist/Clicked Card".
     */
    fun trackPrefixedEvent(prefix: String, event: String, properties: Map<String, Any>?) = logEvent(prefix + event, properties)

    /**
     * Shared by the events that carry UTM values. Null values stay in the map and become JSON
     * nulls in toJson.
     */
    private fun utm(source: String?, medium: String?, campaign: String?) =
        mapOf("utm_source" to source, "utm_medium" to medium, "utm_campaign" to campaign)

    fun trackLogin(loginType: String) = logEvent("Login", mapOf("login_type" to loginType))

    /**
     * The utm map comes first and the login fields are added with +, where a repeated key would
     * replace the earlier one. The key sets do not overlap, so all five properties are sent.
     */
    fun trackLoginEntrance(loginType: String, entranceAction: String, utmSource: String?, utmMedium: String?, utmCampaign: String?) =
        logEvent("Login Entrance", utm(utmSource, utmMedium, utmCampaign) + mapOf("login_type" to loginType, "entrance_action" to entranceAction))

    fun trackLoginComplete(loginType: String) = logEvent("Login Complete", mapOf("login_type" to loginType))

    fun trackRegistration(loginType: String) = logEvent("Registration", mapOf("login_type" to loginType))

    fun trackSessionEnd() = logEvent("Session End", null)

    fun trackLaunch() = logEvent("Launch", null)

    fun trackUtmParameters(utmSource: String?, utmMedium: String?, utmCampaign: String?) =
        logEvent("UTM Parameters", utm(utmSource, utmMedium, utmCampaign))

    fun trackEntrance(entranceAction: String, utmSource: String?, utmMedium: String?, utmCampaign: String?) =
        logEvent("Entrance", utm(utmSource, utmMedium, utmCampaign) + ("entrance_action" to entranceAction))

    fun trackMarketPage(brandId: String, isFirst: Boolean, isMarketOnly: Boolean, isMarketCategoryDetail: Boolean) =
        logEvent("Market Page", mapOf("brand_id" to brandId, "is_first" to isFirst, "is_market_only" to isMarketOnly,
            "is_market_category_detail" to isMarketCategoryDetail))

    fun trackMarketCategory(categoryId: String, isFirst: Boolean) =
        logEvent("Market Category", mapOf("category_id" to categoryId, "is_first" to isFirst))

    fun trackMarketCategoryOnly(categoryId: String) = logEvent("Market Category Only", mapOf("category_id" to categoryId))

    /**
     * Price and currency come from the option's price object; no quantity is sent.
     */
    fun trackAddToCart(productOption: IProductOption) =
        logEvent("Add To Cart", mapOf("option_id" to productOption.id, "option_name" to productOption.name,
            "price" to productOption.price.price, "currency" to productOption.price.currency))

    fun trackCheckout(trackingId: String, hasCoupon: Boolean, paymentId: String, allowCheckoutPayment: Boolean) =
        logEvent("Checkout", mapOf("tracking_id" to trackingId, "has_coupon" to hasCoupon, "payment_id" to paymentId,
            "allow_checkout_payment" to allowCheckoutPayment))

    /**
     * has_available_coupon is sent as the string given, not as a boolean.
     */
    fun trackCouponAvailability(trackingId: String, hasCoupon: Boolean, hasAvailableCoupon: String) =
        logEvent("Coupon Availability", mapOf("tracking_id" to trackingId, "has_coupon" to hasCoupon,
            "has_available_coupon" to hasAvailableCoupon))

    fun trackPaymentFailure(trackingId: String, hasCoupon: Boolean, paymentId: String, paymentType: String, usePoints: Boolean, useSavings: Boolean, httpCode: String) =
        logEvent("Payment Failure", mapOf("tracking_id" to trackingId, "has_coupon" to hasCoupon, "payment_id" to paymentId,
            "payment_type" to paymentType, "use_points" to usePoints, "use_savings" to useSavings, "http_code" to httpCode))

    /**
     * Each ordered item is logged as revenue; the order itself as one "Payment" event.
     */
    fun trackPayment(trackingPayment: TrackingPayment, utmUrl: String) {
        // One revenue entry is made for each order line, carrying that line's id, price and
        // quantity.
        trackingPayment.orderItems.forEach {
            client.logRevenueV2(Revenue().setProductId(it.id).setPrice(it.price).setQuantity(it.quantity))
        }
        // item_count counts order lines, not units: two lines with quantities 3 and 1 give 2. It
        // is logged after all the revenue entries.
        logEvent("Payment", mapOf("utm_url" to utmUrl, "item_count" to trackingPayment.orderItems.size))
    }

    fun trackOrderComplete(trackingId: String, hasCoupon: Boolean) =
        logEvent("Order Complete", mapOf("tracking_id" to trackingId, "has_coupon" to hasCoupon))

    /**
     * Asks the client to upload its queued events now.
     */
    fun flushAmplitudeEvents() = client.uploadEvents()

    fun trackAmplitudeFlush() = client.uploadEvents()

    /**
     * Starts a new session when the last one has timed out; the user and the device stay.
     */
    fun resetAmplitudeSession() {
        // The current wall-clock time is the timestamp the client checks the session timeout
        // against.
        client.startNewSessionIfNeeded(System.currentTimeMillis())
    }

    /**
     * Forgets the user: a logged-out user gets a new device id so the sessions are not joined.
     */
    fun clearAmplitudeSession() {
        // The user id is cleared before the device id is regenerated, so later events carry
        // neither the old user nor the old device.
        client.setUserId(null)
        client.regenerateDeviceId()
    }

    fun trackAmplitudeOnlyEvent() = logEvent("Amplitude Only Event", null)

    private fun brand(brandId: String, pageName: String) = mapOf("brand_id" to brandId, "page_name" to pageName)

    /**
     * brandCategory("12", "34", "home") gives brand_id 12, page_name home and category_id 34.
     */
    private fun brandCategory(brandId: String, categoryId: String, pageName: String) =
        brand(brandId, pageName) + ("category_id" to categoryId)

    /**
     * The brand events differ only in their name and in the map they send. The first three send
     * the brand id alone.
     */
    fun trackBrandFavorite(brandId: String) = logEvent("Brand Favorite", mapOf("brand_id" to brandId))
    fun trackBrandView(brandId: String) = logEvent("Brand View", mapOf("brand_id" to brandId))
    fun trackBrandOnly(brandId: String) = logEvent("Brand Only", mapOf("brand_id" to brandId))
    fun trackBrandPage(brandId: String, pageName: String) = logEvent("Brand Page", brand(brandId, pageName))
    fun trackBrandBanner(brandId: String, pageName: String) = logEvent("Brand Banner", brand(brandId, pageName))
    fun trackBrandShare(brandId: String, pageName: String) = logEvent("Brand Share", brand(brandId, pageName))
    fun trackBrandSearch(brandId: String, pageName: String) = logEvent("Brand Search", brand(brandId, pageName))
    fun trackBrandDetail(brandId: String, pageName: String) = logEvent("Brand Detail", brand(brandId, pageName))
    fun trackBrandCategoryView(brandId: String, categoryId: String, pageName: String) = logEvent("Brand Category View", brandCategory(brandId, categoryId, pageName))
    fun trackBrandCategoryClick(brandId: String, categoryId: String, pageName: String) = logEvent("Brand Category Click", brandCategory(brandId, categoryId, pageName))
    fun trackBrandCategoryPage(brandId: String, categoryId: String, pageName: String) = logEvent("Brand Category Page", brandCategory(brandId, categoryId, pageName))
    fun trackBrandCategoryFilter(brandId: String, categoryId: String, pageName: String) = logEvent("Brand Category Filter", brandCategory(brandId, categoryId, pageName))
    fun trackBrandCategorySort(brandId: String, categoryId: String, pageName: String) = logEvent("Brand Category Sort", brandCategory(brandId, categoryId, pageName))
    fun trackBrandSection(brandId: String, categoryId: String, pageName: String) = logEvent("Brand Section", brandCategory(brandId, categoryId, pageName))
    fun trackBrandCategoryDetail(brandId: String, categoryId: String, pageName: String) = logEvent("Brand Category Detail", brandCategory(brandId, categoryId, pageName))
}
