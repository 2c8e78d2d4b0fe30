/*
 * Holds a main and a sub category item, read from the JSON keys main_category and sub_category. It
 * passes both items to a parcel through CategoryItem's own writer and reader.
 */
package tw.com.norsatix.norsatix.data.tracking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import tw.com.norsatix.norsatix.data.category.ICategory

data class Category(
    @SerializedName("main_category")
    override val mainCategory: CategoryItem,
    @SerializedName("sub_category")
    override val subCategory: CategoryItem,
) : ICategory, Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        mainCategory.writeToParcel(parcel, 0)
        subCategory.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // Reads the main item, then the sub item, in the same order writeToParcel wrote them.
            // Swapping either side would swap the two items.
            return Category(CategoryItem.createFromParcel(parcel), CategoryItem.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
