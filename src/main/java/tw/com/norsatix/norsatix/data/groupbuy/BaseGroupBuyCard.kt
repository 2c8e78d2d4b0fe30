/*
 * Carries a group-buy card's display data, read from camelCase JSON keys by Moshi and passed
 * between Android components as a Parcelable. A Parcel has no field names, so writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order and encoding. Any
 * change on one side must be mirrored on the other. The nested review, image and link objects
 * write themselves into the same parcel.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.product.RichPriceInfo
import tw.com.norsatix.norsatix.data.review.ReviewInfo

@JsonClass(generateAdapter = true)
data class BaseGroupBuyCard(
    @Json(name = "id") override val id: String,
    @Json(name = "title") override val title: String,
    @Json(name = "description") override val description: String,
    @Json(name = "priceInfo") override val priceInfo: RichPriceInfo?,
    @Json(name = "review") override val review: ReviewInfo?,
    @Json(name = "image") override val image: Image,
    @Json(name = "link") override val link: LinkV2,
    @Json(name = "endTime") override val endTime: Long,
    @Json(name = "isAdult") override val isAdult: Boolean,
    @Json(name = "itemSoldCount") override val itemSoldCount: Int
) : IGroupBuy, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(title)
            writeString(description)
            // priceInfo goes through Java serialization, which also carries null, so it needs no
            // presence flag.
            writeSerializable(priceInfo)
            // review is nullable, so an int flag of 1 or 0 comes before it and tells the reader
            // whether to parse it.
            if (review != null) {
                writeInt(1)
                review.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            // image and link are non-null and are written without a flag.
            image.writeToParcel(this, 0)
            link.writeToParcel(this, 0)
            writeLong(endTime)
            // The boolean is stored as an int: 1 for true, 0 for false.
            writeInt(if (isAdult) 1 else 0)
            writeInt(itemSoldCount)
        }
    }

    class Creator : Parcelable.Creator<BaseGroupBuyCard> {
        /**
         * Reads the fields in writeToParcel order; a null id, title or description fails the !!
         * check.
         */
        override fun createFromParcel(parcel: Parcel): BaseGroupBuyCard =
            with(parcel) {
                BaseGroupBuyCard(
                    id = readString()!!,
                    title = readString()!!,
                    description = readString()!!,
                    priceInfo = readSerializable() as RichPriceInfo?,
                    review = if (readInt() != 0) ReviewInfo.CREATOR.createFromParcel(this) else null,
                    image = Image.CREATOR.createFromParcel(this),
                    link = LinkV2.CREATOR.createFromParcel(this),
                    endTime = readLong(),
                    isAdult = (readInt()) != 0,
                    itemSoldCount = readInt()
                )
            }

        override fun newArray(size: Int): Array<BaseGroupBuyCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseGroupBuyCard> = Creator()
    }
}
