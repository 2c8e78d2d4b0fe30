/*
 * Holds one purchasable size option for a group-buy shopping cart button, with its price, purchase
 * limit and currency. Currency falls back to TWD when the JSON omits it. Instances are read from
 * JSON through a Moshi adapter and passed between Android components as a Parcelable, whose write
 * and read orders must match field for field.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ShoppingCartBtnInfo(
    @Json(name = "id") val id: String,
    @Json(name = "size") val size: String,
    @Json(name = "purchase_limit") val purchaseLimit: Int,
    @Json(name = "price") val price: Int,
    @Json(name = "currency") val currency: String = "TWD",
) : Serializable, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingCartBtnInfo> = Creator()
    }

    /**
     * Reads fields in the same order that writeToParcel writes them. readString()!! throws if a
     * string slot holds null or the two orders stop matching.
     */
    class Creator : Parcelable.Creator<ShoppingCartBtnInfo> {
        override fun createFromParcel(parcel: Parcel): ShoppingCartBtnInfo {
            return ShoppingCartBtnInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ShoppingCartBtnInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(size)
        parcel.writeInt(purchaseLimit)
        parcel.writeInt(price)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }
}
