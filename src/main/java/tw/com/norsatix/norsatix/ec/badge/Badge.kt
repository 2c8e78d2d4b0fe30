/*
 * Carries a badge's background colour, text colour and text, mapped to snake_case JSON keys and
 * writable to an Android Parcel.
 */
package tw.com.norsatix.norsatix.ec.badge

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.norsatix.norsatix.data.badge.IBadge

@JsonClass(generateAdapter = true)
data class Badge(
		@Json(name = "background_color")
		override val backgroundColor: String,
		@Json(name = "text_color")
		override val textColor: String,
		@Json(name = "text")
		override val text: String,
) : Serializable, Parcelable, IBadge {

	/**
	 * Field order here must match the reads in createFromParcel, since a Parcel stores no names.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(backgroundColor)
		parcel.writeString(textColor)
		parcel.writeString(text)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Badge> {
		override fun createFromParcel(parcel: Parcel): Badge {
			// A null read in any slot throws through !! rather than building a Badge.
			return Badge(
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<Badge?> {
			return arrayOfNulls(size)
		}
	}
}
