/*
 * Receives calls from JavaScript in a web page and turns them into native work: UI signals posted
 * on EventBus or EventFlows, a cart sync, and analytics events sent to Amplitude, Firebase and
 * Facebook app events. Each method is called on its own by the page. trackingBridge and onEvent
 * both parse a JSON string. trackingBridge reads it with org.json, while onEvent decodes it with
 * Moshi into BridgeEventData and switches on the event name to choose which trackers receive which
 * properties. The only state held here is the lazily built WebViewDependencies, whose service runs
 * the "Track Purchase" work on a background coroutine. Missing or mistyped fields make the parsing
 * calls, getValue or the casts throw, rather than being skipped.
 */
package app.webbridge

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.JavascriptInterface

import analytics.FacebookContentTracker
import analytics.FirebaseTracker

import analytics2.Analytics
import analytics2.AnalyticsTracker
import analytics2.SessionTracker

import app.actions.LinkRouter
import app.cart.CartSynchronizer
import app.di.DependencyHolder
import app.event.EventFlows
import app.result.Counter
import app.result.EnabledFlag
import app.result.TextHolder
import app.result.VisibleFlag
import app.tracking.PaymentUtmParams
import app.tracking.TrackPurchaseUseCase
import app.tracking.TrackingPaymentAction

import com.facebook.appevents.AppEventsLogger
import com.squareup.moshi.Types

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.data.tracking.BridgeEventData
import tw.com.norsatix.norsatix.util.Logger

class WebBridge {

    /**
     * Built on the first read of state.value, which only onEvent performs, so one
     * TrackPurchaseUseCase is created per WebBridge and then reused. Kotlin's default lazy is
     * synchronized, so concurrent bridge calls get the same instance.
     */
    val state: Lazy<WebViewDependencies> = lazy { WebViewDependencies(TrackPurchaseUseCase()) }

    @JavascriptInterface
    @SuppressLint(value = ["JavascriptInterface"])
    fun trackingBridge(params: String?) {
        // A null argument, as when the script passes null or undefined, makes the call do nothing.
        if (params == null) return
        // JSONObject throws if the text is not valid JSON. getString, getJSONArray and
        // getJSONObject also throw when their key is absent, or when "platform" is not an array or
        // "properties" is not an object.
        val jsonObject = JSONObject(params)
        val eventName = jsonObject.getString("eventName")
        val targets = jsonObject.getJSONArray("platform")
        val properties = jsonObject.getJSONObject("properties")

        if (eventName == null || targets == null || properties == null) return
        // An empty platform array ends the call here, before any properties are copied.
        if (targets.length() <= 0) return

        val targetList = mutableListOf<String>()
        // Platform names are kept in array order, and a name listed twice is handled twice.
        targetList.apply { for (i in 0 until targets.length()) add(targets.getString(i)) }
        val eventProperties = mutableMapOf<String, String>()
        // Every property value goes through getString, so numbers, booleans and nested JSON reach
        // the tracker as their text form. For example, 3 becomes "3".
        properties.keys().forEach { eventProperties[it] = properties.getString(it) }

        // Only the "Amplitude" name is acted on; any other platform name passes through the when
        // without effect.
        targetList.forEach { target ->
            when (target) {
                "Amplitude" -> {
                    Logger.d("Analytics toWebBridgeWithAmplitude eventName = $eventName")

                    // return@forEach skips only the current target, so a "Revenue" event is
                    // dropped for Amplitude while the loop goes on to the remaining names.
                    if (eventName == "Revenue") return@forEach

                    Analytics.instance.sink.trackEvent(eventName, eventProperties)
                }
            }
        }
    }

    @JavascriptInterface
    @SuppressLint(value = ["JavascriptInterface"])
    fun showToolbar() {
        // showToolbar and hideToolbar differ only in the flag they post. Whatever subscribes to
        // VisibleFlag on the default EventBus decides what happens to the toolbar.
        EventBus.getDefault().post(VisibleFlag(true))
    }

    @JavascriptInterface
    @SuppressLint(value = ["JavascriptInterface"])
    fun hideToolbar() {
        EventBus.getDefault().post(VisibleFlag(false))
    }

