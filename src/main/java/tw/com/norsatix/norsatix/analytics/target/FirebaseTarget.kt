/*
 * Sends the app's tracking to Firebase Analytics through the FirebaseAnalytics instance held by
 * the compiled tracker. Most methods build a property map and pass it to log, which writes a
 * Logger line, cleans the name with eventName and turns the map into a Bundle with bundleOf. Add
 * to cart and payment build their item bundles themselves and call analytics.logEvent directly,
 * without the Logger line. Where Firebase has a standard event or parameter, its constant is used;
 * every other name is cleaned like any other.
 */
package tw.com.norsatix.norsatix.analytics.target

import android.net.Uri
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import analytics.FirebaseTracker as CompiledFirebaseTracker
import tw.com.norsatix.norsatix.analytics.model.ProductTrackingEvent
import tw.com.norsatix.norsatix.data.tracking.TrackingPayment
import tw.com.norsatix.norsatix.util.Logger

/**
 * Sends the app's tracking to Firebase Analytics. analytics is set once at start, before the
 * target is registered.
 */
object FirebaseTarget : AnalyticTarget {

    /** One instance with the compiled tracker (analytics.FirebaseTracker), which the screens call directly. */
    var analytics: FirebaseAnalytics
        get() = CompiledFirebaseTracker.analytics
        set(value) {
            // The value is stored only in the compiled tracker, and the getter reads it back from
            // there, so this object and the screens calling that tracker share one instance.
            CompiledFirebaseTracker.analytics = value
        }

    /**
     * Firebase takes names of at most 40 letters, digits and underscores: "$ec_brand/Viewed Page"
     * is sent as "ec_brand_Viewed_Page".
     */
    private fun eventName(name: String): String =
        name.replace(Regex("[^A-Za-z0-9_]+"), "_").trim('_').take(40)

    /**
     * Keys are cleaned the same way as event names. Int is widened to Long and Float to Double,
     * and any other type is sent as its toString. So a Long brand id stays numeric, while a String
     * id stays a string.
     */
    private fun bundleOf(properties: Map<String, Any?>?): Bundle = Bundle().apply {
        properties?.forEach { (key, value) ->
            val name = eventName(key)
            when (value) {
                // A null value sends no parameter at all, so trackUri for a uri without a host
                // omits host.
                null -> {}
                is Boolean -> putBoolean(name, value)
                is Int -> putLong(name, value.toLong())
                is Long -> putLong(name, value)
                is Float -> putDouble(name, value.toDouble())
                is Double -> putDouble(name, value)
                else -> putString(name, value.toString())
            }
        }
    }

    private fun log(name: String, properties: Map<String, Any?>? = null) {
        Logger.log("FirebaseTarget event $name, properties = $properties")
        // Standard constants such as FirebaseAnalytics.Event.LOGIN are already lowercase with
        // underscores and pass unchanged; "Login Entrance" is sent as "Login_Entrance".
        analytics.logEvent(eventName(name), bundleOf(properties))
    }

    override fun notifyAnalyticTarget(userId: String?) {
        // Same rule as the other targets: null or "0" clears the user id, and any other id is set
        // as given.
        analytics.setUserId(if (userId == null || userId == "0") null else userId)
    }

    fun logScreen(name: String, properties: Map<String, Any>?) {
        // screen_name is added after the caller's properties, so it replaces any screen_name the
        // caller passed.
        log(FirebaseAnalytics.Event.SCREEN_VIEW, (properties ?: emptyMap()) + (FirebaseAnalytics.Param.SCREEN_NAME to name))
    }

    fun trackEvent(name: String, properties: Map<String, Any>?) = log(name, properties)

    fun trackPrefixedEvent(prefix: String, event: String, properties: Map<String, Any>?) {
        // prefix and event are joined with no separator into content_type. Only parameter keys are
        // cleaned, so the value keeps its symbols, as in "$wishlist/Clicked Card".
        log(FirebaseAnalytics.Event.SELECT_CONTENT, (properties ?: emptyMap()) + (FirebaseAnalytics.Param.CONTENT_TYPE to prefix + event))
    }

    private fun utm(source: String?, medium: String?, campaign: String?) =
        mapOf("utm_source" to source, "utm_medium" to medium, "utm_campaign" to campaign)

