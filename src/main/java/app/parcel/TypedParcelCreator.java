package app.parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

import app.entries.RootEntry;
import app.entries.EntryItem;
import app.entries.GroupBuyStep;
import app.entries.ProfileGroup;
import app.entries.SessionState;

import app.models.CategoryHeaderItem;
import app.models.IntPropertyDelegate;
import app.models.ImageNavigationAdapter;
import app.models.ProductRepository;
import app.models.AccountSession;
import app.models.Ticket;
import app.models.WebViewHost;

import app.results.TagList;
import app.results.PaymentEvent;
import app.results.ActivityResult;

import tw.com.norsatix.norsatix.data.category.CategoryItemV2;
import tw.com.norsatix.norsatix.data.category.CategoryV3;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.connection.StatusFlags;
import app.connection.ResolutionInfo;
import app.connection.TimedValue;

import app.config.ClientConfig;

import app.share.ShareInfo;
import app.range.Range;
import app.common.model.KeyValue;
import app.infra.InfraInfo;

import app.kotlin.NullChecks;
import app.util3.ParcelHelper;

/**
 * Shared creator; {@code kind} selects which parcelable type is built.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Must be the same value for createFromParcel and newArray. Any value outside 0 to 28 falls
     * through to LinkV2 in both.
     */
    public final int kind;

    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int dataPosition;
        switch (this.kind) {
            case 0:
                NullChecks.checkParameterNotNull("parcel", parcel);
                return new CategoryItemV2(parcel.readString(), parcel.readString());
            case 1:
                NullChecks.checkParameterNotNull("parcel", parcel);
                // Three nested items are read back to back, each consuming its own share of the
                // parcel.
                return new CategoryV3((CategoryItemV2) CategoryItemV2.CREATOR.createFromParcel(parcel), (CategoryItemV2) CategoryItemV2.CREATOR.createFromParcel(parcel), (CategoryItemV2) CategoryItemV2.CREATOR.createFromParcel(parcel));
            case 2:
                return new RootEntry(parcel);
            case 3:
                return new EntryItem(parcel);
            case 4:
                GroupBuyStep groupBuyStep = new GroupBuyStep();
                groupBuyStep.label = parcel.readString();
                groupBuyStep.code = parcel.readInt();
                return groupBuyStep;
            case 5:
                ProfileGroup profileGroup = new ProfileGroup();
                // These defaults are all overwritten by the reads below. Reads go in this order:
                // keys, otherKeys, rootEntries, index, name, savedKeys, entryItems, steps.
                profileGroup.name = null;
                profileGroup.savedKeys = new ArrayList();
                profileGroup.entryItems = new ArrayList();
                profileGroup.keys = parcel.createStringArrayList();
                profileGroup.otherKeys = parcel.createStringArrayList();
                profileGroup.rootEntries = (RootEntry[]) parcel.createTypedArray(RootEntry.CREATOR);
                profileGroup.index = parcel.readInt();
                profileGroup.name = parcel.readString();
                profileGroup.savedKeys = parcel.createStringArrayList();
                profileGroup.entryItems = parcel.createTypedArrayList(EntryItem.CREATOR);
                profileGroup.steps = parcel.createTypedArrayList(GroupBuyStep.CREATOR);
                return profileGroup;
            case 6:
                return new SessionState(parcel);
            case 7:
                // This block uses the header format: a start header giving the end offset, then
                // fields that each start with an int header. The (char) cast keeps the low 16 bits
                // as the field id. Unknown ids are skipped by size, and absent fields keep the
                // defaults set here. The same layout is used in the other readObjectHeader cases.
                int infraEnd = ParcelHelper.readObjectHeader(parcel);
                int infraField1 = 0;
                Bundle bundle = null;
                int infraField2 = 0;
                while (parcel.dataPosition() < infraEnd) {
                    int infraHeader = parcel.readInt();
                    char infraId = (char) infraHeader;
                    if (infraId == 1) {
                        infraField1 = ParcelHelper.readInt(parcel, infraHeader);
                    } else if (infraId == 2) {
                        infraField2 = ParcelHelper.readInt(parcel, infraHeader);
                    } else if (infraId != 3) {
                        ParcelHelper.skipField(parcel, infraHeader);
                    } else {
                        bundle = ParcelHelper.readBundle(parcel, infraHeader);
                    }
                }
                ParcelHelper.enforceEnd(parcel, infraEnd);
                // The field order in the constructor call is separate from the field ids, so check
                // each argument against its id when editing.
                return new InfraInfo(infraField1, infraField2, bundle);
            case 8:
                int signInEnd = ParcelHelper.readObjectHeader(parcel);
                String signInField2 = null;
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < signInEnd) {
                    int signInHeader = parcel.readInt();
                    char signInId = (char) signInHeader;
                    if (signInId == 2) {
                        signInField2 = ParcelHelper.readString(parcel, signInHeader);
                    } else if (signInId != 5) {
                        ParcelHelper.skipField(parcel, signInHeader);
                    } else {
                        googleSignInOptions = (GoogleSignInOptions) ParcelHelper.readParcelable(parcel, signInHeader, GoogleSignInOptions.CREATOR);
                    }
                }
                ParcelHelper.enforceEnd(parcel, signInEnd);
                return new SignInConfiguration(signInField2, googleSignInOptions);
            case 9:
                NullChecks.checkParameterNotNull("source", parcel);
                return new Ticket(parcel);
            case 10:
                NullChecks.checkParameterNotNull("source", parcel);
                return new IntPropertyDelegate(parcel);
            case 11:
                NullChecks.checkParameterNotNull("source", parcel);
                return new ImageNavigationAdapter(parcel);
            case 12:
                NullChecks.checkParameterNotNull("source", parcel);
                return new WebViewHost(parcel);
            case 13:
                NullChecks.checkParameterNotNull("parcel", parcel);
                // The last three arguments are fixed, so those values are not restored from the
                // parcel.
                return new ProductRepository(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
            case 14:
                NullChecks.checkParameterNotNull("source", parcel);
                return new AccountSession(parcel);
            case 15:
                NullChecks.checkParameterNotNull("source", parcel);
                return new CategoryHeaderItem(parcel);
            case 16:
                int resultEnd = ParcelHelper.readObjectHeader(parcel);
                int resultField1 = 0;
                int resultField2 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < resultEnd) {
                    int resultHeader = parcel.readInt();
                    char resultId = (char) resultHeader;
                    if (resultId == 1) {
                        resultField1 = ParcelHelper.readInt(parcel, resultHeader);
                    } else if (resultId == 2) {
                        resultField2 = ParcelHelper.readInt(parcel, resultHeader);
                    } else if (resultId != 3) {
                        ParcelHelper.skipField(parcel, resultHeader);
                    } else {
                        intent = (Intent) ParcelHelper.readParcelable(parcel, resultHeader, Intent.CREATOR);
                    }
                }
                ParcelHelper.enforceEnd(parcel, resultEnd);
                return new ActivityResult(resultField1, resultField2, intent);
            case 17:
                int tagEnd = ParcelHelper.readObjectHeader(parcel);
                String tagName = null;
                ArrayList<String> tags = null;
                while (parcel.dataPosition() < tagEnd) {
                    int tagHeader = parcel.readInt();
                    char tagId = (char) tagHeader;
                    if (tagId == 1) {
                        // A declared size of 0 means the list field is null. Otherwise the
                        // position is moved to the declared end of the field instead of relying on
                        // what createStringArrayList consumed.
                        int tagSize = ParcelHelper.readHeaderSize(parcel, tagHeader);
                        dataPosition = parcel.dataPosition();
                        if (tagSize == 0) {
                            tags = null;
                        } else {
                            tags = parcel.createStringArrayList();
                            parcel.setDataPosition(dataPosition + tagSize);
                        }
                    } else if (tagId != 2) {
                        ParcelHelper.skipField(parcel, tagHeader);
                    } else {
                        tagName = ParcelHelper.readString(parcel, tagHeader);
                    }
                }
                ParcelHelper.enforceEnd(parcel, tagEnd);
                return new TagList(tagName, tags);
            case 18:
                int paymentEnd = ParcelHelper.readObjectHeader(parcel);
                ClientConfig clientConfig = null;
                ResolutionInfo resolutionInfo = null;
                int paymentField1 = 0;
                while (parcel.dataPosition() < paymentEnd) {
                    int paymentHeader = parcel.readInt();
                    char paymentId = (char) paymentHeader;
                    if (paymentId == 1) {
                        paymentField1 = ParcelHelper.readInt(parcel, paymentHeader);
                    } else if (paymentId == 2) {
                        resolutionInfo = (ResolutionInfo) ParcelHelper.readParcelable(parcel, paymentHeader, ResolutionInfo.CREATOR);
                    } else if (paymentId != 3) {
                        ParcelHelper.skipField(parcel, paymentHeader);
                    } else {
                        clientConfig = (ClientConfig) ParcelHelper.readParcelable(parcel, paymentHeader, ClientConfig.CREATOR);
                    }
                }
                ParcelHelper.enforceEnd(parcel, paymentEnd);
                return new PaymentEvent(paymentField1, resolutionInfo, clientConfig);
            case 19:
                return new ShareInfo(parcel);
            case 20:
                NullChecks.checkParameterNotNull("parcel", parcel);
                return new KeyValue(parcel.readString(), parcel.readString(), parcel.readInt());
            case 21:
                int resolutionEnd = ParcelHelper.readObjectHeader(parcel);
                int resolutionField1 = 0;
                int resolutionField2 = 0;
                PendingIntent pendingIntent = null;
                String resolutionField4 = null;
                while (parcel.dataPosition() < resolutionEnd) {
                    int resolutionHeader = parcel.readInt();
                    char resolutionId = (char) resolutionHeader;
                    if (resolutionId == 1) {
                        resolutionField1 = ParcelHelper.readInt(parcel, resolutionHeader);
                    } else if (resolutionId == 2) {
                        resolutionField2 = ParcelHelper.readInt(parcel, resolutionHeader);
                    } else if (resolutionId == 3) {
                        pendingIntent = (PendingIntent) ParcelHelper.readParcelable(parcel, resolutionHeader, PendingIntent.CREATOR);
                    } else if (resolutionId != 4) {
                        ParcelHelper.skipField(parcel, resolutionHeader);
                    } else {
                        resolutionField4 = ParcelHelper.readString(parcel, resolutionHeader);
                    }
                }
                ParcelHelper.enforceEnd(parcel, resolutionEnd);
                return new ResolutionInfo(resolutionField1, resolutionField2, pendingIntent, resolutionField4);
            case 22:
                int timedEnd = ParcelHelper.readObjectHeader(parcel);
                // Defaults to -1 rather than 0 when field 3 is absent.
                long timedField3 = -1;
                int timedField2 = 0;
                String timedField1 = null;
                while (parcel.dataPosition() < timedEnd) {
                    int timedHeader = parcel.readInt();
                    char timedId = (char) timedHeader;
                    if (timedId == 1) {
                        timedField1 = ParcelHelper.readString(parcel, timedHeader);
                    } else if (timedId == 2) {
                        timedField2 = ParcelHelper.readInt(parcel, timedHeader);
                    } else if (timedId != 3) {
                        ParcelHelper.skipField(parcel, timedHeader);
                    } else {
                        timedField3 = ParcelHelper.readLong(parcel, timedHeader);
                    }
                }
                ParcelHelper.enforceEnd(parcel, timedEnd);
                // The arguments are not in id order: field 2, then field 3, then field 1.
                return new TimedValue(timedField2, timedField3, timedField1);
            case 23:
                int flagsEnd = ParcelHelper.readObjectHeader(parcel);
                boolean flagsField1 = false;
                String flagsField2 = null;
                int flagsField3 = 0;
                int flagsField4 = 0;
                while (parcel.dataPosition() < flagsEnd) {
                    int flagsHeader = parcel.readInt();
                    char flagsId = (char) flagsHeader;
                    if (flagsId == 1) {
                        flagsField1 = ParcelHelper.readBoolean(parcel, flagsHeader);
                    } else if (flagsId == 2) {
                        flagsField2 = ParcelHelper.readString(parcel, flagsHeader);
                    } else if (flagsId == 3) {
                        flagsField3 = ParcelHelper.readInt(parcel, flagsHeader);
                    } else if (flagsId != 4) {
                        ParcelHelper.skipField(parcel, flagsHeader);
                    } else {
                        flagsField4 = ParcelHelper.readInt(parcel, flagsHeader);
                    }
                }
                ParcelHelper.enforceEnd(parcel, flagsEnd);
                // The arguments are in the order field 3, field 4, field 2, field 1, which differs
                // from the id order.
                return new StatusFlags(flagsField3, flagsField4, flagsField2, flagsField1);
            case 24:
                // ParcelImpl reads its own contents from the parcel.
                return new ParcelImpl(parcel);
            case 25:
                int scopeEnd = ParcelHelper.readObjectHeader(parcel);
                int scopeField1 = 0;
                String scopeField2 = null;
                while (parcel.dataPosition() < scopeEnd) {
                    int scopeHeader = parcel.readInt();
                    char scopeId = (char) scopeHeader;
                    if (scopeId == 1) {
                        scopeField1 = ParcelHelper.readInt(parcel, scopeHeader);
                    } else if (scopeId != 2) {
                        ParcelHelper.skipField(parcel, scopeHeader);
                    } else {
                        scopeField2 = ParcelHelper.readString(parcel, scopeHeader);
                    }
                }
                ParcelHelper.enforceEnd(parcel, scopeEnd);
                return new Scope(scopeField1, scopeField2);
            case 26:
                int statusEnd = ParcelHelper.readObjectHeader(parcel);
                String statusField2 = null;
                PendingIntent statusIntent = null;
                int statusField1 = 0;
                ResolutionInfo statusResolution = null;
                while (parcel.dataPosition() < statusEnd) {
                    int statusHeader = parcel.readInt();
                    char statusId = (char) statusHeader;
                    if (statusId == 1) {
                        statusField1 = ParcelHelper.readInt(parcel, statusHeader);
                    } else if (statusId == 2) {
                        statusField2 = ParcelHelper.readString(parcel, statusHeader);
                    } else if (statusId == 3) {
                        statusIntent = (PendingIntent) ParcelHelper.readParcelable(parcel, statusHeader, PendingIntent.CREATOR);
                    } else if (statusId != 4) {
                        ParcelHelper.skipField(parcel, statusHeader);
                    } else {
                        statusResolution = (ResolutionInfo) ParcelHelper.readParcelable(parcel, statusHeader, ResolutionInfo.CREATOR);
                    }
                }
                ParcelHelper.enforceEnd(parcel, statusEnd);
                return new Status(statusField1, statusField2, statusIntent, statusResolution);
            case 27:
                NullChecks.checkParameterNotNull("parcel", parcel);
                return new Image(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 28:
                // The two longs are read in order, and the parcel itself is not null-checked here.
                return new Range(parcel.readLong(), parcel.readLong());
            default:
                // Catches kind 29 and any other unlisted value.
                NullChecks.checkParameterNotNull("parcel", parcel);
                return new LinkV2(parcel.readString(), parcel.readString());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new CategoryItemV2[size];
            case 1:
                return new CategoryV3[size];
            case 2:
                return new RootEntry[size];
            case 3:
                return new EntryItem[size];
            case 4:
                return new GroupBuyStep[size];
            case 5:
                return new ProfileGroup[size];
            case 6:
                return new SessionState[size];
            case 7:
                return new InfraInfo[size];
            case 8:
                return new SignInConfiguration[size];
            case 9:
                return new Ticket[size];
            case 10:
                return new IntPropertyDelegate[size];
            case 11:
                return new ImageNavigationAdapter[size];
            case 12:
                return new WebViewHost[size];
            case 13:
                return new ProductRepository[size];
            case 14:
                return new AccountSession[size];
            case 15:
                return new CategoryHeaderItem[size];
            case 16:
                return new ActivityResult[size];
            case 17:
                return new TagList[size];
            case 18:
                return new PaymentEvent[size];
            case 19:
                return new ShareInfo[size];
            case 20:
                return new KeyValue[size];
            case 21:
                return new ResolutionInfo[size];
            case 22:
                return new TimedValue[size];
            case 23:
                return new StatusFlags[size];
            case 24:
                return new ParcelImpl[size];
            case 25:
                return new Scope[size];
            case 26:
                return new Status[size];
            case 27:
                return new Image[size];
            case 28:
                return new Range[size];
            default:
                return new LinkV2[size];
        }
    }
}
