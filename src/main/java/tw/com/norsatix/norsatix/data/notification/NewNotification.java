/*
 * Holds one notification entry, whose ten fields are mapped from snake_case JSON names by a
 * Moshi-generated adapter. Every reference field must be non-null: the constructor and copy check
 * each one, and the adapter rejects null or absent values before construction. isRead is the only
 * mutable field, and equals, hashCode and toString all include it, so an entry's equality and hash
 * change when it is marked read. Unlike the coupon types, it is not Parcelable.
 */
package tw.com.norsatix.norsatix.data.notification;

import hash.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

import error.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

@JsonClass(generateAdapter = true)
public final class NewNotification {

    public final String id;

    public final String title;

    public final String message;

    public final String beginDate;

    public final String endDate;

    public final String dateTime;

    public final String imageUrl;

    /**
     * Not final, so it can be changed after construction; code holding an entry in a hash set or
     * as a map key sees the entry's hash change when this value flips.
     */
    public boolean isRead;

    /**
     * Non-null here, unlike the optional link in CouponNotification.
     */
    public final LinkV2 link;

    public final String type;

    /**
     * Null checks cover every reference parameter, while isRead is primitive and needs none. A
     * null argument fails before any field is assigned.
     */
    public NewNotification(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "message") String message, @Json(name = "begin_date") String beginDate, @Json(name = "end_date") String endDate, @Json(name = "date_time") String dateTime, @Json(name = "image_url") String imageUrl, @Json(name = "is_read") boolean isRead, @Json(name = "link") LinkV2 link, @Json(name = "type") String type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(beginDate, "beginData");
        Intrinsics.checkNotNullParameter(endDate, "endData");
        Intrinsics.checkNotNullParameter(dateTime, "datetime");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.title = title;
        this.message = message;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.dateTime = dateTime;
        this.imageUrl = imageUrl;
        this.isRead = isRead;
        this.link = link;
        this.type = type;
    }

    /**
     * Returns a new entry and leaves the original untouched; assigning isRead directly is the
     * in-place way to change only that value.
     */
    public final NewNotification copy(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "message") String message, @Json(name = "begin_date") String beginDate, @Json(name = "end_date") String endDate, @Json(name = "date_time") String dateTime, @Json(name = "image_url") String imageUrl, @Json(name = "is_read") boolean isRead, @Json(name = "link") LinkV2 link, @Json(name = "type") String type) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(beginDate, "beginData");
        Intrinsics.checkNotNullParameter(endDate, "endData");
        Intrinsics.checkNotNullParameter(dateTime, "datetime");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(type, "type");
        return new NewNotification(id, title, message, beginDate, endDate, dateTime, imageUrl, isRead, link, type);
    }

    /**
     * Compares all ten fields null-safely in declaration order, with isRead compared by value; the
     * first mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewNotification)) {
            return false;
        }
        NewNotification newNotification = (NewNotification) obj;
        if (!Intrinsics.areEqual(this.id, newNotification.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, newNotification.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, newNotification.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beginDate, newNotification.beginDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, newNotification.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTime, newNotification.dateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, newNotification.imageUrl)) {
            return false;
        }
        if (this.isRead != newNotification.isRead) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, newNotification.link)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, newNotification.type);
    }

    @Override
    public final int hashCode() {
        // Folds id through imageUrl as strings with multiplier 31, then isRead through a boolean
        // helper; no null handling is needed because the constructor forbids nulls.
        int iF = HashUtils.combineBooleanHash(BundleFactory.combineHash(BundleFactory.combineHash(BundleFactory.combineHash(BundleFactory.combineHash(BundleFactory.combineHash(BundleFactory.combineHash(this.id.hashCode() * 31, 31, this.title), 31, this.message), 31, this.beginDate), 31, this.endDate), 31, this.dateTime), 31, this.imageUrl), 31, this.isRead);
        // link is folded next through an object helper, and the hash of type is added last.
        return this.type.hashCode() + ErrorHandler.combineObjectHash(this.link, iF, 31);
    }

    @Override
    public final String toString() {
        boolean z = this.isRead;
        // Labels and values from id through imageUrl are passed to helper methods in print order,
        // and the rest is appended directly.
        StringBuilder sbO = ErrorHandler.startBuilder("NewNotification(id=", this.id, ", title=", this.title, ", message=");
        HashUtils.appendFields(sbO, this.message, ", beginData=", this.beginDate, ", endData=");
        HashUtils.appendFields(sbO, this.endDate, ", datetime=", this.dateTime, ", imageUrl=");
        sbO.append(this.imageUrl);
        sbO.append(", isRead=");
        sbO.append(z);
        sbO.append(", link=");
        sbO.append(this.link);
        sbO.append(", type=");
        sbO.append(this.type);
        sbO.append(")");
        return sbO.toString();
    }
}
