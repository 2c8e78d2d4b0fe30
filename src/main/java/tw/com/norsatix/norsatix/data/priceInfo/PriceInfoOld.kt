/*
 * Holds a current and an original price as strings, read from the JSON keys current_price and
 * original_price, and makes them Parcelable. writeToParcel writes price and then originPrice, and
 * createFromParcel reads them back in that same order, so the two must change together.
 */
package tw.com.norsatix.norsatix.data.priceInfo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceInfoOld(
        @Json(name = "current_price")
        val price: String,
        @Json(name = "original_price")
        val originPrice: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(price)
        dest.writeString(originPrice)
    }

    companion object CREATOR : Parcelable.Creator<PriceInfoOld> {
        /**
         * A null string read from the parcel throws through the not-null assertions.
         */
        override fun createFromParcel(parcel: Parcel) = PriceInfoOld(
                parcel.readString()!!,
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PriceInfoOld?> = arrayOfNulls(size)
    }
}
