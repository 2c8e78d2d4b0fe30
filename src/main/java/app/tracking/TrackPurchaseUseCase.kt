/*
 * Records a completed payment, fetches its tracking data with up to three attempts and reports the
 * purchase to Amplitude, Firebase and Facebook. The payment row is stored locally first and
 * deleted only after a fetch succeeds and every report call has run. Items that share a headId are
 * merged before the Firebase and Facebook payloads are built. Firebase reporting is skipped for
 * transaction ids already in VisitedSet. The stored campaign URL is then cleared, depending on its
 * utm_source.
 */
package app.tracking

import analytics.FacebookContentTracker
import analytics.FirebaseTracker
import analytics2.AnalyticsTracker
import app.actions.AppPreferences
import app.actions.LinkRouter
import app.actions.PendingCouponSaver
import app.actions.VisitedSet
import app.bundle.BundleFactory
import app.di.DependencyHolder
import tw.com.norsatix.norsatix.base.Either
import app.fetch.RequestExecutor
import tw.com.norsatix.norsatix.base.Either.Success
import app.payment2.TrackingPaymentEntity
import app.util3.ParcelHelper
import android.os.Bundle
import androidx.core.net.toUri
import com.amplitude.core.events.RevenueEvent
import com.facebook.appevents.AppEventsLogger
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import service.TrackingApiService
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.data.tracking.TrackingItem
import tw.com.norsatix.norsatix.data.tracking.TrackingPayment
import tw.com.norsatix.norsatix.database.NorsaTixDatabase
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

/**
 * Reports purchase events after a transaction completes.
 */
class TrackPurchaseUseCase : RequestExecutor() {

    /**
     * Used only through trackingStore, which performs the tracking-data request.
     */
    private val repository = TrackingApiService()
    /**
     * Its execute result decides whether this attempt reports the purchase or waits and retries.
     */
    private val trackingStore = TrackingPaymentAction(repository)
    private val linkRouter = LinkRouter

    /**
     * Entry point for RequestExecutor, which hands over an untyped input.
     */
    override suspend fun perform(input: Any?): Either<Exception, Any?> {
        // Throws ClassCastException if input is not a PaymentUtmParams.
        return trackPurchase(input as PaymentUtmParams)
    }

