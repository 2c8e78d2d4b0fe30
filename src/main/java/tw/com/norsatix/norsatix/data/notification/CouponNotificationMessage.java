/*
 * Holds the text and image of a coupon notification message as a JSON-mapped Parcelable value, and
 * both fields are optional. It is nested inside CouponNotification, whose writeToParcel calls this
 * writeToParcel to append these two values to the same parcel.
 */
package tw.com.norsatix.norsatix.data.notification;

import tracking.TrackingCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import tw.com.norsatix.norsatix.data.image.Image;

@JsonClass(generateAdapter = true)
public final class CouponNotificationMessage implements Parcelable {
    /**
     * Reading from a parcel goes through TrackingCreator, which has to read the string first and
     * then the image flag and image, in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<CouponNotificationMessage> CREATOR = new TrackingCreator(14);

    public final String text;

    public final Image image;

    /**
     * No null checks are made: either field may be null, including both at once.
     */
    public CouponNotificationMessage(@Json(name = "text") String str, @Json(name = "image") Image image) {
        this.text = str;
        this.image = image;
    }

    public final CouponNotificationMessage copy(@Json(name = "text") String str, @Json(name = "image") Image image) {
        return new CouponNotificationMessage(str, image);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponNotificationMessage)) {
            return false;
        }
        CouponNotificationMessage couponNotificationMessage = (CouponNotificationMessage) obj;
        if (!Intrinsics.areEqual(this.text, couponNotificationMessage.text)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, couponNotificationMessage.image);
    }

    @Override
    public final int hashCode() {
        // Example: text "a" (hash 97) with no image gives 97 * 31 + 0 = 3007, and both fields null
        // give 0.
        String str = this.text;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Image image = this.image;
        return iHashCode + (image != null ? image.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CouponNotificationMessage(text=" + this.text + ", image=" + this.image + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Written without a flag; a null string is written directly.
        parcel.writeString(this.text);
        // Presence flag for the nullable image (0 = absent, 1 = present).
        Image image = this.image;
        if (image == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            image.writeToParcel(parcel, i);
        }
    }
}
