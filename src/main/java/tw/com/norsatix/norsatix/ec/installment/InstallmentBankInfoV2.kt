/*
 * Moshi model of a bank entry with a generated adapter; JSON key full_name maps to fullName.
 */
package tw.com.norsatix.norsatix.ec.installment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InstallmentBankInfoV2(
    @Json(name = "code") override val code: String,
    @Json(name = "full_name") override val fullName: String,
) : Serializable, BankCodeInfo