    /**
     * Saves the payment, fetches its tracking data and reports the purchase
     * to Amplitude, Firebase and Facebook.
     *
     * @param paymentDetails source payment information
     */
    suspend fun trackPurchase(paymentDetails: PaymentUtmParams): Either<Exception, Any?> {
        // The id keys both the local row and the tracking request, and the row is later deleted by
        // the same id.
        val paymentId = paymentDetails.paymentId
        // It may be empty, and then no utm_* properties are added to the Amplitude revenue event.
        val utmUrl = paymentDetails.utmUrl

        // Save the payment record first.
        val trackingPaymentEntity = TrackingPaymentEntity(
            paymentId, utmUrl
        )
        // The row is written before any network call, so if all attempts fail the row stays in the
        // database.
        NorsaTixDatabase.getInstance().trackingPaymentDao().addPayment(trackingPaymentEntity)

        // Try up to 3 times, waiting 10 seconds after each failed attempt.
        val maxRetries = 3
        // With three attempts, failure costs about 30 seconds, because the delay also follows the
        // last failed attempt.
        var retryCount = 0
        val params = TrackingPaymentParams(paymentId)

        // maxRetries is above zero, so the loop runs at least once and this value is set before
        // the final return.
        lateinit var trackingPaymentEither: Either<Exception, Any?>
        while (retryCount < maxRetries) {
            trackingPaymentEither = trackingStore.execute(params)
            if (trackingPaymentEither is Success<*>) {
                // A successful result is assumed to carry a TrackingPayment, and any other type
                // throws ClassCastException.
                val payment = (trackingPaymentEither as Success<*>).right as TrackingPayment
                val paymentType = payment.paymentType
                val tPaymentId = payment.paymentId
                val orderItems = payment.orderItems

                val total = payment.total

                val amplitudeTarget = AnalyticsTracker.amplitudeTarget

                // Track Amplitude revenue
                val totalItemCount = orderItems.sumOf { it.quantity }
                val properties = LinkedHashMap<String, Any?>()
                properties["payment_id"] = tPaymentId
                // Only the utm_* parameters present in the URL are copied, and missing ones are
                // left out of the map.
                if (utmUrl.isNotEmpty()) {
                    val uri = utmUrl.toUri()
                    listOf(
                        "utm_source",
                        "utm_medium",
                        "utm_campaign",
                        "utm_term",
                        "utm_content"
                    ).forEach { param ->
                        uri.getQueryParameter(param)?.let { properties[param] = it }
                    }
                }
                val revenueEvent = RevenueEvent()
                // If there are no items or the quantities sum to 0, the quantity is raised to 1;
                // price and revenue both carry the full total.
                properties["\$quantity"] = totalItemCount.coerceAtLeast(1)
                properties["\$price"] = total
                properties["\$revenue"] = total
                revenueEvent.eventProperties = properties
                amplitudeTarget.client.revenue(revenueEvent)

                // Track Amplitude purchase success page event
                amplitudeTarget.trackPageEvent(
                    "\$purchasing-v1/",
                    "Success",
                    mapOf(
                        "trackingId" to payment.trackingId,
                        "paymentId" to tPaymentId,
                        "paymentType" to paymentType,
                        "total" to total,
                        "shippingFee" to payment.shippingFee
                    )
                )

                // Merge duplicate products.
                val groupedItems = orderItems
                    .groupBy { it.headId }
                    .map { entry ->
                        val sameProductItems = entry.value
                        // A headId with a single entry keeps its original TrackingItem unchanged.
                        if (sameProductItems.size == 1) {
                            sameProductItems.first()
                        } else {
                            // For a merged item, price and quantity are summed and the other
                            // fields come from the first entry; for example, items priced 100 and
                            // 50 with quantities 1 and 2 become price 150 and quantity 3.
                            TrackingItem(
                                sameProductItems.first().id,
                                sameProductItems.first().headId,
                                sameProductItems.first().name,
                                sameProductItems.first().brand,
                                sameProductItems.sumOf { it.price },
                                sameProductItems.first().currency,
                                sameProductItems.sumOf { it.quantity },
                                sameProductItems.first().category
                            )
                        }
                    }

                // The copy differs from payment only in that orderItems is replaced by the merged
                // list.
                val finalPayment = payment.copy(
                    tPaymentId, payment.paymentType, payment.shippingFee, payment.total,
                    payment.currency, payment.discount, groupedItems, payment.trackingId
                )


                // Both the Firebase and Facebook payloads read these merged items, so each headId
                // appears once in them.
                val firebaseItems = finalPayment.orderItems
                val currency = finalPayment.currency
                val transactionId = finalPayment.paymentId
                val value = finalPayment.total

                // Each transaction is reported to Firebase only once.
                if (!VisitedSet.visited.contains(transactionId)) {
                    if (!VisitedSet.visited.contains(transactionId)) {
                        // The id is marked as visited here, so a later retry or repeat call for
                        // the same transaction skips the Firebase block.
                        VisitedSet.visited.add(transactionId)
                        // The coupon save runs on the IO dispatcher in GlobalScope and is not
                        // awaited, so reporting continues without waiting for it.
                        GlobalScope.launch(Dispatchers.IO) {
                            PendingCouponSaver(transactionId, currency, value).save()
                        }
                    }

                    // Combine item details into the Firebase payload.
                    val itemBundles = firebaseItems.map { item ->
                        Bundle().apply {
                            // item_id carries headId, not the item's own id, matching the key used
                            // for merging.
                            putString("item_id", item.headId)
                            putString("item_name", item.name)
                            putString(
                                "item_category",
                                ParcelHelper.buildCategoryPath(item.category)
                            )
                            putString("item_brand", item.brand)
                            putDouble("price", item.price)
                            putString("currency", item.currency)
                            putLong("quantity", item.quantity.toLong())
                        }
                    }

                    // putParcelableArrayList takes an ArrayList, so the mapped list is copied into
                    // one.
                    val itemsArray = ArrayList(itemBundles)

                    val eventParams = Bundle().apply {
                        putParcelableArrayList("items", itemsArray)
                        putString("transaction_id", transactionId)
                        putDouble("value", value)
                        putDouble("shipping", finalPayment.shippingFee)
                        putString("currency", currency)
                    }

                    // Track campaign parameters
                    FirebaseTracker.addUtmParams(utmUrl, eventParams)

                    // Track Firebase purchase event
                    FirebaseTracker.logEvent("purchase", eventParams)
                }

                // Track Facebook purchase; reading the target creates it on first use.
                FacebookContentTracker.INSTANCE
                // After merging, this total still equals the sum of the original item quantities.
                val totalQuantity = firebaseItems.sumOf { it.quantity }

                val contents = firebaseItems.map {
                    buildMap<String, Any?> {
                        put("id", it.headId)
                        put("quantity", it.quantity)
                        put("content_name", it.name)
                        put("content_category", ParcelHelper.buildCategoryPath(it.category))
                    }
                }

                // The contents are serialized as a JSON array of objects for the fb_content
                // parameter.
                val contentsJson = DependencyHolder.getMoshi()
                    .adapter<List<Map<String, Any?>>>(
                        Types.newParameterizedType(List::class.java, Map::class.java)
                    )
                    .toJson(contents)

                val facebookParams = BundleFactory.bundleOf(
                    "fb_content_type", "product",
                    "fb_currency", currency
                ).apply {
                    putInt(
                        "fb_num_items",
                        totalQuantity
                    )
                    putString(
                        "fb_content",
                        contentsJson
                    )
                }

                // One logger per Facebook application id.
                val loggers = FacebookContentTracker.targets.map {
                    // Each target is cast to String and used as an application id, and a
                    // non-String target throws ClassCastException.
                    AppEventsLogger.newLogger(NorsaTixApp.instance, it as String)
                }
                // Every logger sends the same amount, currency and parameters;
                // Currency.getInstance throws IllegalArgumentException for a code it does not
                // know.
                for (logger in loggers) {
                    logger.logPurchase(
                        BigDecimal.valueOf(finalPayment.total),
                        Currency.getInstance(currency),
                        facebookParams
                    )
                }

                // Delete payment information.
                NorsaTixDatabase.getInstance().trackingPaymentDao()
                    .deletePayment(paymentDetails.paymentId)

                // Clear the campaign URL unless it came from LINE Shopping.
                val campaignUrl = linkRouter.campaignUrl
                // An empty campaign URL leaves nothing to clear.
                if (campaignUrl.isNotEmpty()) {
                    val uri = campaignUrl.toUri()
                    // If the URL has no utm_source parameter, it is kept in memory and in
                    // preferences.
                    uri.getQueryParameter("utm_source")?.let { utmSource ->
                        if (utmSource.lowercase(Locale.getDefault()) != "lineshopping") {
                            linkRouter.campaignUrl = ""
                            // The persisted key is removed as well, so the cleared URL does not
                            // come back from preferences.
                            AppPreferences.openPrefs(AppPreferences.instance).edit().remove("key_campaign_url").apply()
                        }
                    }
                }

                // This returns the successful fetch result, not the result of any reporting call.
                return trackingPaymentEither
            }
            // A delay follows each failed fetch, including the third.
            delay(10_000)
            retryCount++
        }

        // This is reached only after every attempt fails, and returns the failure from the last
        // attempt.
        return trackingPaymentEither
    }
}