    /**
     * Login and sign-up use Firebase's standard events with the login type as the method
     * parameter; the other login events use custom names.
     */
    fun trackLogin(loginType: String) = log(FirebaseAnalytics.Event.LOGIN, mapOf(FirebaseAnalytics.Param.METHOD to loginType))

    fun trackLoginEntrance(loginType: String, entranceAction: String, utmSource: String?, utmMedium: String?, utmCampaign: String?) =
        log("Login Entrance", utm(utmSource, utmMedium, utmCampaign) + mapOf(FirebaseAnalytics.Param.METHOD to loginType, "entrance_action" to entranceAction))

    fun trackLoginComplete(loginType: String) = log("Login Complete", mapOf(FirebaseAnalytics.Param.METHOD to loginType))

    fun trackRegistration(loginType: String) = log(FirebaseAnalytics.Event.SIGN_UP, mapOf(FirebaseAnalytics.Param.METHOD to loginType))

    fun trackSessionEnd() = log("Session End")

    fun trackLaunch() = log(FirebaseAnalytics.Event.APP_OPEN)

    /**
     * UTM values go in Firebase's campaign parameters, and bundleOf leaves out any that is null.
     */
    fun trackUtmParameters(utmSource: String?, utmMedium: String?, utmCampaign: String?) =
        log(FirebaseAnalytics.Event.CAMPAIGN_DETAILS, mapOf(
            FirebaseAnalytics.Param.SOURCE to utmSource,
            FirebaseAnalytics.Param.MEDIUM to utmMedium,
            FirebaseAnalytics.Param.CAMPAIGN to utmCampaign))

    fun trackEntrance(entranceAction: String, utmSource: String?, utmMedium: String?, utmCampaign: String?) =
        log("Entrance", utm(utmSource, utmMedium, utmCampaign) + ("entrance_action" to entranceAction))

    /**
     * brand and activity are Longs, so bundleOf puts them as long values.
     */
    fun trackDeepLink(brand: Long, activity: Long, url: String) =
        log("Deep Link", mapOf("brand" to brand, "activity" to activity, "url" to url))

    fun trackUri(uri: Uri) = log("Open Uri", mapOf("uri" to uri.toString(), "host" to uri.host, "path" to uri.path))

    /**
     * Each entry goes as a string parameter under its cleaned key.
     */
    fun trackFirebaseData(trackingData: Map<String, String>) = log("Firebase Data", trackingData)

    fun trackFirebaseUserProperties(trackingData: Map<String, String>) {
        // Each key is cleaned and then cut to 24 characters, and each value is cut to 36. For
        // example, "last viewed market category id" becomes "last_viewed_market_categ".
        trackingData.forEach { (key, value) -> analytics.setUserProperty(eventName(key).take(24), value.take(36)) }
    }

    fun trackSearch(keyword: String, destination: String, destinationDetail: String, count: Long) =
        log(FirebaseAnalytics.Event.SEARCH, mapOf(FirebaseAnalytics.Param.SEARCH_TERM to keyword,
            "destination" to destination, "destination_detail" to destinationDetail, "count" to count))

    /**
     * A null keyword leaves out the search_term parameter.
     */
    fun trackSearchSection(keyword: String?, section: String, count: Long, typingTerm: String) =
        log("Search Section", mapOf(FirebaseAnalytics.Param.SEARCH_TERM to keyword, "section" to section,
            "count" to count, "typing_term" to typingTerm))

    fun trackSourceSearch(keyword: String, count: Long, sourceType: String) =
        log("Source Search", mapOf(FirebaseAnalytics.Param.SEARCH_TERM to keyword, "count" to count, "source_type" to sourceType))

    fun trackMarketPage(brandId: String, isFirst: Boolean, isMarketOnly: Boolean, isMarketCategoryDetail: Boolean) =
        log("Market Page", mapOf("brand_id" to brandId, "is_first" to isFirst, "is_market_only" to isMarketOnly,
            "is_market_category_detail" to isMarketCategoryDetail))

    fun trackMarketCategory(categoryId: String, isFirst: Boolean) =
        log("Market Category", mapOf("category_id" to categoryId, "is_first" to isFirst))

    fun trackMarketCategoryOnly(categoryId: String) = log("Market Category Only", mapOf("category_id" to categoryId))

