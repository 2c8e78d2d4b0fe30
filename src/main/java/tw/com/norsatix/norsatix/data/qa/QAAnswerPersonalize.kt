/*
 * Pairs an answer id with its QAPersonalize data, mapped from JSON by Moshi and flattened into a
 * Parcel for Android.
 */
package tw.com.norsatix.norsatix.data.qa

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QAAnswerPersonalize(@Json(name = "answer_id") val answerId: Int,
                               @Json(name = "personalize") val personalize: QAPersonalize) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(answerId)
    // The nested personalize writes its own fields right after answerId, so createFromParcel must
    // read the int first and then hand the same Parcel to QAPersonalize.CREATOR.
    personalize.writeToParcel(parcel, 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<QAAnswerPersonalize> {
    override fun createFromParcel(source: Parcel): QAAnswerPersonalize {
      return QAAnswerPersonalize(
          source.readInt(),
          QAPersonalize.CREATOR.createFromParcel(source)
      )
    }

    override fun newArray(size: Int): Array<QAAnswerPersonalize?> {
      return arrayOfNulls(size)
    }
  }
}
