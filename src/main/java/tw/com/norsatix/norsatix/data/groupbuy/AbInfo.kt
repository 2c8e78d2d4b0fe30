/*
 * Holds an experiment id and a variant id, mapped from the JSON keys exp_id and var_id.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AbInfo(
    @Json(name = "exp_id") val expId: String,
    @Json(name = "var_id") val varId: Int
) : Serializable
