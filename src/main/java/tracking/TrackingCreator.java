/*
 * Rebuilds several Parcelable types from a Parcel and sizes their arrays, choosing the type by the
 * kind number fixed at construction. A Parcel holds no field names, so each case must read fields
 * in the order that type's writer wrote them; a mismatch shifts every later read. Nullable nested
 * values are preceded by an int flag, where 0 means null. TrackingEvent and TrackingItem2 use
 * kinds 0 and 1 as their CREATOR.
 */
package tracking;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import app.activityresult.ActivityResult;
import app.activityresult.IntentSenderRequest;
import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.market.MarketInfoBrand;
import tw.com.norsatix.norsatix.data.notification.CouponNotification;
import tw.com.norsatix.norsatix.data.notification.CouponNotificationMessage;
import tw.com.norsatix.norsatix.data.qa.QAQuestionAuthor;
import tw.com.norsatix.norsatix.data.qa.QAQuestionMeta;
import tw.com.norsatix.norsatix.data.review.ReviewInfo;

/**
 * One creator serves many Parcelable types. kind picks the type, and createFromParcel and newArray
 * must map each number to the same class. Any kind not listed here falls through to the
 * IntentSenderRequest reader (kind 27).
 */
public final class TrackingCreator implements Parcelable.Creator {
    /**
     * Picks the branch in both createFromParcel and newArray.
     */
    public final int kind;

    public TrackingCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                Intrinsics.f("parcel", parcel);
                // Reads the event name, then hands the same parcel to TrackingItem2's creator.
                // This matches TrackingEvent.writeToParcel, which writes the item inline right
                // after the name.
                return new TrackingEvent(parcel.readString(), TrackingItem2.CREATOR.createFromParcel(parcel));
            case 1:
                Intrinsics.f("parcel", parcel);
                // The type arrives as its enum name, and valueOf throws IllegalArgumentException
                // for a name that is not a TrackingItemType constant. Arguments evaluate left to
                // right, so the reads run type, queryId, objectId, position, extra, in write
                // order.
                return new TrackingItem2(TrackingItemType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
            case 2:
                Intrinsics.f("parcel", parcel);
                return new MarketInfoBrand(parcel.readString(), parcel.readString(), Image.CREATOR.createFromParcel(parcel));
            case 13:
                Intrinsics.f("parcel", parcel);
                // Each nullable part has a leading int. For the LinkV2, a 0 means null and nothing
                // more is read, so the next read is the long. The final Long is read only when its
                // own flag is nonzero.
                return new CouponNotification(parcel.readString(), parcel.readString(), parcel.readString(), CouponNotificationMessage.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : LinkV2.CREATOR.createFromParcel(parcel), parcel.readLong(), parcel.readInt() == 0 ? null : parcel.readLong());
            case 14:
                Intrinsics.f("parcel", parcel);
                return new CouponNotificationMessage(parcel.readString(), parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel));
            case 23:
                Intrinsics.f("parcel", parcel);
                return new QAQuestionAuthor(parcel.readString(), parcel.readString(), parcel.readString());
            case 24:
                Intrinsics.f("parcel", parcel);
                // The boolean is stored as an int, where nonzero means true.
                return new QAQuestionMeta(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
            case 25:
                Intrinsics.f("parcel", parcel);
                return new ReviewInfo(parcel.readFloat(), parcel.readInt() == 0 ? null : LinkV2.CREATOR.createFromParcel(parcel), parcel.readInt());
            case 26:
                Intrinsics.f("parcel", parcel);
                // Read into a local first because the result code comes before the Intent in the
                // parcel, while the constructor takes the Intent first.
                int resultCode = parcel.readInt();
                return new ActivityResult(parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel), resultCode);
            default:
                // Catches kind 27 and any other unlisted value.
                Intrinsics.f("inParcel", parcel);
                // Class loaders are passed so that readParcelable can instantiate IntentSender and
                // Intent.
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.c(parcelable);
                // The Intent read here may yield null, and the two trailing ints follow it in the
                // parcel.
                return new IntentSenderRequest((IntentSender) parcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Must use the same kind numbers as createFromParcel; the default likewise yields
        // IntentSenderRequest arrays.
        switch (kind) {
            case 0:
                return new TrackingEvent[size];
            case 1:
                return new TrackingItem2[size];
            case 2:
                return new MarketInfoBrand[size];
            case 13:
                return new CouponNotification[size];
            case 14:
                return new CouponNotificationMessage[size];
            case 23:
                return new QAQuestionAuthor[size];
            case 24:
                return new QAQuestionMeta[size];
            case 25:
                return new ReviewInfo[size];
            case 26:
                return new ActivityResult[size];
            default:
                return new IntentSenderRequest[size];
        }

    }
}
