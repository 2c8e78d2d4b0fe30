/*
 * Moshi model of the installment data, implementing IInstallmentData; its SingleInstallmentV2 list
 * satisfies the interface's BankInstallments list.
 */
package tw.com.norsatix.norsatix.ec.installment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InstallmentDataInfoV2(
    @Json(name = "total_bank") override val totalBank: String,
    @Json(name = "installments") override val installments: List<SingleInstallmentV2>,
) : Serializable, IInstallmentData