    fun trackAddToCart(product: ProductTrackingEvent) {
        // The two category names come from the category's main and sub category, and the quantity
        // is widened to Long.
        val item = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, product.id)
            putString(FirebaseAnalytics.Param.ITEM_NAME, product.name)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brandName)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.categoryName.mainCategory.name)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, product.categoryName.subCategory.name)
            putDouble(FirebaseAnalytics.Param.PRICE, product.price)
            putLong(FirebaseAnalytics.Param.QUANTITY, product.quantity.toLong())
        }
        analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, product.currency)
            // The value is price times quantity: a price of 150.0 with quantity 2 gives 300.0.
            putDouble(FirebaseAnalytics.Param.VALUE, product.price * product.quantity)
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
        })
    }

    /**
     * The order's items go out as one purchase whose value is the sum of their prices.
     */
    fun trackPayment(trackingPayment: TrackingPayment, utmUrl: String) {
        // One item bundle is made for each order line, with its brand but no category.
        val items = trackingPayment.orderItems.map {
            Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, it.id)
                putString(FirebaseAnalytics.Param.ITEM_NAME, it.name)
                putString(FirebaseAnalytics.Param.ITEM_BRAND, it.brand)
                putDouble(FirebaseAnalytics.Param.PRICE, it.price)
                putLong(FirebaseAnalytics.Param.QUANTITY, it.quantity.toLong())
            }
        }
        analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, trackingPayment.orderItems.firstOrNull()?.currency)
            putDouble(FirebaseAnalytics.Param.VALUE, trackingPayment.orderItems.sumOf { it.price })
            // utm_url rides on the same purchase event as an extra parameter.
            putString("utm_url", utmUrl)
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, items.toTypedArray())
        })
    }

    /**
     * Unlike the Amplitude version, no tracking id or coupon flag is sent, so the bundle is empty.
     */
    fun trackOrderComplete() = log("Order Complete")

    private fun brand(brandId: String, pageName: String) = mapOf("brand_id" to brandId, "page_name" to pageName)

    /**
     * Adds category_id after the two keys from brand.
     */
    private fun brandCategory(brandId: String, categoryId: String, pageName: String) =
        brand(brandId, pageName) + ("category_id" to categoryId)

    /**
     * Each name is cleaned in log, so "Brand Category View" is sent as "Brand_Category_View".
     */
    fun trackBrandFavorite(brandId: String) = log("Brand Favorite", mapOf("brand_id" to brandId))
    fun trackBrandView(brandId: String) = log("Brand View", mapOf("brand_id" to brandId))
    fun trackBrandOnly(brandId: String) = log("Brand Only", mapOf("brand_id" to brandId))
    fun trackBrandPage(brandId: String, pageName: String) = log("Brand Page", brand(brandId, pageName))
    fun trackBrandBanner(brandId: String, pageName: String) = log("Brand Banner", brand(brandId, pageName))
    fun trackBrandShare(brandId: String, pageName: String) = log("Brand Share", brand(brandId, pageName))
    fun trackBrandSearch(brandId: String, pageName: String) = log("Brand Search", brand(brandId, pageName))
    fun trackBrandDetail(brandId: String, pageName: String) = log("Brand Detail", brand(brandId, pageName))
    fun trackBrandCategoryView(brandId: String, categoryId: String, pageName: String) = log("Brand Category View", brandCategory(brandId, categoryId, pageName))
    fun trackBrandCategoryClick(brandId: String, categoryId: String, pageName: String) = log("Brand Category Click", brandCategory(brandId, categoryId, pageName))
    fun trackBrandCategoryPage(brandId: String, categoryId: String, pageName: String) = log("Brand Category Page", brandCategory(brandId, categoryId, pageName))
    fun trackBrandCategoryFilter(brandId: String, categoryId: String, pageName: String) = log("Brand Category Filter", brandCategory(brandId, categoryId, pageName))
    fun trackBrandCategorySort(brandId: String, categoryId: String, pageName: String) = log("Brand Category Sort", brandCategory(brandId, categoryId, pageName))
    fun trackBrandSection(brandId: String, categoryId: String, pageName: String) = log("Brand Section", brandCategory(brandId, categoryId, pageName))
    fun trackBrandCategoryDetail(brandId: String, categoryId: String, pageName: String) = log("Brand Category Detail", brandCategory(brandId, categoryId, pageName))
}
