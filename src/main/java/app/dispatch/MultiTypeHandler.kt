/*
 * Gives one object several roles, chosen by kind and target, and each method casts target to the
 * type its role needs, so a method called on an instance built for another role fails with
 * ClassCastException. Built from a Bundle (kind 19), it reads push message fields:
 * getNotificationValue resolves a key, and the typed readers parse on top of it, logging and
 * returning null on bad input. With a CookieManager (kind 10) it bridges OkHttp cookies to the
 * WebView store. Other kinds serve curation tabs, group-buy option clicks, search requests,
 * storage permission, or hold a single stored value.
 */
package app.dispatch

import tw.com.norsatix.norsatix.util.permission.RequestPermissionHandler
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.webkit.CookieManager
import androidx.lifecycle.i0_2
import androidx.lifecycle.y0_2
import androidx.recyclerview.widget.LinearLayoutManager
import analytics2.TrackingEvent
import app.auth.ApiServices
import okhttp3.Cookie
import okhttp3.HttpUrl
import account.CategoryClickHandler
import app.queue.OneShotValue
import app.product.SubscribeProductCoroutine
import app.product.UnsubscribeProductCoroutine
import app.user.UserSession
import app.user.WishlistManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.groupbuy5.PaymentCallback
import app.groupbuy5.PaymentOption
import app.link.CategoryItem
import org.json.JSONArray
import org.json.JSONException
import permission.PermissionResult
import androidx.fragment.app.FragmentActivity
import app.curation2.CurationTabItem
import app.curation2.TabSelectionListener
import tw.com.norsatix.norsatix.util.ToastUtil
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity
import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.database.NorsaTixDatabase
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.MissingFormatArgumentException
import kotlin.reflect.KProperty

