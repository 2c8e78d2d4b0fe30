package tracking;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import app.activityresult.ActivityResult;
import app.activityresult.IntentSenderRequest;
import app.kotlin.Intrinsics;
import app.util3.ParcelHelper;

import callback.CallbackConstants;
import callback.CallbackHolder;
import callback.CallbackInterface;
import callback.CallbackProxy;

import com.google.android.material.datepicker.c0_2;
import com.google.android.material.datepicker.h_2;
import com.google.android.material.datepicker.i_2;
import com.google.android.material.datepicker.v_2;

import java.util.ArrayList;

import payload.BundleHolder;

import savedstate.IntSavedState;

import state.ParcelableInteger;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.market.MarketInfoBrand;
import tw.com.norsatix.norsatix.data.notification.CouponNotification;
import tw.com.norsatix.norsatix.data.notification.CouponNotificationMessage;
import tw.com.norsatix.norsatix.data.product.BasePriceInfo;
import tw.com.norsatix.norsatix.data.qa.QACategory;
import tw.com.norsatix.norsatix.data.qa.QAQuestionAuthor;
import tw.com.norsatix.norsatix.data.qa.QAQuestionMeta;
import tw.com.norsatix.norsatix.data.review.ReviewInfo;

/**
 * One creator serves many Parcelable types. kind picks the type, and createFromParcel and newArray
 * must map each number to the same class. Any kind not listed here falls through to the
 * BundleHolder reader.
 */
public final class TrackingCreator implements Parcelable.Creator {
    public final int kind;

