/*
 * Routes links and navigation requests to app screens, the system browser, external apps or the
 * login screen, and fetches search suggestions. A URL passes through openUrl, which first lets
 * tryHandleAsExternalUrl claim email addresses, non-web schemes, file downloads and special links,
 * then opens foreign hosts as web pages, and otherwise parses the URL into a DeepLink that
 * processDeepLink hands back to this router for navigation. Many open methods check UserSession
 * and, for a guest, start LoginActivity with a destination path to resume afterwards. The object
 * also keeps shared state: a lazily loaded campaign URL that expires after inactivity, and the
 * currently shown loading dialog.
 */
package app.actions

import analytics.FirebaseTracker
import analytics2.SessionTracker
import analytics2.TrackingEvent
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spanned
import android.util.Patterns
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import app.auth.ApiServices
import app.feature.LoginInitState
import app.market.brand.PageType
import app.cart.events.ItemCount
import app.cart.events.Quantity
import app.deeplink.DeepLink
import app.deeplink.DestinationType
import app.dialog.ProgressDialogBuilder
import app.event.EventFlows
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Success
import kotlinx.coroutines.CoroutineScope
import app.link.ActionObj
import tw.com.norsatix.norsatix.data.linkinfo.ILink
import linkparser.DeepLinkParser
import logging.ErrorLogger
import tw.com.norsatix.norsatix.ec.OrderListActivity.OrderType
import app.payment.PaymentMethod
import app.payment.PaymentResult
import routes.Paths
import search2.QuerySuggestionBrand
import search2.QuerySuggestionBreadcrumb
import search2.QuerySuggestionKeyword
import search2.QuerySuggestionResult
import text.TextUtil
import tracking.TrackingItem2
import transition.TransitionHelper
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.search.SuggestionsResult
import tw.com.norsatix.norsatix.ec.OrderListActivity
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity
import tw.com.norsatix.norsatix.ec.shoppingcart.ShoppingCartActivity
import tw.com.norsatix.norsatix.ec.web.NewWebViewActivity
import tw.com.norsatix.norsatix.login.LoginActivity
import tw.com.norsatix.norsatix.market.MarketNewBrandActivity
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryGroupBuyListActivity
import tw.com.norsatix.norsatix.mine.BabyEditActivity
import tw.com.norsatix.norsatix.mine.MgmActivity
import tw.com.norsatix.norsatix.mine.ShoppingMoneyActivity
import tw.com.norsatix.norsatix.mycoupon.CouponsActivity
import tw.com.norsatix.norsatix.payment.PaymentStatusActivity
import app.search2.RequestUtils.showLoading
import app.user.UserSession
import util.StringUtil
import java.util.concurrent.CancellationException

object LinkRouter {

