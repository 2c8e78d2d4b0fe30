/*
 * Sends cart and purchase events to Facebook through one AppEventsLogger. Add to cart carries a
 * value and a product id; a payment carries an amount, the item ids and the item count.
 */
package tw.com.norsatix.norsatix.analytics.target

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.data.tracking.TrackingPayment

/**
 * Sends cart and purchase events to Facebook's app events.
 */
object FacebookAnalyticHelper {

    /**
     * Created on first use from NorsaTixApp.instance, which must be set by then.
     */
    private val logger: AppEventsLogger by lazy { AppEventsLogger.newLogger(NorsaTixApp.instance) }

    fun trackAddToCart(value: Double, productId: String) {
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, value, Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, productId)
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        })
    }

    /**
     * The amount is the sum of the items' prices, in the first item's currency.
     */
    fun trackPayment(trackingPayment: TrackingPayment) {
        val items = trackingPayment.orderItems
        // An order with no items logs nothing. An unknown currency code makes Currency.getInstance
        // throw.
        val currency = items.firstOrNull()?.currency ?: return
        logger.logPurchase(BigDecimal.valueOf(items.sumOf { it.price }), Currency.getInstance(currency), Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, items.joinToString(",") { it.id })
            // Ids are joined by commas and the count sums quantities: lines a×3 and b×1 give "a,b"
            // and 4.
            putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, items.sumOf { it.quantity })
        })
    }

    fun trackPurchase() = logger.logEvent("Purchase Completed")
}
