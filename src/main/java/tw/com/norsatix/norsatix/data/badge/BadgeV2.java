/*
 * Immutable badge with a background colour, a text colour, a text and a type string, read from
 * background_color, text_color, text and type. It is usable as Parcelable, LinkTarget and
 * Serializable. It has the same fields as Badge plus type. equals, hashCode and toString cover all
 * four fields, and writeToParcel sends them in a fixed order.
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
public final class BadgeV2 implements Parcelable, LinkTarget, Serializable {

    public static final Parcelable.Creator<BadgeV2> CREATOR = new GroupBuyDetailParams(7);

    public final String backgroundColor;

    public final String text;

    public final String textColor;

    public final String type;

    public BadgeV2(@Json(name = "background_color") String backgroundColor, @Json(name = "text_color") String textColor, @Json(name = "text") String text, @Json(name = "type") String type) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.text = text;
        this.type = type;
    }

    /**
     * Returns a new BadgeV2, and since nothing is taken from this instance, all four values must
     * be supplied.
     */
    public final BadgeV2 copy(@Json(name = "background_color") String backgroundColor, @Json(name = "text_color") String textColor, @Json(name = "text") String text, @Json(name = "type") String type) {
        return new BadgeV2(backgroundColor, textColor, text, type);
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
        if (!(obj instanceof BadgeV2)) {
            return false;
        }
        BadgeV2 badgeV2 = (BadgeV2) obj;
        // Fields are compared in declaration order and the check stops at the first mismatch;
        // areEqual treats two nulls as equal, though BadgeV2JsonAdapter never produces a null
        // field.
        return Intrinsics.areEqual(this.backgroundColor, badgeV2.backgroundColor) && Intrinsics.areEqual(this.textColor, badgeV2.textColor) && Intrinsics.areEqual(this.text, badgeV2.text) && Intrinsics.areEqual(this.type, badgeV2.type);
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

    @Override
    public int hashCode() {
        // type and backgroundColor are dereferenced directly, so both must be non-null; textColor
        // and text go through the nested helper calls, each of which is passed the running value,
        // 31 and the next field.
        return this.type.hashCode() + BundleFactory.createDropdownChoiceLabel(BundleFactory.createDropdownChoiceLabel(this.backgroundColor.hashCode() * 31, 31, this.textColor), 31, this.text);
    }

    @Override
    public String toString() {
        StringBuilder builder = ErrorHandler.startBuilder("BadgeV2(backgroundColor=", this.backgroundColor, ", textColor=", this.textColor, ", text=");
        return HashUtils.appendFieldsAndFinish(builder, this.text, ", type=", this.type, ")");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel order is backgroundColor, textColor, text, type, and a reader using another
        // order would assign the strings to the wrong fields.
        parcel.writeString(this.backgroundColor);
        parcel.writeString(this.textColor);
        parcel.writeString(this.text);
        parcel.writeString(this.type);
    }
}
