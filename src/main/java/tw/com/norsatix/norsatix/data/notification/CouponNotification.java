/*
 * Holds one coupon notification that can be read from JSON by a Moshi-generated adapter and
 * written to an Android Parcel. The constructor and copy reject a null style, title or message,
 * while id, link and delay may be null and timer is a primitive that always has a value. equals,
 * hashCode and toString cover all seven fields. writeToParcel flattens them in one fixed order,
 * and the nested message and link write themselves into the same parcel.
 */
package tw.com.norsatix.norsatix.data.notification;

import tracking.TrackingCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

import error.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

/**
 * Instances are immutable: every field is final and is set only in the constructor.
 */
@JsonClass(generateAdapter = true)
public final class CouponNotification implements Parcelable {
    /**
     * Parcel reading goes through TrackingCreator, and whatever reads the parcel has to consume
     * values in the exact order that writeToParcel writes them.
     */
    public static final Parcelable.Creator<CouponNotification> CREATOR = new TrackingCreator(13);
    public final String id;
    public final String style;
    public final String title;
    public final CouponNotificationMessage message;
    public final LinkV2 link;
    /**
     * Primitive, so a missing JSON value cannot be represented here; the adapter throws instead of
     * defaulting to zero.
     */
    public final long timer;
    /**
     * Boxed and nullable, unlike timer, so its absence survives both JSON and the parcel.
     */
    public final Long delay;

    public CouponNotification(@Json(name = "id") String id, @Json(name = "style") String style, @Json(name = "title") String title, @Json(name = "message") CouponNotificationMessage message, @Json(name = "link") LinkV2 link, @Json(name = "timer") long timer, @Json(name = "delay") Long delay) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.id = id;
        this.style = style;
        this.title = title;
        this.message = message;
        this.link = link;
        this.timer = timer;
        this.delay = delay;
    }

    /**
     * Builds a new instance instead of changing this one; a null style, title or message fails the
     * same way it does in the constructor.
     */
    public final CouponNotification copy(@Json(name = "id") String id, @Json(name = "style") String style, @Json(name = "title") String title, @Json(name = "message") CouponNotificationMessage couponNotificationMessage, @Json(name = "link") LinkV2 linkV2, @Json(name = "timer") long timer, @Json(name = "delay") Long delay) {
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(couponNotificationMessage, "message");
        return new CouponNotification(id, style, title, couponNotificationMessage, linkV2, timer, delay);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Fields are compared null-safely in declaration order, with timer compared by value, and the
     * first difference returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponNotification)) {
            return false;
        }
        CouponNotification couponNotification = (CouponNotification) obj;
        if (!Intrinsics.areEqual(this.id, couponNotification.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, couponNotification.style)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, couponNotification.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, couponNotification.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, couponNotification.link)) {
            return false;
        }
        if (this.timer != couponNotification.timer) {
            return false;
        }
        return Intrinsics.areEqual(this.delay, couponNotification.delay);
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // Folds id, style, title and message, then link, timer and delay, in that order with
        // multiplier 31 through helper methods. A null id, link or delay contributes 0, which
        // keeps hashCode consistent with equals treating two nulls as equal.
        int hashCode = (this.message.hashCode() + BundleFactory.combineHash(BundleFactory.combineHash((str == null ? 0 : str.hashCode()) * 31, 31, this.style), 31, this.title)) * 31;
        LinkV2 linkV2 = this.link;
        int j = ErrorHandler.combineLongHash(this.timer, (hashCode + (linkV2 == null ? 0 : linkV2.hashCode())) * 31, 31);
        Long delay = this.delay;
        return j + (delay != null ? delay.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ErrorHandler.startBuilder("CouponNotification(id=", this.id, ", style=", this.style, ", title=") + this.title + ", message=" + this.message + ", link=" + this.link + ", timer=" + this.timer + ", delay=" + this.delay + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.style);
        parcel.writeString(this.title);
        // The message gets no presence flag because the constructor guarantees it is non-null.
        this.message.writeToParcel(parcel, i);
        // Nullable values are preceded by a presence flag (0 = absent, 1 = present).
        LinkV2 linkV2 = this.link;
        if (linkV2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            linkV2.writeToParcel(parcel, i);
        }
        parcel.writeLong(this.timer);
        Long delay = this.delay;
        // Example: link null, timer 30 and delay 5 produce, after the strings and message, int 0,
        // long 30, int 1, long 5.
        if (delay == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeLong(delay.longValue());
    }
}
