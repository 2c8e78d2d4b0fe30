/*
 * Immutable, serializable record of one installment plan as read from JSON through Moshi's
 * generated adapter. It implements BankInstallments, so code written against that type can read
 * its period, threshold and bank fields without knowing this class.
 */
package tw.com.norsatix.norsatix.ec.installment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SingleInstallmentV2(
    @Json(name = "period") override val period: Int,
    @Json(name = "rate") val rate: Int,
    @Json(name = "threshold_message") override val thresholdMsg: String,
    @Json(name = "price_per_period") override val pricePerPeriod: String,
    @Json(name = "reach_threshold") override val isReachThreshold: Boolean,
    @Json(name = "banks") override val banks: List<InstallmentBankInfoV2>
) : Serializable, BankInstallments
