/*
 * Immutable badge carrying background, text and border colours plus a text and a type, read from
 * background_color, text_color, text, type and border_color. Besides Parcelable, Serializable and
 * LinkTarget it implements IBadge through getBackgroundColor and getTextColor. equals, hashCode
 * and toString cover all five fields. writeToParcel writes them in constructor order, which any
 * reader of the parcel has to follow.
 */
package tw.com.norsatix.norsatix.data.badge;

import android.os.Parcel;
import android.os.Parcelable;

import account.GroupBuyDetailParams;

import bundle.BundleFactory;

import errors.ErrorHandler;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import app.link.LinkTarget;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import strings.HashUtils;

@JsonClass(generateAdapter = true)
public final class BadgeV3 implements Parcelable, LinkTarget, IBadge, Serializable {

    public static final Parcelable.Creator<BadgeV3> CREATOR = new GroupBuyDetailParams(8);

    public final String backgroundColor;

    public final String borderColor;

    public final String text;

    public final String textColor;

    public final String type;

    /**
     * The parameter order differs from the field declaration order: borderColor comes last here
     * and in copy, so positional callers must pass it fifth.
     */
    public BadgeV3(@Json(name = "background_color") String backgroundColor, @Json(name = "text_color") String textColor, @Json(name = "text") String text, @Json(name = "type") String type, @Json(name = "border_color") String borderColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.text = text;
        this.type = type;
        this.borderColor = borderColor;
    }

    public final BadgeV3 copy(@Json(name = "background_color") String backgroundColor, @Json(name = "text_color") String textColor, @Json(name = "text") String text, @Json(name = "type") String type, @Json(name = "border_color") String borderColor) {
        return new BadgeV3(backgroundColor, textColor, text, type, borderColor);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeV3)) {
            return false;
        }
        BadgeV3 badgeV3 = (BadgeV3) obj;
        // All five fields take part, so two badges that differ only in borderColor are not equal.
        return Intrinsics.areEqual(this.backgroundColor, badgeV3.backgroundColor) && Intrinsics.areEqual(this.textColor, badgeV3.textColor) && Intrinsics.areEqual(this.text, badgeV3.text) && Intrinsics.areEqual(this.type, badgeV3.type) && Intrinsics.areEqual(this.borderColor, badgeV3.borderColor);
    }

    @Override // app.link.LinkTarget
    public String getDescription() {
        return this.backgroundColor;
    }

    @Override // app.link.LinkTarget
    public String getText() {
        return this.text;
    }

    @Override // app.link.LinkTarget
    public String getUrl() {
        return this.textColor;
    }

    // IBadge, which the product-card badge views take: the same colours under their readable names.
    @Override
    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public String getTextColor() {
        return this.textColor;
    }

    @Override
    public int hashCode() {
        // backgroundColor and borderColor are dereferenced directly, so both must be non-null;
        // textColor, text and type are passed to the nested helper calls in that order, innermost
        // first.
        return this.borderColor.hashCode() + BundleFactory.createDropdownChoiceLabel(BundleFactory.createDropdownChoiceLabel(BundleFactory.createDropdownChoiceLabel(this.backgroundColor.hashCode() * 31, 31, this.textColor), 31, this.text), 31, this.type);
    }

    @Override
    public String toString() {
        StringBuilder builder = ErrorHandler.startBuilder("BadgeV3(backgroundColor=", this.backgroundColor, ", textColor=", this.textColor, ", text=");
        // The string is built in three steps, and the last step appends borderColor and the
        // closing parenthesis.
        HashUtils.appendFields(builder, this.text, ", type=", this.type, ", borderColor=");
        return HashUtils.finish(builder, this.borderColor, ")");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The order here is backgroundColor, textColor, text, type, borderColor, which is the
        // constructor's parameter order rather than the field declaration order.
        parcel.writeString(this.backgroundColor);
        parcel.writeString(this.textColor);
        parcel.writeString(this.text);
        parcel.writeString(this.type);
        parcel.writeString(this.borderColor);
    }
}
