/*
 * Pairs a button label with its HeartbeartLink; both JSON keys, "text" and "link", are required.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HeartbeartButtonData(
    @Json(name = "text")
    val text: String,
    @Json(name = "link")
    val link: HeartbeartLink,
) : Serializable{
}