    @JavascriptInterface
    @SuppressLint(value = ["JavascriptInterface"])
    fun onEvent(eventJsonString: String) {
        // Reading state.value here is what creates WebViewDependencies on the first event.
        val dependencies: WebViewDependencies = state.value
        val tracker: AnalyticsTracker = dependencies.tracker
        val sessionTracker: SessionTracker = dependencies.config

        Logger.d("BridgeHandler handleEvent eventJsonString = $eventJsonString")

        // A new adapter is requested on each call, so no decoding state carries over between
        // events.
        val adapter = DependencyHolder.getMoshi().adapter<BridgeEventData>(BridgeEventData::class.java)
        // Malformed JSON makes Moshi throw, and the JSON literal null decodes to null, which is
        // turned into this RuntimeException. Either way no tracker is called.
        val eventData = adapter.fromJson(eventJsonString) ?: throw RuntimeException("parse failed from json.")

        val properties = eventData.properties
        // Event names must match exactly, including case and spaces. Unknown names reach the empty
        // else branch and are ignored.
        when (eventData.eventName) {

            "Track ShoppingCart Checked Coupon" -> {
                // The three coupon events differ only in the action string. Each sends the page
                // "$ec_cart/" and its action to both Amplitude and Firebase with no properties.
                // The backslash keeps the dollar sign literal instead of starting a Kotlin
                // template.
                AnalyticsTracker.amplitudeTarget.trackPageEvent("\$ec_cart/", "Checked Coupon", null)
                FirebaseTracker.selectContentWithPage("\$ec_cart/", "Checked Coupon", null)
            }
            "Track ShoppingCart Applied Coupon" -> {
                AnalyticsTracker.amplitudeTarget.trackPageEvent("\$ec_cart/", "Applied Coupon", null)
                FirebaseTracker.selectContentWithPage("\$ec_cart/", "Applied Coupon", null)
            }
            "Track ShoppingCart Clicked Coupon Selector" -> {
                AnalyticsTracker.amplitudeTarget.trackPageEvent("\$ec_cart/", "Clicked Coupon Selector", null)
                FirebaseTracker.selectContentWithPage("\$ec_cart/", "Clicked Coupon Selector", null)
            }
            "Track ShoppingCart Viewed A Page" -> {
                // getValue throws if "config_property_1" is absent, and the cast throws unless the
                // JSON value was a boolean. The same flag is then sent to Amplitude as a map entry
                // and to Firebase as a Bundle boolean.
                val useBreadcrumb = properties.getValue("config_property_1") as Boolean

                AnalyticsTracker.amplitudeTarget.trackPageEvent("\$ec_cart/", "Viewed A Page", mapOf("config_property_1" to useBreadcrumb))
                FirebaseTracker.selectContentWithPage(
                    "\$ec_cart/",
                    "Viewed A Page",
                    Bundle().apply { putBoolean("config_property_1", useBreadcrumb) }
                )
            }
            "Track Click Add Baby Profile" -> {
                AnalyticsTracker.logSaveBabyClick()
            }

            "Track Click Baby Birth Banner" -> AnalyticsTracker.amplitudeTarget.trackPageEvent("\$purchasing-v1/", "Clicked Baby Birthday Banner", null)
            "Track View Baby Birth Banner" -> AnalyticsTracker.amplitudeTarget.trackPageEvent("\$purchasing-v1/", "Viewed Baby Birthday Banner", null)
            "Track Click Buy Again Button" -> {
                // tabName is optional: as? yields null when it is missing or not a string, and it
                // is then left out of the map. hasPopup and hasValidItem are required, and each
                // cast throws when its value is missing or not a boolean. For example,
                // {hasPopup:true, hasValidItem:false} sends {hasPopup=true, hasValidItem=false}.
                val tabName = properties["tabName"] as? String
                val hasPopup = properties.getValue("hasPopup") as Boolean
                val hasValidItem = properties["hasValidItem"] as Boolean
                val amplitudeTarget = AnalyticsTracker.amplitudeTarget
                val eventProperties = mutableMapOf<String, Any>()
                if (tabName != null) {
                    eventProperties["tabName"] = tabName
                }
                eventProperties["hasPopup"] = hasPopup
                eventProperties["hasValidItem"] = hasValidItem
                amplitudeTarget.trackPageEvent("\$checking-order/", "Clicked Buy Again Button", eventProperties)
            }
            "Track Click Buy Again On Panel" -> {
                AnalyticsTracker.amplitudeTarget.trackPageEvent("\$checking-order/", "Clicked Buy Again Button With Panel", null)
            }

            "Track Click Comment Button" -> AnalyticsTracker.amplitudeTarget.trackPageEvent("\$order/", "Clicked Comment Button", null)

            "Track Notification Clicked Coupon Notification" -> {
                // All four properties must be present strings, and the fifth argument is always
                // null. The coupon popup view below reads the same keys.
                AnalyticsTracker.logCouponNotificationClick(
                    properties.getValue("path") as String,
                    properties.getValue("type") as String,
                    properties.getValue("action_link") as String,
                    properties.getValue("action_title") as String,
                    null
                )
            }

            "Track Notification Viewed Coupon Popup" -> {
                AnalyticsTracker.logCouponNotificationView(
                    properties.getValue("path") as String,
                    properties.getValue("type") as String,
                    properties.getValue("action_link") as String,
                    properties.getValue("action_title") as String,
                    null
                )
            }

            "Track Sst Viewed Page" -> {
                // Both Sst events pass the same TrackingPaymentAction(4). The item variant below
                // additionally requires an "item_id" string.
                SessionTracker.trackPage(
                    properties.getValue("path") as String,
                    properties.getValue("page_title") as String,
                    TrackingPaymentAction(4)
                )
            }

            "Track Sst Added To Cart" -> {
                SessionTracker.trackPageWithItem(
                    properties.getValue("path") as String,
                    properties.getValue("page_title") as String,
                    properties.getValue("item_id") as String,
                    TrackingPaymentAction(4)
                )
            }

            "Track View Shopping Cart" -> {
                // hasAvailableCoupon is cast to String, not Boolean, so the page must send it as
                // text. A JSON true here throws a ClassCastException.
                val trackingId = properties.getValue("trackingId") as String
                val isLoggedIn = properties.getValue("isLoggedIn") as Boolean
                val hasAvailableCoupon = properties.getValue("hasAvailableCoupon") as String
                AnalyticsTracker.amplitudeTarget.trackPageEvent(
                    "\$purchasing-v1/",
                    "View Shoppingcart Page",
                    mapOf(
                        "trackingId" to trackingId,
                        "isLoggedIn" to isLoggedIn,
                        "hasAvailableCoupon" to hasAvailableCoupon
                    )
                )
            }

            "Track Add To Cart" -> {
                // Moshi decodes untyped JSON numbers as Double. quantity is therefore cast to
                // Double and truncated, so 2 arrives as 2.0 and becomes 2. "value" must be sent as
                // a string, brand falls back to "" when missing or null, and categoryPaths is
                // joined with "/", so ["Baby","Toys"] becomes "Baby/Toys".
                val itemHeadId = properties.getValue("headId") as String
                val itemIdV2 = properties.getValue("id") as String
                val itemNameV2 = properties.getValue("name") as String
                val value = properties.getValue("value") as String
                val currency = properties.getValue("currency") as String
                val brand = properties["brand"] as String? ?: ""
                val categoryPaths = properties.getValue("categoryPaths") as List<String>
                val quantity = (properties.getValue("quantity") as Double).toInt()
                AnalyticsTracker.logAddToCart(
                    ProductInfo(itemHeadId, itemNameV2, brand),
                    WebPageItemV2(itemIdV2, value, currency),
                    quantity,
                    categoryPaths.joinToString("/")
                )
            }

            "Track Begin Checkout" -> {
                val trackingId = properties.getValue("trackingId") as String
                val isLoggedIn = properties.getValue("isLoggedIn") as Boolean
                val totalPrice = properties.getValue("paymentTotal") as Double
                // Each productData entry is a map whose numeric "id" and "quantity" arrive as
                // Double. paymentTotal must likewise be a JSON number.
                val productData = properties.getValue("productData") as ArrayList<Map<String, Any>>
                val utmUrl = LinkRouter.campaignUrlText

                // Facebook: one logger per configured app id
                FacebookContentTracker.INSTANCE
                // Each product becomes a Facebook content entry. For example,
                // {"id":1234.0,"quantity":2.0,"name":"Bib"} becomes
                // {"id":"1234","quantity":2,"content_name":"Bib"}, and a fractional id is
                // truncated before it is turned into text.
                val contents = productData.map { product ->
                    val id = (product["id"] as Double).toInt().toString()
                    val quantity = (product["quantity"] as Double).toInt()
                    val name = product["name"] as String
                    buildMap<String, Any> {
                        put("id", id)
                        put("quantity", quantity)
                        put("content_name", name)
                    }
                }
                // The content list is serialized to one JSON array string, because fb_content is
                // stored in the Bundle as text.
                val content = DependencyHolder.getMoshi()
                    .adapter<List<Map<String, Any>>>(Types.newParameterizedType(List::class.java, Map::class.java))
                    .toJson(contents)
                val facebookParams = Bundle().apply {
                    putString("fb_content_type", "product")
                    putString("fb_currency", "TWD")
                }
                // fb_num_items counts product entries, not summed quantities: two products with
                // quantities 2 and 3 give 2.
                facebookParams.putInt("fb_num_items", productData.size)
                facebookParams.putString("fb_payment_info_available", "0")
                facebookParams.putString("fb_content", content)
                // A separate logger is created for each app id in FacebookContentTracker.targets,
                // so the same checkout is logged once per id.
                val loggers = FacebookContentTracker.targets.map { appId ->
                    AppEventsLogger.newLogger(NorsaTixApp.instance, appId as String)
                }
                // totalPrice is passed as the event's value sum, so every logger records the same
                // amount with the same parameters.
                loggers.forEach { it.logEvent("fb_mobile_initiated_checkout", totalPrice, facebookParams) }

                // Firebase
                val firebaseTarget = AnalyticsTracker.firebaseTarget
                // price is added only when the product carries a numeric price, while id, name and
                // quantity are required. quantity is stored as a Long here, whereas the Facebook
                // content uses an Int.
                val items = productData.map { product ->
                    Bundle().apply {
                        putString("item_name", product["name"] as String)
                        putString("item_id", (product["id"] as Double).toInt().toString())
                        (product["price"] as? Double)?.let { putDouble("price", it) }
                        putLong("quantity", (product["quantity"] as Double).toLong())
                    }
                }
                val checkoutParams = Bundle().apply {
                    // putParcelableArrayList needs an ArrayList, so the mapped list is copied into
                    // one. Each item is a Bundle, which is Parcelable.
                    putParcelableArrayList("items", ArrayList(items))
                    putDouble("value", totalPrice)
                    putString("currency", "TWD")
                }
                // addUtmParams receives the same bundle before begin_checkout is logged, so
                // anything it adds is included only because it runs first. The campaign text was
                // read once at the start of this branch.
                FirebaseTracker.addUtmParams(utmUrl, checkoutParams)
                FirebaseTracker.logEvent("begin_checkout", checkoutParams)

                // Amplitude
                AnalyticsTracker.amplitudeTarget.trackPageEvent(
                    "\$purchasing-v1/",
                    "Clicked Go To Checkout Button",
                    mapOf("trackingId" to trackingId, "isLoggedIn" to isLoggedIn)
                )
            }

            "Track Confirm Checkout" -> {
                // All seven properties are required. httpCode is cast to String, so a numeric code
                // from the page throws.
                val trackingId = properties.getValue("trackingId") as String
                val isLoggedIn = properties.getValue("isLoggedIn") as Boolean
                val paymentId = properties.getValue("paymentId") as String
                val paymentType = properties.getValue("paymentType") as String
                val isSuccess = properties.getValue("isSuccess") as Boolean
                val isClientValidationError = properties.getValue("isClientValidationError") as Boolean
                val httpCode = properties.getValue("httpCode") as String
                AnalyticsTracker.amplitudeTarget.trackPageEvent(
                    "\$purchasing-v1/",
                    "Confirm Checkout",
                    mapOf(
                        "trackingId" to trackingId,
                        "isLoggedIn" to isLoggedIn,
                        "paymentId" to paymentId,
                        "paymentType" to paymentType,
                        "isSuccess" to isSuccess,
                        "isClientValidationError" to isClientValidationError,
                        "httpCode" to httpCode
                    )
                )
            }

            "Track View Checkout Page" -> {
                val trackingId = properties.getValue("trackingId") as String
                val isLoggedIn = properties.getValue("isLoggedIn") as Boolean
                val paymentId = properties.getValue("paymentId") as String
                // The input key and the output key are both spelled "isLackOfbuyerInfo", so the
                // page must use that exact spelling.
                val isLackOfBuyerInfo = properties.getValue("isLackOfbuyerInfo") as Boolean
                AnalyticsTracker.amplitudeTarget.trackPageEvent(
                    "\$purchasing-v1/",
                    "View Checkout Page",
                    mapOf(
                        "trackingId" to trackingId,
                        "isLoggedIn" to isLoggedIn,
                        "paymentId" to paymentId,
                        "isLackOfbuyerInfo" to isLackOfBuyerInfo
                    )
                )
            }

            "Track Used Channel Rewards" -> {
                val sourceType = properties.getValue("sourceType") as String
                val isAvailableCoupon = properties.getValue("isAvailableCoupon") as Boolean
                AnalyticsTracker.amplitudeTarget.trackPageEvent(
                    "\$purchasing-v1/",
                    "Used Channel Rewards",
                    mapOf("sourceType" to sourceType, "isAvailableCoupon" to isAvailableCoupon)
                )
            }

            "Track Removed Channel Rewards" -> {
                val sourceType = properties.getValue("sourceType") as String
                AnalyticsTracker.amplitudeTarget.trackPageEvent(
                    "\$purchasing-v1/",
                    "Removed Channel Rewards",
                    mapOf("sourceType" to sourceType)
                )
            }

            "Track Purchase" -> {
                // transactionId is required and is read before the coroutine starts, so a missing
                // key throws on the bridge thread.
                val transactionId = properties.getValue("transactionId") as String
                // The purchase use case runs on GlobalScope with the IO dispatcher. The bridge
                // call returns at once, and the work is not tied to any screen lifecycle. The
                // campaign text is read inside the coroutine, at the time it runs.
                GlobalScope.launch(Dispatchers.IO) {
                    dependencies.service.execute<PaymentUtmParams, Any?>(
                        PaymentUtmParams(transactionId, LinkRouter.campaignUrlText)
                    )
                }
            }

            else -> {}
        }
    }

