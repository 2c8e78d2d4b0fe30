/*
 * Holds a link's path and url as required non-null strings; the fields are private, so they are
 * read through getters.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HeartbeartLink(
    @Json(name = "path")
    private val path: String,
    @Json(name = "url")
    private val url: String,
) : Serializable{

    fun getPath(): String {
        return path
    }

    fun getUrl(): String {
        return url
    }
}
