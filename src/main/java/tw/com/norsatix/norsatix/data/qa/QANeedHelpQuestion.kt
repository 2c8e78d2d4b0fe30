/*
 * Holds one help question read from the JSON keys question_id, subject, created_at and
 * question_meta, and lets it be passed in an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same order: int, string, long, then the meta's own
 * fields.
 */
package tw.com.norsatix.norsatix.data.qa

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QANeedHelpQuestion(
        @Json(name = "question_id") val id: Int,
        @Json(name = "subject") val subject: String,
        @Json(name = "created_at") val createdAt: Long,
        @Json(name = "question_meta") val meta: QAQuestionMeta
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(subject)
        parcel.writeLong(createdAt)
        // The meta writes its fields straight into this same parcel, so it must stay last to match
        // the read order below.
        meta.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<QANeedHelpQuestion> {
        override fun createFromParcel(parcel: Parcel) = QANeedHelpQuestion(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                QAQuestionMeta.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<QANeedHelpQuestion?> = arrayOfNulls(size)
    }
}
