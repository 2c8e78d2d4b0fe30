/*
 * Carries a product's price texts, read from JSON by Moshi and passed between Android components
 * as Serializable or through a Parcel, where writeToParcel and CREATOR must keep the same field
 * order.
 */
package tw.com.norsatix.norsatix.data.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BasePriceInfo(
    @Json(name = "current_price") val price: String?,
    @Json(name = "original_price") val originalPrice: String?,
    @Json(name = "suffix") val suffix: String?,
    @Json(name = "special_text") val specialText: String?,
    @Json(name = "currency") val currency: String? = "TWD"
) : Serializable, Parcelable {
    override fun describeContents() = 0

    /**
     * The five strings go out in a fixed order that createFromParcel reads back one to one, and a
     * null string comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(price)
        writeString(originalPrice)
        writeString(suffix)
        writeString(specialText)
        writeString(currency)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BasePriceInfo> = object : Parcelable.Creator<BasePriceInfo> {
            override fun createFromParcel(parcel: Parcel): BasePriceInfo =
                with(parcel) {
                    // Currency is passed explicitly, so a null read from the parcel stays null and
                    // the "TWD" default is not used here.
                    BasePriceInfo(
                        price = readString(),
                        originalPrice = readString(),
                        suffix = readString(),
                        specialText = readString(),
                        currency = readString()
                    )
                }

            override fun newArray(size: Int): Array<BasePriceInfo?> = arrayOfNulls(size)
        }
    }
}
