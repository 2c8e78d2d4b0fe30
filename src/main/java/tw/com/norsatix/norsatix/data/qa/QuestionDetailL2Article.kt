/*
 * Holds one article with id, title, image, description and link, and can be read from JSON or
 * passed through an Android Parcel. writeToParcel and Creator.createFromParcel must keep the same
 * field order: int, string, Image, string, LinkV2.
 */
package tw.com.norsatix.norsatix.data.qa

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

/*
* 文章內容
*/
@JsonClass(generateAdapter = true)
data class QuestionDetailL2Article(
  @Json(name = "id")
  val id: Int,
  @Json(name = "title")
  val title: String,
  @Json(name = "image")
  val image: Image,
  @Json(name = "description")
  val description: String,
  @Json(name = "link")
  val link: LinkV2
) : Parcelable {
  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<QuestionDetailL2Article> {
    /**
     * Reads in exactly the order writeToParcel writes; each !! turns a null string or parcelable
     * into a NullPointerException, because every property is non-null.
     */
    override fun createFromParcel(parcel: Parcel): QuestionDetailL2Article =
        QuestionDetailL2Article(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readParcelable<Image>(QuestionDetailL2Article::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readParcelable<LinkV2>(QuestionDetailL2Article::class.java.classLoader)!!
        )

    override fun newArray(size: Int): Array<QuestionDetailL2Article?> = arrayOfNulls(size)
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which Android looks up by name when it rebuilds
     * the object from a Parcel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<QuestionDetailL2Article> = Creator()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeInt(id)
      writeString(title)
      // The flags are passed on to the nested Image and LinkV2.
      writeParcelable(image, flags)
      writeString(description)
      writeParcelable(link, flags)
    }
  }
}
