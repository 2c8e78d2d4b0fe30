/*
 * An author's display name and avatar URL, mapped to the JSON keys "name" and "avatar_url"; it
 * implements IAuthor and can be serialized or parcelled.
 */
package tw.com.norsatix.norsatix.data

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.android.parcel.Parcelize
import tw.com.norsatix.norsatix.data.review.IAuthor

@Parcelize
@JsonClass(generateAdapter = true)
data class Author(
    @Json(name = "name")
    override val name: String,
    @Json(name = "avatar_url")
    override val avatarUrl: String
): IAuthor, Serializable, Parcelable
