/*
 * Holds an id and a name mapped from the JSON keys id and name. It writes them to a parcel as two
 * strings, which the creator reads back in the same order.
 */
package tw.com.norsatix.norsatix.data.tracking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import tw.com.norsatix.norsatix.data.category.ICategoryItem

data class CategoryItem(
    @SerializedName("id")
    override val id: String,
    @SerializedName("name")
    override val name: String
) : ICategoryItem, Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CategoryItem> {
        override fun createFromParcel(parcel: Parcel): CategoryItem {
            // Each !! throws NullPointerException if the parcel yields null instead of a string.
            return CategoryItem(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CategoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
