/*
 * Holds an answer's like count and image-mask flag, mapped from JSON by Moshi and passed between
 * Android components as a Parcelable.
 */
package tw.com.norsatix.norsatix.data.qa

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QAAnswerMeta(
    @Json(name = "like_count")
    var likeCount: Int,

    @Json(name = "should_mask_image")
    val isNeedMaskImage: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(likeCount)
        // The flag travels as an int, 1 for true and 0 for false; createFromParcel reads likeCount
        // first, then treats any nonzero int as true.
        parcel.writeInt(if (isNeedMaskImage) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QAAnswerMeta> {
        override fun createFromParcel(source: Parcel): QAAnswerMeta {
            return QAAnswerMeta(
                source.readInt(),
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QAAnswerMeta?> {
            return arrayOfNulls(size)
        }
    }
}
