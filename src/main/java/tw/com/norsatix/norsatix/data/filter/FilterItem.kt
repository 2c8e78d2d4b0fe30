/*
 * Describes one filter choice as a key and value pair with a product count, and lets it travel
 * between Android components as a Parcelable. Equality and hashing use only key and value. The
 * Creator rebuilds an item by reading the fields in the same order that writeToParcel writes them.
 */
package tw.com.norsatix.norsatix.data.filter

import android.os.Parcel
import android.os.Parcelable

open class FilterItem(
    val key: String,
    val value: String,
    val productCount: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterItem> = Creator()
    }

    override fun equals(other: Any?): Boolean {
        if (super.equals(other)) return true

        if (other !is FilterItem) return false
        // productCount is ignored here, so ("sort","new",5) equals ("sort","new",0). A subclass
        // instance with the same key and value also matches.
        if (key != other.key || value != other.value) {
            return false
        }

        return true
    }

    /**
     * Only key and value are hashed, which keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FilterItem> {
        /**
         * Reads key, value and then count, matching the write order; a null string fails the !!
         * check.
         */
        override fun createFromParcel(source: Parcel): FilterItem {
            return FilterItem(
                source.readString()!!,
                source.readString()!!,
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<FilterItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(key)
            writeString(value)
            writeInt(productCount)
        }
    }
}
