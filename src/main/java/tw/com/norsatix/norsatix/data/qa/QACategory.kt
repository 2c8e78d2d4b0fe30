/*
 * Describes a Q&A category with its link, post count and optional situational tags, read from JSON
 * by Moshi and parcelled recursively, since each tag is itself a QACategory written and read by
 * these same methods.
 */
package tw.com.norsatix.norsatix.data.qa

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

@JsonClass(generateAdapter = true)
data class QACategory(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "link") val link: LinkV2,
    @Json(name = "post_count") val count: Int = 0,
    @Json(name = "situational_tags") val situationalTags: List<QACategory>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeInt(id)
        writeString(name)
        link.writeToParcel(dest, flags)
        writeInt(count)
        // A leading 0 marks a null tag list; otherwise 1 is written, then the size, then each tag
        // in full, so an empty list stays distinct from null.
        run {
            if (situationalTags == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(situationalTags.size)
                situationalTags.forEach { it.writeToParcel(dest, flags) }
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QACategory> = object : Parcelable.Creator<QACategory> {
            override fun createFromParcel(parcel: Parcel): QACategory =
                with(parcel) {
                    QACategory(
                        id = readInt(),
                        name = readString()!!,
                        link = LinkV2.CREATOR.createFromParcel(this),
                        count = readInt(),
                        situationalTags = when (readInt() == 1) {
                            false -> null
                            // Only the array size matters: for flag 1 and size 2, two nested
                            // categories are read in turn and the zero values are ignored.
                            true -> IntArray(size = readInt()).mapIndexed { index, i ->
                                QACategory.CREATOR.createFromParcel(parcel)
                            }
                        }
                    )
                }

            override fun newArray(size: Int): Array<QACategory?> = arrayOfNulls(size)
        }
    }
}