class MultiTypeHandler(kind: Int, target: Any?) :
    answer.AnswerInputActionListener,
    PaymentCallback,
    okhttp3.CookieJar,
    TabSelectionListener,
    app.fetch.FlowCollectStep {
    /**
     * Only onItemSelected and onItemClicked read kind. There, 6 selects GroupBuyFormFragment and
     * every other value selects GroupbuyInfoTypeBActivity.
     */
    var kind: Int = kind
    @JvmField
    var target: Any? = target

    /** The Java callers read target both as the field and through this getter. */
    fun getTarget(): Any? = target

    /**
     * Kind 11: the product search API the repository calls (SearchCoroutine reads it as service); it is built on the
     * app's Retrofit beside the shopping-search API that target holds.
     */
    @JvmField
    val service: Any? = if (kind == 11) searchApi else null

    /** Kind 11 as a repository: a request is run and mapped by RequestUtils.requestAndMap, as the other repositories do. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(source: retrofit2.Call<*>?, flag: Boolean, callback: wd.l<*, *>?): Any? =
        with(app.search2.RequestUtils) {
            // source must be non-null, because casting null to the non-null Call type throws;
            // callback may be null. A callback that is not a one-argument function fails the cast.
            requestAndMap(source as retrofit2.Call<Any?>, flag, callback as ((Any?) -> Any?)?)
        }

    /**
     * Kind 27. requestStoragePermission casts target back to CoroutineScope.
     */
    constructor(coroutineScope: CoroutineScope) : this(27, coroutineScope)

    /**
     * The primary constructor first sets target to null, and this body then replaces it. Every
     * kind not listed, 19 and 27 included, gets a fresh HashSet, so the Bundle and CoroutineScope
     * roles must be built through their own constructors.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            4 -> target = NorsaTixDatabase.provider
            10 -> target = CookieManager.getInstance()
            11 -> target = ApiClients.getShoppingSearchApi()
            23 -> target = ArrayList<Any?>()
            else -> target = HashSet<Any?>()
        }
    }

    /**
     * The Bundle is copied, so later changes the caller makes to its own Bundle are not seen here.
     * A null Bundle throws NullPointerException with the message "data".
     */
    constructor(data: Bundle?) : this(19, Bundle(data ?: throw NullPointerException("data")))

    fun getVibrateTimings(): LongArray? {
        // Needs at least two entries. For example "[0,200,100]" gives [0, 200, 100], while "[500]"
        // is logged and yields null. optLong turns an entry it cannot convert into 0, so
        // "[0,\"x\"]" gives [0, 0].
        val vibrateTimings = getJsonArray(NOTIFICATION_VIBRATE_TIMINGS) ?: return null
        return try {
            if (vibrateTimings.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }

            val timings = vibrateTimings.length()
            val parsedTimings = LongArray(timings)

            for (index in 0 until timings) {
                parsedTimings[index] = vibrateTimings.optLong(index)
            }

            parsedTimings
        } catch (e: JSONException) {
            val message =
                "User defined vibrateTimings is invalid: $vibrateTimings. Skipping setting vibrateTimings."
            Log.w("NotificationParams", message)
            null
        } catch (e: NumberFormatException) {
            val message =
                "User defined vibrateTimings is invalid: $vibrateTimings. Skipping setting vibrateTimings."
            Log.w("NotificationParams", message)
            null
        }
    }

    fun getFilteredExtras(): Bundle {
        val data = target as Bundle
        // The loop reads the original's keys and removes only from the copy, so the set being
        // iterated is never modified. Keys "google.c.a.e", "from" and "collapse_key" leave only
        // the first two.
        val filteredData = Bundle(data)

        // Keep only analytics keys and the sender.
        for (key in data.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                filteredData.remove(key)
            }
        }

        return filteredData
    }
    fun requestStoragePermission(activity: FragmentActivity, callback: () -> Unit) {
        // From API 29 up no request is made and the callback runs at once. Below that, the write
        // permission is requested and the callback runs once it is granted.
        if (Build.VERSION.SDK_INT < 29) {
            // Only an instance made with the CoroutineScope constructor has a target of this type.
            val coroutineScope = target as CoroutineScope
            val permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
            RequestPermissionHandler(coroutineScope).requestAllPermissionGrant(activity, permissions, callback)
            return
        }
        callback()
    }

    fun setStoredValue(property: KProperty<*>, value: Any?) {
        // The value is written only when it is not equal to the current one, so setting an equal
        // value leaves target untouched.
        val liveData = target as i0_2<Any?>
        if (value != liveData.d()) {
            liveData.k(value)
        }
    }

    override fun onTabSelected(scrollX: Int) {
        (target as MarketCurationActivity).binding.curationTabs.setScrolledX(scrollX)
    }

    /**
     * Each cookie is stored separately under the same url string.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val urlString = url.toString()

        for (cookie in cookies) {
            (target as CookieManager).setCookie(urlString, cookie.toString())
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val urlString = url.toString()
        // When the check on the header fails, an empty list is returned, so a request then carries
        // no cookies from the WebView store.
        val cookieHeader = (target as CookieManager).getCookie(urlString)

        if (g7.f_2.m(cookieHeader)) {
            // Each part is parsed against url. Parts for which Cookie.parse returns null are dropped,
            // and the rest of the header is still used.
            val parts = cookieHeader.split(Regex(";"))
            val cookies = ArrayList<Cookie>(parts.size)
            for (part in parts) {
                val cookie = Cookie.parse(url, part)
                if (cookie != null) {
                    cookies.add(cookie)
                }
            }
            return cookies
        }
        return ArrayList()
    }

    override fun onTabClicked(item: CurationTabItem, index: Int) {
        // The list is scrolled so that the group title row starts the tab bar's height below the
        // top edge, keeping the row visible under the tabs.
        val activity = target as MarketCurationActivity
        activity.binding.curationTabs.setIndex(index)
        val position = item.groupTitleIndex
        val layoutManager = activity.binding.recyclerView.layoutManager
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            position,
            activity.binding.curationTabs.height
        )
    }

    override fun onItemSelected(product: PaymentOption, productOption: CategoryItem, quantity: Int) {
        // For every kind but 6, target must be a GroupbuyInfoTypeBActivity. The chosen product,
        // option and quantity go to a CategoryClickHandler together with that activity's view
        // model.
        when (kind) {
            // No caller builds kind 6 (a group-buy form screen the tree doesn't have).
            6 -> throw UnsupportedOperationException("MultiTypeHandler kind 6")
            else -> {
                val viewModel = (target as GroupbuyInfoTypeBActivity).viewModel
                ie.b0_2.q(
                    y0_2.g(viewModel),
                    null,
                    null,
                    CategoryClickHandler(viewModel, product, productOption, quantity, null, 1),
                    3
                )
            }
        }
    }

    override fun onItemClicked(product: PaymentOption, productOption: CategoryItem) {
        when (kind) {
            6 -> throw UnsupportedOperationException("MultiTypeHandler kind 6")
            else -> {
                val viewModel = (target as GroupbuyInfoTypeBActivity).viewModel
                // A logged-in click toggles the option: one that WishlistManager already holds is
                // unsubscribed, and any other is subscribed. Both run as coroutines on the view
                // model's scope.
                if (UserSession.isLoggedIn()) {
                    if (WishlistManager.hasOption(productOption.id)) {
                        y0_2.g(viewModel).launch { UnsubscribeProductCoroutine(productOption, viewModel, 1).invoke() }
                    } else {
                        y0_2.g(viewModel).launch { SubscribeProductCoroutine(productOption, product, viewModel, 1).invoke() }
                    }
                } else {
                    // A logged-out user gets the login request, carrying the tracking action.
                    viewModel.firstLoadData.k(OneShotValue(TrackingEvent.CLICK_ADD_TO_CART_FROM_BUY_NOW))
                }
            }
        }
    }

    fun getBoolean(notificationKey: String): Boolean {
        val rawValue = getNotificationValue(notificationKey)
        // "1" or "true" in any case gives true. A missing key gives null, which parseBoolean
        // treats as false.
        return "1" == rawValue || java.lang.Boolean.parseBoolean(rawValue)
    }
    /**
     * A missing or empty value gives null without logging. "12" gives 12; "1.5" logs a warning
     * under the key without its "gcm.n." prefix and gives null.
     */
    fun getInteger(notificationKey: String): Int? {
        val rawValue = getNotificationValue(notificationKey)

        if (!TextUtils.isEmpty(rawValue)) {
            try {
                return Integer.parseInt(rawValue)
            } catch (e: NumberFormatException) {
                val logKey = stripNotificationPrefix(notificationKey)
                val message = "Couldn't parse value of $logKey($rawValue) into an int"
                Log.w("NotificationParams", message)
                return null
            }
        }

        return null
    }

    /**
     * Shared by getVibrateTimings, getLightSettings and getLocArgs. A missing value gives null
     * quietly, and only malformed JSON is logged.
     */
    fun getJsonArray(notificationKey: String): JSONArray? {
        val rawValue = getNotificationValue(notificationKey)

        if (!TextUtils.isEmpty(rawValue)) {
            try {
                return JSONArray(rawValue)
            } catch (throwable: JSONException) {
                val logKey = stripNotificationPrefix(notificationKey)
                val message =
                    "Malformed JSON for key " + logKey + ": " + rawValue + ", falling back to default"
                Log.w("NotificationParams", message)
                return null
            }
        }

        return null
    }

    fun getLightSettings(): IntArray? {
        // Needs exactly three entries. The first is a color string read by Color.parseColor, which
        // throws IllegalArgumentException for text it cannot parse, and the other two are read
        // with optInt, which defaults to 0. For example ["#FF0000",100,200] gives [red, 100, 200].
        // A parsed color equal to Color.BLACK is rejected.
        val settingsArray = getJsonArray(NOTIFICATION_LIGHT_SETTINGS) ?: return null
        val lightSettings = IntArray(3)
        try {
            if (settingsArray.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }

            val color = Color.parseColor(settingsArray.optString(0))

            if (color == Color.BLACK) {
                throw IllegalArgumentException("Transparent color is invalid")
            }

            lightSettings[0] = color
            lightSettings[1] = settingsArray.optInt(1)
            lightSettings[2] = settingsArray.optInt(2)
            return lightSettings
        } catch (e: JSONException) {
            val message = "LightSettings is invalid: $settingsArray. Skipping setting LightSettings"
            Log.w("NotificationParams", message)
        } catch (e: IllegalArgumentException) {
            val message =
                "LightSettings is invalid: $settingsArray. ${e.message}. Skipping setting LightSettings"
            Log.w("NotificationParams", message)
        }
        return null
    }

    fun getLocArgs(notificationKey: String): Array<out Any?>? {
        // optString turns each entry into text, so [1,"a"] gives ["1","a"]. A missing args array
        // gives null, which getLocalizedString treats as "format with no arguments".
        val argsArray = getJsonArray(notificationKey + "_loc_args") ?: return null
        val length = argsArray.length()
        val locArgs = arrayOfNulls<String>(length)

        for (index in 0 until length) {
            locArgs[index] = argsArray.optString(index)
        }

        return locArgs
    }

    fun getLocKey(notificationKey: String): String? {
        // For "gcm.n.body" this reads "gcm.n.body_loc_key", and getNotificationValue can fall back
        // to "gcm.notification.body_loc_key".
        return this.getNotificationValue(notificationKey + "_loc_key")
    }

    fun getEventTime(): Long? {
        // Parsed like getInteger but as a long. A missing or empty value gives null, and an
        // unparsable one is logged and gives null.
        val rawValue = getNotificationValue(NOTIFICATION_EVENT_TIME)
        if (!TextUtils.isEmpty(rawValue)) {
            try {
                return java.lang.Long.parseLong(rawValue)
            } catch (e: NumberFormatException) {
                val logKey = stripNotificationPrefix(NOTIFICATION_EVENT_TIME)
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of $logKey($rawValue) into a long"
                )
                return null
            }
        }
        return null
    }

    fun getLocalizedString(resources: Resources, packageName: String, locKey: String): String? {
        // Resolution order: a literal value under locKey wins. Otherwise the "_loc_key" value
        // names a string resource in packageName, and identifier 0 means it was not found. For
        // example, a resource "%1$s items" with loc args ["5"] becomes "5 items". Fewer args than
        // placeholders throws MissingFormatArgumentException, which is logged and yields null.
        val literal = getNotificationValue(locKey)
        if (!TextUtils.isEmpty(literal)) {
            return literal
        }

        val resourceKey = getLocKey(locKey)
        if (TextUtils.isEmpty(resourceKey)) {
            return null
        }

        val resourceId = resources.getIdentifier(resourceKey, "string", packageName)
        if (resourceId == 0) {
            val logKey = stripNotificationPrefix(locKey + "_loc_key")
            val message = "$logKey resource not found: $locKey Default value will be used."
            Log.w("NotificationParams", message)
            return null
        }

        val locArgs = getLocArgs(locKey)
        if (locArgs == null) {
            return resources.getString(resourceId)
        }
        return try {
            resources.getString(resourceId, *locArgs)
        } catch (throwable: MissingFormatArgumentException) {
            val logKey = stripNotificationPrefix(locKey)
            val message =
                "Missing format argument for $logKey: ${Arrays.toString(locArgs)} Default value will be used."
            Log.w("NotificationParams", message, throwable)
            null
        }
    }

    fun getNotificationValue(key: String): String? {
        // The key is looked up as given first. Only when it is absent and starts with "gcm.n." is
        // the long form tried, so "gcm.n.title" falls back to "gcm.notification.title". If neither
        // key is present, the original key is read and yields null.
        val data = target as Bundle
        var lookupKey = key
        // Fall back to the long "gcm.notification." form of a "gcm.n." key.
        if (!data.containsKey(lookupKey) && lookupKey.startsWith(NOTIFICATION_PREFIX)) {
            val fullKey: String
            if (!lookupKey.startsWith(NOTIFICATION_PREFIX)) {
                fullKey = lookupKey
            } else {
                fullKey = lookupKey.replace("gcm.n.", "gcm.notification.")
            }
            if (data.containsKey(fullKey)) {
                lookupKey = fullKey
            }
        }
        return data.getString(lookupKey)
    }

    fun getStoredValue(property: KProperty<*>, thisRef: Any?): Any? {
        // Needs the same target type as setStoredValue; it returns target's current value.
        return (target as i0_2<*>).d()
    }

    companion object {
        private const val NOTIFICATION_EVENT_TIME = "gcm.n.event_time"
        private const val NOTIFICATION_LIGHT_SETTINGS = "gcm.n.light_settings"
        private const val NOTIFICATION_PREFIX = "gcm.n."
        private const val NOTIFICATION_VIBRATE_TIMINGS = "gcm.n.vibrate_timings"

        @Volatile
        @JvmField
        var instance: MultiTypeHandler? = null

        /** The product search API of kind 11, created once on the app's Retrofit and shared by every repository. */
        private val searchApi: app.api.SearchApi by lazy {
            app.auth.ApiServices.moshiRetrofit.create(app.api.SearchApi::class.java)
        }

        @JvmStatic
        fun handleGalleryPermission(context: Context, galleryPermission: PermissionResult, callback: () -> Unit) {
            // The first state constant runs the callback, and the second only shows the denied
            // toast. The third also opens this package's app details settings screen, where the
            // permission can be changed. Any other ordinal throws.
            when (galleryPermission.state.ordinal) {
                0 -> callback()
                1 -> ToastUtil.showToast(context, R.string.open_gallery_permission_denied)
                2 -> {
                    ToastUtil.showToast(context, R.string.open_gallery_permission_denied)
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.addCategory("android.intent.category.DEFAULT")
                    intent.setData(Uri.parse("package:" + context.getPackageName()))
                    intent.addFlags(268435456)
                    intent.addFlags(1073741824)
                    intent.addFlags(8388608)
                    context.startActivity(intent)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun hasNotificationFlag(data: Bundle): Boolean {
            // Unlike getNotificationValue, both the short and the long key form are checked, and
            // either one holding "1" gives true.
            return "1" == data.getString("gcm.n.e") ||
                "1" == data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun stripNotificationPrefix(key: String): String {
            return if (key.startsWith(NOTIFICATION_PREFIX)) {
                key.substring(NOTIFICATION_PREFIX.length)
            } else {
                key
            }
        }
    }
}
