/*
 * Receives calls from JavaScript running in a WebView and turns them into app-side effects. Most
 * methods post an event on the EventBus so screens can react, and image clicks also go out on
 * ChannelBus. Cart calls write into ShoppingCart or SharedPrefWrapper, analytics JSON goes to
 * Analytics, and raw event strings go to a lazily built BridgeHandler. WebView runs these methods
 * on its bridge thread, not the main thread.
 */
package tw.com.norsatix.norsatix.ec.web

import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.greenrobot.event.EventBus
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.core.usecase.tracking.SendPurchaseEventCase
import tw.com.norsatix.norsatix.data.SharedPrefWrapper
import tw.com.norsatix.norsatix.ec.shoppingcart.ShoppingCart
import tw.com.norsatix.norsatix.event.image.ImageClickEvent
import tw.com.norsatix.norsatix.event.webview.ScrollTopEvent
import tw.com.norsatix.norsatix.event.webview.ScrollUpStateEvent
import tw.com.norsatix.norsatix.event.webview.ToolbarVisibilityEvent
import tw.com.norsatix.norsatix.util.ChannelBus

class WebViewJavaScriptInterface {

    /**
     * Built only on the first onEvent call, so pages that never send events never create it.
     */
    private val bridgeHandler by lazy {
        BridgeHandler(SendPurchaseEventCase())
    }

    @JavascriptInterface
    fun onClickImgForIndexAndType(index: String?) {
        // A null index becomes an empty string, so subscribers never see null. The same event goes
        // to both buses.
        EventBus.getDefault().post(ImageClickEvent(index ?: ""))
        ChannelBus.post(ImageClickEvent(index ?: ""))
    }

    /**
     * 打開app返回頂部button的拖曳監控
     */
    @JavascriptInterface
    fun openScrollUpState() {
        EventBus.getDefault().post(ScrollUpStateEvent(true))
    }

    /**
     * 關閉app返回頂部button的拖曳監控
     */
    @JavascriptInterface
    fun closeScrollUpState() {
        EventBus.getDefault().post(ScrollUpStateEvent(false))
    }

    @JavascriptInterface
    fun trackingBridge(json: String?) {
        Analytics.getInstance().trackFromJson(json)
    }

    @JavascriptInterface
    fun scrollTop(number: Int) {
        EventBus.getDefault().post(ScrollTopEvent(number))
    }

    @JavascriptInterface
    fun updateSelectedProd(json: String?) {
        // Null or empty JSON leaves the cart as it is. Otherwise the array is read as a set, so
        // duplicates collapse: ["a","a","b"] becomes {a, b}, which then replaces the cart's items.
        if (json != null && !TextUtils.isEmpty(json)) {
            val selectItems = Gson().fromJson<HashSet<String>>(json, object : TypeToken<HashSet<String>>() {}.type)
            ShoppingCart.replaceItems(selectItems)
        }
    }

    @JavascriptInterface
    fun updateShoppingCartCount(number: String?) {
        // Null is read as "0". Unparsable text such as "3.5" or "" falls back to 0, so no
        // exception crosses the bridge and the stored count becomes 0.
        val count = try {
            Integer.parseInt(number ?: "0")
        } catch (e: Exception) {
            0
        }

        SharedPrefWrapper.setShoppingCartCount(count)
    }

    @JavascriptInterface
    fun onEvent(eventJsonString: String) {
        bridgeHandler.handleEvent(eventJsonString)
    }

    @JavascriptInterface
    fun showToolbar() {
        EventBus.getDefault().post(ToolbarVisibilityEvent(true))
    }

    @JavascriptInterface
    fun hideToolbar() {
        EventBus.getDefault().post(ToolbarVisibilityEvent(false))
    }
}
