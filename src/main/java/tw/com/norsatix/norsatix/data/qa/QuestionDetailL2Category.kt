/*
 * Holds one category of products parsed from JSON through Moshi, and writes the same tree into an
 * Android Parcel by hand. The category writes its name and its item count, then each product. Each
 * product writes its own fields, then its Recommend and TopReview inline, with no class name or
 * length marker. Reading must consume fields in exactly the order they were written, so any field
 * added to or moved in a writeToParcel needs the same change in the matching createFromParcel.
 */
package tw.com.norsatix.norsatix.data.qa

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

@JsonClass(generateAdapter = true)
data class QuestionDetailL2Category(
    @Json(name = "category")
    val category: String,
    @Json(name = "items")
    val itemList: List<QuestionDetailL2Product>
) : Parcelable {
    @JsonClass(generateAdapter = true)
    data class QuestionDetailL2Product(
        @Json(name = "name")
        val name: String,
        @Json(name = "image")
        val image: Image,
        @Json(name = "link")
        val link: LinkV2,
        @Json(name = "recommend")
        val recommend: Recommend,
        @Json(name = "top_review")
        val topReview: TopReview
    ) : Parcelable {
        @JsonClass(generateAdapter = true)
        data class Recommend(
            @Json(name = "title")
            val title: String,
            @Json(name = "link")
            val link: LinkV2?
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                // A null link is allowed here: writeParcelable records a null marker, and
                // readParcelable in the creator returns null for it, which fits the nullable
                // property.
                parcel.writeParcelable(link, flags)
            }

            companion object CREATOR : Parcelable.Creator<Recommend> {
                override fun createFromParcel(parcel: Parcel): Recommend {
                    // Reads title then link, the order writeToParcel used; a null title in the
                    // parcel makes the !! throw a NullPointerException.
                    return Recommend(
                        parcel.readString()!!,
                        parcel.readParcelable<LinkV2>(Recommend::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<Recommend?> {
                    return arrayOfNulls(size)
                }
            }
        }

        @JsonClass(generateAdapter = true)
        data class TopReview(
            @Json(name = "avatar_url")
            val avatarUrl: String,
            @Json(name = "name")
            val name: String,
            @Json(name = "comment")
            val comment: String
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(avatarUrl)
                parcel.writeString(name)
                parcel.writeString(comment)
            }

            companion object CREATOR : Parcelable.Creator<TopReview> {
                override fun createFromParcel(parcel: Parcel): TopReview {
                    // The three strings come back in write order: avatarUrl, name, comment.
                    // Swapping two of them would raise no error but would put values into the
                    // wrong fields.
                    return TopReview(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<TopReview?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeParcelable(image, flags)
            parcel.writeParcelable(link, flags)
            // Recommend and TopReview are written as bare runs of fields rather than through
            // writeParcelable, so the reader must call their creators directly, as
            // createFromParcel below does.
            recommend.writeToParcel(parcel, 0)
            topReview.writeToParcel(parcel, 0)
        }

        companion object CREATOR : Parcelable.Creator<QuestionDetailL2Product> {
            override fun createFromParcel(parcel: Parcel): QuestionDetailL2Product {
                // Unlike Recommend.link, image and link are required here: a null read from the
                // parcel throws at the !!.
                return QuestionDetailL2Product(
                    parcel.readString()!!,
                    parcel.readParcelable<Image>(QuestionDetailL2Product::class.java.classLoader)!!,
                    parcel.readParcelable<LinkV2>(QuestionDetailL2Product::class.java.classLoader)!!,
                    Recommend.createFromParcel(parcel),
                    TopReview.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<QuestionDetailL2Product?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        // The count goes first so the reader knows how many product blocks follow; with two items
        // the parcel holds the category, the int 2, then two product blocks.
        parcel.writeInt(itemList.size)
        itemList.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object CREATOR : Parcelable.Creator<QuestionDetailL2Category> {
        override fun createFromParcel(parcel: Parcel): QuestionDetailL2Category {
            val category: String? = parcel.readString()
            val itemListSize: Int = parcel.readInt()

            // Sized from the stored count; an empty list was written as 0 and reads back as an
            // empty list.
            val itemList: MutableList<QuestionDetailL2Product> = ArrayList(itemListSize)
            for (i in 0 until itemListSize) {
                itemList.add(QuestionDetailL2Product.createFromParcel(parcel))
            }

            return QuestionDetailL2Category(category!!, itemList)
        }

        override fun newArray(size: Int): Array<QuestionDetailL2Category?> {
            return arrayOfNulls(size)
        }
    }
}
