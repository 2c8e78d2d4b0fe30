/*
 * Turns tracking events sent as JSON by the web front end into native analytics calls and a
 * server-side purchase report. handleEvent parses the string into BridgeEventData and branches on
 * its eventName. Most branches pass typed values from the properties map to AnalyticsManager on
 * the caller's thread. "Track Purchase" instead starts a background coroutine that reports the
 * transaction with the current UTM URL. handleEvent returns without waiting for that coroutine.
 */
package tw.com.norsatix.norsatix.ec.web

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.analytics.AnalyticsManager
import tw.com.norsatix.norsatix.core.usecase.tracking.SendPurchaseEventCase
import tw.com.norsatix.norsatix.data.tracking.BridgeEventData
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.UtmManager
import tw.com.norsatix.norsatix.util.moshi.MoshiHelper

/**
 * Web 端 JavaScript 橋接事件處理器。
 *
 * 將來自 Web 前端的電商追蹤事件轉派給對應的追蹤邏輯，
 * 並向伺服器回報購買事件。
 *
 * ## 執行緒
 * 購買事件以 [GlobalScope] 協程送出。
 *
 * @property sendPurchaseEventCase 用於向伺服器提交購買事件（必須注入）。
 * @property utmManager UTM 管理器，預設為 [UtmManager]。
 * @property analyticsManager 分析追蹤管理器，預設為 [AnalyticsManager]。
 *
 * @see tw.com.norsatix.norsatix.core.usecase.tracking.SendPurchaseEventCase
 */
class BridgeHandler(
    private val sendPurchaseEventCase: SendPurchaseEventCase,
    private val utmManager: UtmManager = UtmManager,
    private val analyticsManager: AnalyticsManager = AnalyticsManager
) {
    /**
     * 處理來自 Web 端的單一 Bridge 事件。
     *
     * 解析 [eventJsonString] 為 [BridgeEventData]，並依 `eventName` 分派給
     * 對應的追蹤邏輯。未知事件名稱將被靜默忽略。
     *
     * @param eventJsonString Web 端傳送的 JSON 格式事件字串。
     */
    @Throws(IOException::class)
    fun handleEvent(eventJsonString: String) {
        Logger.debug("BridgeHandler handleEvent eventJsonString = $eventJsonString")
        // Parsing happens before any branch, so the properties map in every branch comes from this
        // one decoded object.
        val event = MoshiHelper.fromJson(eventJsonString, BridgeEventData::class.java)

        // Each property is read with getValue and a hard cast. A missing key throws
        // NoSuchElementException, and a value of another type throws ClassCastException. Either
        // one aborts the event before its tracking call runs.
        when (event.eventName) {
            "Track Begin Checkout" -> {
                // "Track Begin Checkout" is sent to trackOrderComplete with only trackingId and
                // isLoggedIn, and any other properties are ignored.
                analyticsManager.trackOrderComplete(
                    event.properties.getValue("trackingId") as String,
                    event.properties.getValue("isLoggedIn") as Boolean
                )
            }

            "Track View Checkout Page" -> {
                // All four keys must be present, including "isLackOfbuyerInfo" with that exact
                // spelling, or the cast chain throws.
                analyticsManager.trackCheckout(
                    event.properties.getValue("trackingId") as String,
                    event.properties.getValue("isLoggedIn") as Boolean,
                    event.properties.getValue("paymentId") as String,
                    event.properties.getValue("isLackOfbuyerInfo") as Boolean
                )
            }

            "Track Confirm Checkout" -> {
                // httpCode is cast as a String, not a number, so the web side must send it quoted.
                analyticsManager.trackPaymentFailure(
                    event.properties.getValue("trackingId") as String,
                    event.properties.getValue("isLoggedIn") as Boolean,
                    event.properties.getValue("paymentId") as String,
                    event.properties.getValue("paymentType") as String,
                    event.properties.getValue("isSuccess") as Boolean,
                    event.properties.getValue("isClientValidationError") as Boolean,
                    event.properties.getValue("httpCode") as String
                )
            }

            "Track Purchase" -> {
                // transactionId is read here, on the caller's thread, so a missing key throws
                // before the coroutine is launched.
                val transactionId = event.properties.getValue("transactionId") as String

                // Send server-side purchase event
                GlobalScope.launch(Dispatchers.IO) {
                    // getUtmUrl runs inside the coroutine on Dispatchers.IO, so the UTM value is
                    // the one current at send time, not at the moment the event arrived.
                    sendPurchaseEventCase.execute(
                        SendPurchaseEventCase.PurchaseEventParams(
                            transactionId,
                            utmManager.getUtmUrl()
                        )
                    )
                }
            }

            "Track View Baby Birth Banner" -> {
                // This branch and the next two ignore the event's properties completely and only
                // invoke the named AnalyticsManager method.
                analyticsManager.trackAmplitudeFlush()
            }

            "Track Click Baby Birth Banner" -> {
                analyticsManager.trackAmplitudeOnlyEvent()
            }

            "Track Click Add Baby Profile" -> {
                analyticsManager.clearAmplitudeSession()
            }

            "Track View Shopping Cart" -> {
                // hasAvailableCoupon is cast to String, not Boolean, unlike the other flags in
                // this handler.
                analyticsManager.trackCouponAvailability(
                    event.properties.getValue("trackingId") as String,
                    event.properties.getValue("isLoggedIn") as Boolean,
                    event.properties.getValue("hasAvailableCoupon") as String
                )
            }

            else -> {}
        }
    }
}