    // scroll to top function
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    fun scrollTop(index: Int) {
        // The page's index is passed through as the count without any range check.
        val counter = Counter()
        counter.count = index
        EventBus.getDefault().post(counter)
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    fun closeScrollUpState() {
        // closeScrollUpState and openScrollUpState differ only in the EnabledFlag value they post.
        EventBus.getDefault().post(EnabledFlag(false))
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    fun openScrollUpState() {
        EventBus.getDefault().post(EnabledFlag(true))
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    fun updateSelectedProd(prodIds: String?) {
        // The set is assigned only after the JSON has been parsed below.
        var set: HashSet<String>
        // When prodIds has no text according to ViewFinder.isNotEmpty, nothing is synced.
        if (!views.ViewFinder.isNotEmpty(prodIds)) return

        // The adapter decodes a JSON array of strings, such as ["12","15"].
        val adapter = DependencyHolder.getMoshi().adapter<List<String>>(
            Types.newParameterizedType(MutableList::class.java, String::class.java)
        )

        // A JSON null, malformed text or non-string elements end the call with an exception before
        // the cart is touched.
        val itemIds = adapter.fromJson(prodIds) ?: throw RuntimeException("parse failed from json.")
        // Duplicates collapse and order is lost: ["1","1","2"] becomes the set {"1","2"}.
        set = itemIds.toHashSet()

        // The whole selection is handed over in one call, so the cart receives the complete set
        // the page sent.
        CartSynchronizer.syncItems(set)
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    fun onClickImgForIndexAndType(data: String?) {
        // A null argument becomes an empty string, so subscribers always get a TextHolder with
        // non-null text.
        EventFlows.post(TextHolder(data ?: ""))
    }
}
