/*
 * Pairs a main and a sub category item that Moshi parses from JSON and that Android passes between
 * components as a Parcelable. writeToParcel writes the main item and then the sub item, and
 * Creator reads them back in that same order, so the two must change together or the fields come
 * back swapped or misread.
 */
package tw.com.norsatix.norsatix.data.category

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CategoryV2(
    @Json(name = "main_category")
    override val mainCategory: CategoryItemV2,

    @Json(name = "sub_category")
    override val subCategory: CategoryItemV2
) : ICategory, Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each item is written with flags 0, whatever flags this call received.
        mainCategory.writeToParcel(parcel, 0)
        subCategory.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<CategoryV2> {
        override fun createFromParcel(source: Parcel): CategoryV2 {
            return CategoryV2(
                CategoryItemV2.CREATOR.createFromParcel(source),
                CategoryItemV2.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<CategoryV2?> = arrayOfNulls<CategoryV2>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryV2> = Creator()

        /**
         * A placeholder whose ids and names are all blank; toProduct uses it because a
         * browsing-history entry has no category.
         */
        val EMPTY = CategoryV2(
            CategoryItemV2("", ""),
            CategoryItemV2("", "")
        )
    }
}