    /**
     * Maps the search API response into brand, category and keyword suggestions. A missing body
     * becomes an IllegalStateException that is caught below and returned as Failure, so callers
     * see a single error path.
     */
    suspend fun fetchSuggestions(query: String): Either<Exception, QuerySuggestionResult> {
        return try {
            val response = ApiServices.moshiApiShoppingSearchService.getSuggestions(query, "android")
            val search = response.body() ?: throw IllegalStateException("suggest API failed: ${response.message()}")
            Success(QuerySuggestionResult(
                search.toBrandSuggestions(),
                search.toCategorySuggestions(),
                search.toKeywordSuggestions(),
            ))
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation keeps propagating; otherwise the general
            // Exception handler below would turn a cancelled request into an ordinary Failure.
            throw e
        } catch (ex: Exception) {
            Failure(ex)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun openUrl(
        activity: FragmentActivity,
        url: String?,
        openInNewWebview: Boolean = false,
        noConsume: Boolean = false,
        trackingItem: TrackingItem2? = null,
    ): Boolean {
        // Returns false for null or empty input, so callers can fall back to their own handling.
        if (url.isNullOrEmpty()) return false

        val uri = url.toUri()
        if (tryHandleAsExternalUrl(activity, uri)) return true

        // Hosts outside the app's own domain are opened as plain web pages
        val host = uri.host
        // A substring test on the host. URLs without a host, such as relative paths, skip this
        // branch and go to deep-link parsing.
        if (host != null && !host.contains("shop.example")) {
            if (openInNewWebview) {
                val intent = Intent(activity, NewWebViewActivity::class.java)
                intent.putExtra("keyRootUrl", url)
                activity.startActivity(intent)
                return true
            }
            openInBrowser(activity, url)
            return true
        }
        // Links on the app's own domain are parsed into a DeepLink. The noConsume and trackingItem
        // arguments pass straight to the parser.
        return processDeepLink(activity, DeepLinkParser.parse(url, noConsume, trackingItem), openInNewWebview)
    }

    @JvmStatic
    fun processDeepLink(
        activity: FragmentActivity,
        deepLink: DeepLink,
        openInNewWebview: Boolean,
    ): Boolean {
        // The parser uses NONE when no in-app destination matched. The raw URI then goes to the
        // in-app web view only if requested; otherwise false tells the caller nothing was opened.
        if (deepLink.type == DestinationType.NONE) {
            if (openInNewWebview) {
                val url = deepLink.uri.toString()
                val intent = Intent(activity, NewWebViewActivity::class.java)
                intent.putExtra("keyRootUrl", url)
                activity.startActivity(intent)
                return true
            }
            return false
        }
        // The DeepLink receives this router so it can call back into the open methods below.
        deepLink.navigate(this, activity)
        return true
    }

    @JvmStatic
    @JvmOverloads
    fun processLinkV2(
        activity: FragmentActivity,
        link: ILink,
        openInNewWebview: Boolean = false,
        trackingItem: TrackingItem2? = null,
    ): Boolean {
        // Delegates to openUrl with noConsume fixed to false. A null link.url ends up returning
        // false.
        return openUrl(activity, link.url, openInNewWebview, noConsume = false, trackingItem = trackingItem)
    }

    fun showHtmlDialog(context: Context, coroutineScope: CoroutineScope, message: Int) {
        // Only one dialog is tracked at a time. While alertDialog is set, later calls do nothing,
        // and so do calls with a non-Activity or finishing context, since a dialog needs a live
        // window.
        if (alertDialog != null) return
        if (context !is Activity || context.isFinishing) return

        val builder = ProgressDialogBuilder(context)
        // The string resource is parsed as legacy-mode HTML so that markup in the message renders
        // in the title.
        val text: Spanned = HtmlCompat.fromHtml(builder.context.getString(message), HtmlCompat.FROM_HTML_MODE_LEGACY)
        builder.binding.titleText.text = text
        builder
            .setCancelable(false)
            .create()
            .also {
                coroutineScope.showLoading(it)
                // Stored so the guard above can block a second dialog.
                alertDialog = it
            }
    }

    fun openInBrowser(context: Context, url: String) {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context, such as the
        // application context.
        context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, url.toUri()).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun openWithMimeType(context: Context, uri: Uri, mimeType: String) {
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW).setDataAndType(uri, mimeType)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Assigning data clears the MIME type set earlier. The retry therefore asks for any
            // viewer of the URI, not one that handles that specific type.
            intent.data = uri
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun tryHandleAsExternalUrl(context: Context, uri: Uri): Boolean {
        val url = uri.toString()
        // The whole URI string must match the platform email pattern. For example, a plain address
        // with no scheme matches, while a URL that merely contains an address does not.
        if (uri.toString().matches(Patterns.EMAIL_ADDRESS.pattern().toRegex())) {
            val intent = android.content.Intent(android.content.Intent.ACTION_SENDTO).apply {
                data = "mailto:".toUri()
                putExtra(android.content.Intent.EXTRA_EMAIL, arrayOf(uri.toString()))
                putExtra(android.content.Intent.EXTRA_SUBJECT, "")
                putExtra(android.content.Intent.EXTRA_TEXT, "")
            }
            context.startActivity(android.content.Intent.createChooser(intent, context.getString(R.string.write_email)))
            return true
        }
        // Any URI without an http or https scheme is dispatched here and reported as handled. An
        // exception from parsing or starting it is swallowed and still returns true, so such links
        // never reach deep-link parsing.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            try {
                if (url.startsWith("intent://")) {
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    intent.removeFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                            Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                    )
                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    openInBrowser(context, url)
                }
                return true
            } catch (ignored: Exception) {
                return true
            }
        }
        // For http(s) URLs, the last path segment's extension picks a viewer. For example, a URL
        // ending in ".pdf" opens with application/pdf.
        val name = uri.lastPathSegment
        return when {
            name != null && name.endsWith(".pdf") -> {
                openWithMimeType(context, uri, "application/pdf")
                true
            }

            name != null && name.endsWith(".zip") -> {
                openWithMimeType(context, uri, "application/zip")
                true
            }

            // Either form of this LINE account link is normalised to one fixed URL and opened
            // directly.
            url.contains("https://page.line.me/example") || url == "https://line.me/ti/p/@example" -> {
                context.startActivity(
                    android.content.Intent(android.content.Intent.ACTION_VIEW, "https://line.me/ti/p/@example".toUri())
                        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                true
            }

            else -> {
                val openInBrowser = try {
                    // A URL asks for the external browser with the query parameter open_browser=1.
                    // A parsing failure is logged and treated as no.
                    url.toUri().getQueryParameter("open_browser") == "1"
                } catch (e: Exception) {
                    ErrorLogger.log(e, mapOf("url" to url))
                    false
                }
                if (openInBrowser) {
                    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, url.toUri())
                        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setPackage("com.android.chrome")
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // Chrome 未安裝，用預設瀏覽器開啟
                        intent.setPackage(null)
                        context.startActivity(intent)
                    }
                    true
                } else {
                    // Ordinary web URLs are left to openUrl's host check.
                    false
                }
            }
        }
    }

    @JvmField
    var campaignLoaded = false
    @JvmField
    var campaignUrl = ""

    @JvmStatic
    val campaignUrlText: String
        get() {
            // Preferences are read on first access only. A missing key or a null value gives an
            // empty string.
            if (!campaignLoaded) {
                campaignUrl = AppPreferences.openPrefs(
                    AppPreferences.instance
                ).getString("key_campaign_url", "") ?: ""
                campaignLoaded = true
            }
            val currentTime = System.currentTimeMillis()
            // The campaign URL expires 30 minutes after the last recorded time
            if (currentTime - SessionTracker.lastInteractionMillis >= 1800000L) {
                val expiredTime = SessionTracker.lastInteractionMillis + 1800000L
                val bundle = Bundle()
                bundle.putLong("expiredTime", expiredTime)
                bundle.putLong("clearedTime", currentTime)
                // The expiry event carries the UTM parameters of the URL being cleared, so it is
                // logged before the field is reset.
                FirebaseTracker.addUtmParams(campaignUrl, bundle)
                FirebaseTracker.logEvent("Utm_Expired", bundle)

                this.campaignUrl = ""
                // The stored key is removed as well, so a cold start does not reload the expired
                // value.
                AppPreferences.openPrefs(AppPreferences.instance).edit().remove("key_campaign_url")
                    .apply()
            }
            return this.campaignUrl
        }

    @JvmStatic
    fun openMarketNewBrand(
        activity: FragmentActivity,
        brandId: String,
        category: String,
        highlightSpecificGroupBuyIds: String?,
        isNeedOpenGroupBuyInfoPage: Boolean,
        trackingItem: TrackingItem2?,
    ) {
        // Opens the brand screen as an L1 page with a category. openBrandPage opens the same
        // activity with page type BRAND and no category.
        val newIntent = android.content.Intent(activity, MarketNewBrandActivity::class.java).apply {
            putExtra("key_brand_id", brandId)
            putExtra("key_category", category)
            putExtra("key_page_type", PageType.L1)
            putExtra("key_algolia_tracking_item", trackingItem)
            putExtra("key_highlight_specific_group_buy_ids", highlightSpecificGroupBuyIds)
            putExtra("key_is_need_open_group_buy_info_page", isNeedOpenGroupBuyInfoPage)
        }
        activity.startActivity(newIntent)
    }

    @JvmStatic
    fun openBrandPage(
        activity: FragmentActivity,
        brandId: String,
        highlightSpecificGroupBuyIds: String?,
        isNeedOpenGroupBuyInfoPage: Boolean,
        trackingItem: TrackingItem2?,
    ) {
        val intent = android.content.Intent(activity, MarketNewBrandActivity::class.java)
        intent.putExtra("key_brand_id", brandId)
        intent.putExtra("key_page_type", PageType.BRAND)
        intent.putExtra("key_algolia_tracking_item", trackingItem)
        intent.putExtra("key_highlight_specific_group_buy_ids", highlightSpecificGroupBuyIds)
        intent.putExtra("key_is_need_open_group_buy_info_page", isNeedOpenGroupBuyInfoPage)
        activity.startActivity(intent)
    }

    @JvmStatic
    fun openMarketCategory(
        activity: FragmentActivity,
        category: String,
        subCategory: String?,
        trackingItem: TrackingItem2?
    ) {
        val newIntent = android.content.Intent(
            activity, MarketCategoryGroupBuyListActivity::class.java
        ).apply {
            putExtra("key_category", category)
            putExtra("key_subcategory", subCategory)
            putExtra("key_algolia_tracking_item", trackingItem)
        }
        activity.startActivity(newIntent)
    }

    @JvmStatic
    fun openGroupBuyGallery(
        activity: FragmentActivity,
        groupBuyId: String,
        metaTitle: String,
        position: Int,
        endDate: Long,
        isLoadGroupBuyProduct: Boolean,
        hasAnimation: Boolean,
        trackingItem: TrackingItem2?,
        transitionName: String?,
        sharedView: View?,
    ) {
        val bundle = Bundle()
        bundle.putString("key_group_buy_id", groupBuyId)
        bundle.putString("key_meta_title", metaTitle)
        bundle.putInt("key_position", position)
        bundle.putLong("key_end_date", endDate)
        bundle.putBoolean("key_is_load_group_buy_product", isLoadGroupBuyProduct)
        bundle.putBoolean("key_has_animation", hasAnimation)
        bundle.putParcelable("key_algolia_tracking_item", trackingItem)
        val newIntent = android.content.Intent(activity, GroupbuyGalleryTypeBActivity::class.java)
        newIntent.putExtras(bundle)
        // The shared-element transition needs all three inputs. If any is missing, or hasAnimation
        // is false, a plain start is used instead.
        if (hasAnimation && transitionName != null && sharedView != null) {
            // Start with a shared element transition from the given view
            TransitionHelper.startWithSharedElement(activity, newIntent, transitionName, sharedView)
            return
        }
        activity.startActivity(newIntent)
    }

    @JvmStatic
    fun openGroupBuyInfo(
        activity: FragmentActivity,
        groupBuyId: String,
        needOpenSelectProduct: Boolean,
        trackingItem: TrackingItem2?,
    ) {
        val newIntent = android.content.Intent(
            activity, GroupbuyInfoTypeBActivity::class.java
        )
        newIntent.putExtra("key_group_buy_id", groupBuyId)
        // The extra key differs from the parameter name. The receiving screen must read this exact
        // key.
        newIntent.putExtra("key_id_need_open_select_product", needOpenSelectProduct)
        newIntent.putExtra("key_algolia_tracking_item", trackingItem)
        activity.startActivity(newIntent)
    }

    @JvmStatic
    fun openPaymentStatus(
        activity: FragmentActivity,
        paymentId: String,
        paymentType: PaymentMethod,
        status: PaymentResult,
        highlightText: String?,
    ) {
        val newIntent = android.content.Intent(activity, PaymentStatusActivity::class.java)
        newIntent.putExtra("key_payment_id", paymentId)
        newIntent.putExtra("key_payment_type", paymentType)
        newIntent.putExtra("key_status", status)
        newIntent.putExtra("key_highlight_text", highlightText)
        activity.startActivity(newIntent)
    }

    @JvmStatic
    fun openCartOrLogin(context: Context, productId: String?, action: String) {
        // For a guest, the login destination is the cart path with the product id as the raw
        // query. For example, id "123" gives cartPath + "?123". When action is empty a guest gets
        // nothing opened, a rule shared by the other login-gated methods below.
        if (UserSession.isLoggedIn()) {
            context.startActivity(
                android.content.Intent(context, ShoppingCartActivity::class.java).apply {
                    putExtra("keyProdsId", productId)
                }
            )
        } else if (action.isNotEmpty()) {
            val text = StringBuilder(Paths.cartPath).apply {
                productId?.let { append("?$it") }
            }.toString()
            openLogin(context, action, destinationAction = ActionObj(text))
        }
    }

    @JvmStatic
    @JvmOverloads
    fun openOrderList(
        context: Context,
        type: OrderType,
        path: String? = null,
        query: String? = null,
        action: String = "",
    ) {
        if (UserSession.isLoggedIn()) {
            context.startActivity(
                android.content.Intent(context, OrderListActivity::class.java).apply {
                    // The order type is passed as its ordinal, so reordering OrderType constants
                    // changes what the receiver reads.
                    putExtra("key_order_type", type.ordinal)
                    putExtra("key_order_path", path)
                    putExtra("key_order_query", query)
                }
            )
        } else if (action.isNotEmpty()) {
            // The same type, path and query are turned into a path string, so the order list can
            // be reached again after login.
            val destination = TextUtil.buildOrderPath(type, path, query)
            openLogin(context, action, destinationAction = ActionObj(destination))
        }
    }

    @JvmStatic
    @JvmOverloads
    fun openEmailLogin(
        context: Context,
        trackingEvent: TrackingEvent,
        initState: LoginInitState = LoginInitState.NORMAL,
    ) {
        // The tracking event label becomes the login entrance action, with no post-login
        // destination.
        return openLogin(context, trackingEvent.label, initState, null)
    }

    @JvmStatic
    fun openLoginFromLauncher(
        context: Context,
        loginLauncher: ActivityResultLauncher<android.content.Intent>,
        trackingEvent: TrackingEvent,
    ) {
        val action = trackingEvent.label
        val intent =
            android.content.Intent(context, LoginActivity::class.java)
                .putExtra("key_init_state", LoginInitState.NORMAL.ordinal)
                .putExtra("key_entrance_action", action)
                .putExtra("key_destination_action", null as Parcelable?)
        loginLauncher.launch(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun openLogin(
        context: Context,
        entranceAction: String?,
        initState: LoginInitState = LoginInitState.NORMAL,
        destinationAction: ActionObj? = null,
    ) {
        // Every login entry point builds this intent. initState travels as its ordinal, and
        // destinationAction is the path LoginActivity can follow after success.
        val intent =
            android.content.Intent(context, LoginActivity::class.java)
                .putExtra("key_init_state", initState.ordinal)
                .putExtra("key_entrance_action", entranceAction)
                .putExtra("key_destination_action", destinationAction)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openMemberCenter(context: Context, action: String) {
        if (UserSession.isLoggedIn()) {
            context.startActivity(android.content.Intent(context, MgmActivity::class.java))
        } else if (action.isNotEmpty()) {
            openLogin(context, action, destinationAction = ActionObj(Paths.mgmPath))
        }
    }

    @JvmStatic
    fun openShoppingMoney(context: Context, action: String) {
        if (UserSession.isLoggedIn()) {
            context.startActivity(
                android.content.Intent(
                    context, ShoppingMoneyActivity::class.java
                )
            )
        } else if (action.isNotEmpty()) {
            openLogin(context, action, destinationAction = ActionObj(Paths.shoppingMoneyPath))
        }
    }

    @JvmStatic
    fun openCoupons(context: Context, action: String) {
        if (UserSession.isLoggedIn()) {
            context.startActivity(android.content.Intent(context, CouponsActivity::class.java))
        } else if (action.isNotEmpty()) {
            openLogin(context, action, destinationAction = ActionObj(Paths.couponsPath))
        }
    }

    @JvmStatic
    @JvmOverloads
    fun openBabyEdit(context: Context, launcher: ActivityResultLauncher<android.content.Intent>? = null, action: String = "") {
        if (UserSession.isLoggedIn()) {
            val intent = android.content.Intent(context, BabyEditActivity::class.java)
            when {
                // With a launcher the caller receives the edit result; without one the screen is
                // started with nothing returned.
                launcher != null -> launcher.launch(intent)
                else -> context.startActivity(intent)
            }
        } else if (action.isNotEmpty()) {
            openLogin(context, action, destinationAction = ActionObj(Paths.babyEditPath))
        }
    }

    @JvmStatic
    fun openTrackedLogin(type: Int, context: Context, action: String) {
        // Logged-in users get no screen here; two events are posted through EventFlows instead, a
        // fixed ItemCount of 2 and a Quantity holding the type.
        if (UserSession.isLoggedIn()) {
            EventFlows.post(ItemCount(2))
            EventFlows.post(Quantity(type))
        } else if (action.isNotEmpty()) {
            // Only types 0 and 1 map to order paths. Any other type gives an empty destination
            // path.
            val path = when (type) {
                0 -> Paths.orderPathType0
                1 -> Paths.orderPathType1
                else -> ""
            }
            openLogin(context, action, destinationAction = ActionObj(path))
        }
    }

    @JvmStatic
    val systemVersionInfo: String
        get() {
            // For example, SDK 34 with release "14" gives "Android SDK: 34 (14)".
            return "Android SDK: ${Build.VERSION.SDK_INT} (${Build.VERSION.RELEASE})"
        }

    @JvmStatic
    val deviceModelName: String
        get() {
            // When the model already starts with the manufacturer (case-sensitive), only the
            // capitalised model is returned; otherwise the capitalised manufacturer is prepended
            // with a space. The return inside apply leaves the getter directly.
            return Build.MANUFACTURER.let {
                Build.MODEL.apply {
                    return if (startsWith(it)) {
                        StringUtil.capitalize(this)
                    } else {
                        "${StringUtil.capitalize(it)} $this"
                    }
                }
            }
        }

    /**
     * The dialog created by showHtmlDialog. While non-null, further showHtmlDialog calls are
     * ignored.
     */
    var alertDialog: AlertDialog? = null
}

fun SuggestionsResult.toBrandSuggestions(): List<QuerySuggestionBrand> {
    // A missing query id becomes an empty string. Every brand hit shares the query id and index
    // name of the brand index.
    val query = meta.indexInfo.brand.queryId ?: ""
    // Each image URL is the CDN prefix joined to imagePath, or the bare prefix when the path is
    // null. Each action URL comes from ActionObj wrapping the hit path, or an empty path when
    // null.
    return data.brand.map { hit ->
        QuerySuggestionBrand(
            hit.objectId,
            query,
            hit.name,
            String.format("%s%s", "https://cdn-images.shop.example", hit.imagePath ?: ""),
            ActionObj(hit.path ?: "").actionUrl,
            hit.highlightResult?.get("name")?.matchedWords ?: emptyList<String>(),
            meta.indexInfo.brand.index,
        )
    }
}

fun SuggestionsResult.toCategorySuggestions(): List<QuerySuggestionBreadcrumb> {
    // Same mapping as brands, but using the category index metadata and the "breadcrumb"
    // highlight, with no image.
    val query = meta.indexInfo.category.queryId ?: ""
    return data.category.map { hit ->
        QuerySuggestionBreadcrumb(
            hit.objectId,
            query,
            hit.breadcrumb,
            ActionObj(hit.path ?: "").actionUrl,
            hit.highlightResult?.get("breadcrumb")?.matchedWords ?: emptyList<String>(),
            meta.indexInfo.category.index,
        )
    }
}

fun SuggestionsResult.toKeywordSuggestions(): List<QuerySuggestionKeyword> {
    // Keyword hits carry no query id or index. The count falls back to 0 when the hit has no
    // product data.
    return data.keyword.map { hit ->
        QuerySuggestionKeyword(
            hit.product?.exactNbHits ?: 0,
            hit.query,
            hit.highlightResult?.get("query")?.matchedWords ?: emptyList<String>(),
        )
    }
}
