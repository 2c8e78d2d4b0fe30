/*
 * One breadcrumb entry, a required name and an optional LinkV2, read from JSON via Moshi and
 * passable as a Parcelable.
 */
package tw.com.norsatix.norsatix.data.breadcrumb

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

@JsonClass(generateAdapter = true)
@Parcelize
data class Breadcrumb(
   @Json(name = "link")
    val link: LinkV2?,
   @Json(name = "name")
    val name: String
): Parcelable