    public TrackingCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                Intrinsics.f("parcel", parcel);
                // Reads in the order TrackingEvent.writeToParcel writes: the event name, then the
                // item's fields inline with no presence flag.
                return new TrackingEvent(parcel.readString(), TrackingItem2.CREATOR.createFromParcel(parcel));
            case 1:
                Intrinsics.f("parcel", parcel);
                // Field order must match TrackingItem2.writeToParcel. The type travels as its enum
                // name, so valueOf throws IllegalArgumentException for a name the enum lacks.
                return new TrackingItem2(TrackingItemType.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
            case 2:
                Intrinsics.f("parcel", parcel);
                return new MarketInfoBrand(parcel.readString(), parcel.readString(), Image.CREATOR.createFromParcel(parcel));
            case 3:
                return new MediaBrowserCompat.MediaItem(parcel);
            case 4:
                MediaDescription mediaDescription = MediaDescription.CREATOR.createFromParcel(parcel);
                if (mediaDescription == null) {
                    return null;
                } else {
                    MediaDescriptionCompat descriptionCompat;
                    String id = mediaDescription.getMediaId();
                    CharSequence title = mediaDescription.getTitle();
                    CharSequence subtitle = mediaDescription.getSubtitle();
                    CharSequence description = mediaDescription.getDescription();
                    Bitmap icon = mediaDescription.getIconBitmap();
                    Uri iconUri = mediaDescription.getIconUri();
                    Bundle extras = mediaDescription.getExtras();
                    Uri mediaUri = null;
                    // The media URI may travel inside the extras. The class loader is set before
                    // getParcelable reads from the bundle.
                    if (extras != null) {
                        extras.setClassLoader(android.support.v4.media.session.a_2.class.getClassLoader());
                        mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    if (mediaUri != null) {
                        // If the extras hold only these two keys, nothing else is left and the
                        // bundle becomes null. Otherwise both keys are removed and the caller's
                        // own entries are kept.
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }

                    // Fall back to the description's own media URI when the extras carried none.
                    if (mediaUri == null) {
                        mediaUri = mediaDescription.getMediaUri();
                    }
                    descriptionCompat = new MediaDescriptionCompat(id, title, subtitle, description, icon, iconUri, extras, mediaUri);
                    descriptionCompat.x = mediaDescription;
                    return descriptionCompat;
                }
            case 5:
                return new MediaMetadataCompat(parcel);
            case 6:
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 7:
                return new MediaSessionCompat.QueueItem(parcel);
            case 8:
                MediaSessionCompat.ResultReceiverWrapper resultReceiverWrapper = new MediaSessionCompat.ResultReceiverWrapper();
                resultReceiverWrapper.p = ResultReceiver.CREATOR.createFromParcel(parcel);
                return resultReceiverWrapper;
            case 9:
                // A null loader makes readParcelable use the default class loader.
                return new MediaSessionCompat.Token(parcel.readParcelable(null));
            case 10:
                ParcelableVolumeInfo audioInfoCompat = new ParcelableVolumeInfo();
                // Five ints are read in a fixed order that must match the writer, not the field
                // order.
                audioInfoCompat.p = parcel.readInt();
                audioInfoCompat.r = parcel.readInt();
                audioInfoCompat.s = parcel.readInt();
                audioInfoCompat.t = parcel.readInt();
                audioInfoCompat.q = parcel.readInt();
                return audioInfoCompat;
            case 11:
                return new PlaybackStateCompat(parcel);
            case 12:
                // The constructor reads its part of the parcel first, and the trailing int follows
                // it. The writer must keep this order.
                IntSavedState uri = new IntSavedState(parcel);
                uri.value = parcel.readInt();
                return uri;
            case 13:
                Intrinsics.f("parcel", parcel);
                // Arguments are evaluated left to right, which is the read order. Each readInt()
                // == 0 is a presence flag: 0 means null with nothing following, and any other
                // value means the object follows. The last field is a nullable Long with its own
                // flag.
                return new CouponNotification(parcel.readString(), parcel.readString(), parcel.readString(), CouponNotificationMessage.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : LinkV2.CREATOR.createFromParcel(parcel), parcel.readLong(), parcel.readInt() == 0 ? null : parcel.readLong());
            case 14:
                Intrinsics.f("parcel", parcel);
                // The image is optional and guarded by a presence flag, as in kind 13.
                return new CouponNotificationMessage(parcel.readString(), parcel.readInt() == 0 ? null : Image.CREATOR.createFromParcel(parcel));
            case 15:
                Intrinsics.f("parcel", parcel);
                return new BasePriceInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 16:
                // Read order differs from argument order. The third value read is passed fourth,
                // after the validator, and the int comes last.
                v_2 start = (v_2) parcel.readParcelable(v_2.class.getClassLoader());
                v_2 end = (v_2) parcel.readParcelable(v_2.class.getClassLoader());
                v_2 thirdMonth = (v_2) parcel.readParcelable(v_2.class.getClassLoader());
                com.google.android.material.datepicker.b_2 dateValidator = (com.google.android.material.datepicker.b_2) parcel.readParcelable(com.google.android.material.datepicker.b_2.class.getClassLoader());
                return new com.google.android.material.datepicker.c_2(start, end, dateValidator, thirdMonth, parcel.readInt());
            case 17:
                return new h_2(parcel.readLong());
            case 18:
                return new i_2(parcel.readLong());
            case 19:
                return v_2.c(parcel.readInt(), parcel.readInt());
            case 20:
                c0_2 selection = new c0_2();
                // readValue can return null, so this Long may be null.
                selection.p = (Long) parcel.readValue(Long.class.getClassLoader());
                return selection;
            case 21:
                CallbackHolder holder = new CallbackHolder();
                IBinder binder = parcel.readStrongBinder();
                int code = CallbackConstants.code;
                CallbackInterface callback = null;
                // A null binder leaves the callback null.
                if (binder != null) {
                    // Use the local implementation if the binder lives in this process, else wrap it in a proxy
                    IInterface localInterface = binder.queryLocalInterface(CallbackInterface.DESCRIPTOR);
                    if (localInterface != null && localInterface instanceof CallbackInterface) {
                        callback = (CallbackInterface) localInterface;
                    } else {
                        CallbackProxy proxy = new CallbackProxy();
                        callback = proxy;
                        proxy.remote = binder;
                    }
                }
                holder.callback = callback;
                return holder;
            case 22:
                Intrinsics.f("parcel", parcel);
                final int id = parcel.readInt();
                String title = parcel.readString();
                LinkV2 deeplink = LinkV2.CREATOR.createFromParcel(parcel);
                int qaCount = parcel.readInt();
                ArrayList subCategories = null;
                // Presence flag for the list: 0 leaves subCategories null, which differs from an
                // empty list. Otherwise a count follows, then that many nested categories read
                // with this same creator. A negative count makes new ArrayList throw
                // IllegalArgumentException.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    subCategories = new ArrayList(count);
                    for (int i = 0; i != count; i++) {
                        subCategories.add(QACategory.CREATOR.createFromParcel(parcel));
                    }
                }
                return new QACategory(id, title, deeplink, qaCount, subCategories);
            case 23:
                Intrinsics.f("parcel", parcel);
                return new QAQuestionAuthor(parcel.readString(), parcel.readString(), parcel.readString());
            case 24:
                Intrinsics.f("parcel", parcel);
                // The boolean travels as an int, and any non-zero value reads as true.
                return new QAQuestionMeta(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
            case 25:
                Intrinsics.f("parcel", parcel);
                // Float first, then the flagged optional link, then the int.
                return new ReviewInfo(parcel.readFloat(), parcel.readInt() == 0 ? null : LinkV2.CREATOR.createFromParcel(parcel), parcel.readInt());
            case 26:
                Intrinsics.f("parcel", parcel);
                // The result code comes before the intent's presence flag in the parcel, so it is
                // read first even though the constructor takes it second.
                int resultCode = parcel.readInt();
                return new ActivityResult(parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel), resultCode);
            case 27:
                Intrinsics.f("inParcel", parcel);
                // IntentSender first, then an Intent, then two ints.
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.c(parcelable);
                return new IntentSenderRequest((IntentSender) parcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 28:
                // As in kind 12, the constructor reads first. The trailing value may be null, so
                // it is an Integer.
                ParcelableInteger state = new ParcelableInteger(parcel);
                state.value = (Integer) parcel.readValue(ParcelableInteger.class.getClassLoader());
                return state;
            default:
                int endPosition = ParcelHelper.B(parcel);
                Bundle bundle = null;
                // If no field 2 appears, the holder gets a null bundle. If field 2 appears more
                // than once, the last one wins.
                while (parcel.dataPosition() < endPosition) {
                    int header = parcel.readInt();
                    // Field id 2 holds the bundle; skip all other fields
                    if (((char) header) != 2) {
                        ParcelHelper.y(parcel, header);
                    } else {
                        bundle = ParcelHelper.h(parcel, header);
                    }
                }
                ParcelHelper.o(parcel, endPosition);
                return new BundleHolder(bundle);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Must use the same kind numbers as createFromParcel; the default likewise yields
        // BundleHolder arrays.
        switch (kind) {
            case 0:
                return new TrackingEvent[size];
            case 1:
                return new TrackingItem2[size];
            case 2:
                return new MarketInfoBrand[size];
            case 3:
                return new MediaBrowserCompat.MediaItem[size];
            case 4:
                return new MediaDescriptionCompat[size];
            case 5:
                return new MediaMetadataCompat[size];
            case 6:
                return new RatingCompat[size];
            case 7:
                return new MediaSessionCompat.QueueItem[size];
            case 8:
                return new MediaSessionCompat.ResultReceiverWrapper[size];
            case 9:
                return new MediaSessionCompat.Token[size];
            case 10:
                return new ParcelableVolumeInfo[size];
            case 11:
                return new PlaybackStateCompat[size];
            case 12:
                return new IntSavedState[size];
            case 13:
                return new CouponNotification[size];
            case 14:
                return new CouponNotificationMessage[size];
            case 15:
                return new BasePriceInfo[size];
            case 16:
                return new com.google.android.material.datepicker.c_2[size];
            case 17:
                return new h_2[size];
            case 18:
                return new i_2[size];
            case 19:
                return new v_2[size];
            case 20:
                return new c0_2[size];
            case 21:
                return new CallbackHolder[size];
            case 22:
                return new QACategory[size];
            case 23:
                return new QAQuestionAuthor[size];
            case 24:
                return new QAQuestionMeta[size];
            case 25:
                return new ReviewInfo[size];
            case 26:
                return new ActivityResult[size];
            case 27:
                return new IntentSenderRequest[size];
            case 28:
                return new ParcelableInteger[size];
            default:
                return new BundleHolder[size];
        }

    }
}
