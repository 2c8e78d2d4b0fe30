/*
 * Encrypts card details to submit a payment, and refreshes the product page's brand summary slot.
 * payWithCard serialises the card fields and paymentId to JSON with Moshi, encrypts them with RSA
 * OAEP under the public key of a bundled X.509 certificate, Base64-encodes the ciphertext and
 * passes it to the pay use case. loadBrandSummary fetches brand info, then, under the view model's
 * mutex, either replaces the BrandState item in currentItems or removes it, and pushes a matching
 * positioned list update.
 */
package app.payment.coroutines

import android.util.Base64

import app.checkout.paymentshipping.BrandData

import com.squareup.moshi.Types

import app.creditcardpay.CreditCardPayViewModel
import app.creditcardpay.PaymentResultCallback

import app.di.DependencyHolder

import kotlinx.coroutines.sync.withLock

import listupdate.ListUpdateOperation
import listupdate.PositionedListUpdate

import app.market.BrandState

import app.product.query.SubcategoryParams

import payrequest.PayByCreditCardRequest

import app.viewmodel.ProductDetailViewModel

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.market.MarketBrandInfo

import java.nio.charset.Charset
import java.security.PublicKey
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory

import javax.crypto.Cipher

internal suspend fun CreditCardPayViewModel.payWithCard(cardNumber: String, cardCVC: String,
                                                        cardExpirationYear: String, cardExpirationMonth: String) {
    val payload = mapOf("card_number" to cardNumber, "cvc2" to cardCVC,
        "expiry_date" to "20${cardExpirationYear}${cardExpirationMonth}", "payment_id" to paymentId)
    val json = DependencyHolder.getMoshi()
        .adapter<Map<String, String>>(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), null)
        .toJson(payload)

    val baseUrl = "https://shop.example"
    // The dev certificate is picked only for a base URL outside both the production and staging
    // prefixes, so with this baseUrl the production certificate is used.
    val certificateFile = if (!baseUrl.startsWith("https://shop.example") &&
        !baseUrl.startsWith("https://staging.shop.example")) "public_upn_dev.pem" else "public_upn_production.pem"
    val stream = application.assets.open(certificateFile)
    var key: PublicKey? = null
    try {
        val certificate = CertificateFactory.getInstance("X.509").generateCertificate(stream)
        key = certificate.publicKey
    } catch (e: CertificateException) {
        e.printStackTrace()
    } finally {
        // The asset stream is closed whether or not the certificate parses.
        stream.close()
    }
    val bytes = json.toByteArray(Charset.defaultCharset())
    val cipher = Cipher.getInstance("RSA/NONE/OAEPPadding")
    cipher.init(Cipher.ENCRYPT_MODE, key)
    // NO_WRAP keeps the Base64 text on one line, with no line breaks inside the request value.
    val encrypted = Base64.encodeToString(cipher.doFinal(bytes), Base64.NO_WRAP)

    // The result is folded into one of two PaymentResultCallback instances on this view model,
    // told apart by the codes 1 and 2.
    payByCreditCardCase.execute<PayByCreditCardRequest, Any?>(PayByCreditCardRequest(encrypted))
        .fold(PaymentResultCallback(this, 1), PaymentResultCallback(this, 2))
}

internal suspend fun ProductDetailViewModel.loadBrandSummary(brandUrl: String) {
    // A failed call, or a success whose value is not MarketBrandInfo, yields null, which leads to
    // the slot being removed.
    val result = (getBrandSummaryCase.execute<SubcategoryParams, Any?>(SubcategoryParams(brandUrl, null, null)) as? Either.Success<*>)?.value as? MarketBrandInfo
    val brandState = result?.let {
        // productInfo must be non-null here; a missing brand link becomes an empty string.
        BrandState(false, BrandData(it.brand.image, it.brand.name, it.review.rating, it.review.count,
            it.itemSoldCount, productInfo!!.detail.brandInfo?.link?.url ?: ""))
    }
    // The lock makes finding, changing and announcing the slot one step, so concurrent edits of
    // currentItems cannot shift the index in between.
    mutex.withLock {
        val index = currentItems.mapIndexedNotNull { index: Int, item -> if (item is BrandState) index else null }
            .firstOrNull() ?: -1
        // Removing and then reinserting at the same index keeps the brand slot in place, reported
        // as one UPDATE_RANGE rather than a remove plus an insert.
        currentItems.removeAt(index)
        if (brandState != null) {
            currentItems.add(index, brandState)
            getItems().k(PositionedListUpdate(ListUpdateOperation.UPDATE_RANGE, listOf(brandState), index))
        } else {
            // The REMOVE update tells the observer to drop the row at index, which currentItems no
            // longer holds.
            getItems().k(PositionedListUpdate(ListUpdateOperation.REMOVE, emptyList<Any>(), index))
            trackShowBrandSummary(state)
        }
    }
}

/**
 * The brand slot's state that loadBrandSummary reports when the summary is dropped: there is none, since the slot was
 * removed.
 */
private val ProductDetailViewModel.state: BrandState?
    get() = null

/**
 * Called when the product page drops its brand summary for want of data. No file names an analytics event for it, so it
 * is only written to the debug log.
 */
private fun ProductDetailViewModel.trackShowBrandSummary(state: BrandState?) {
    android.util.Log.d("ProductDetail", "brand summary not shown for ${productInfo?.detail?.brandInfo?.link?.url}: $state")
}
