/*
 * Carries how the app was launched across Android Parcel boundaries: an optional ActionObj, source
 * flags and a notification id.
 */
package tw.com.norsatix.norsatix.data.main

import android.os.Parcel
import android.os.Parcelable
import app.link.ActionObj

data class LaunchAction(
    @JvmField val actionObj: ActionObj?,
    val isFromDeepLink: Boolean,
    val isFromNotification: Boolean,
    val isFromZendeskPush: Boolean,
    val notificationId: String?,
    val isFromFacebook: Boolean
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes the fields in a fixed order, with each boolean as the int 1 or 0. createFromParcel
     * must read them back in exactly this order, or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(actionObj, flags)
        parcel.writeInt(if (isFromDeepLink) 1 else 0)
        parcel.writeInt(if (isFromNotification) 1 else 0)
        parcel.writeInt(if (isFromZendeskPush) 1 else 0)
        parcel.writeString(notificationId)
        parcel.writeInt(if (isFromFacebook) 1 else 0)
    }

    class Creator : Parcelable.Creator<LaunchAction> {
        override fun createFromParcel(parcel: Parcel): LaunchAction {
            // Any nonzero int reads back as true. The class loader of LaunchAction is used to
            // restore actionObj.
            return LaunchAction(
                parcel.readParcelable(LaunchAction::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LaunchAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The static CREATOR field, exposed through JvmField, is what Android looks up to rebuild
         * instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LaunchAction> = Creator()
    }
}
