/*
 * Holds two per-user flags for a question, is_user_like and is_owner, and writes them to a Parcel
 * as ints in that order. isUserLike is a var, so it can be changed after the object is built.
 */
package tw.com.norsatix.norsatix.data.qa

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QAPersonalize(
        @Json(name = "is_user_like") var isUserLike: Boolean,
        @Json(name = "is_owner") val isOwner: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True becomes 1 and false 0, and when reading, any nonzero int counts as true.
        parcel.writeInt(if (isUserLike) 1 else 0)
        parcel.writeInt(if (isOwner) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<QAPersonalize> {
        override fun createFromParcel(parcel: Parcel) = QAPersonalize(
                parcel.readInt() != 0,
                parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<QAPersonalize?> = arrayOfNulls(size)
    }
}
