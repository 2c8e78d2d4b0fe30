/*
 * Immutable badge label made of a text plus a background and a text colour, mapped from
 * background_color, text_color and text. It is usable as Serializable, Parcelable and LinkTarget.
 * Equality and hashing cover all three fields, the LinkTarget getters return fields directly, and
 * writeToParcel fixes the order in which the three strings travel.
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
public final class Badge implements Serializable, Parcelable, LinkTarget {

    public static final Parcelable.Creator<Badge> CREATOR = new GroupBuyDetailParams(6);

    public final String backgroundColor;

    public final String text;

    public final String textColor;

    public Badge(@Json(name = "background_color") String backgroundColor, @Json(name = "text_color") String textColor, @Json(name = "text") String text) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.text = text;
    }

    /**
     * Builds a new Badge from the three given values and leaves this instance untouched, so every
     * value must be supplied.
     */
    public final Badge copy(@Json(name = "background_color") String backgroundColor, @Json(name = "text_color") String textColor, @Json(name = "text") String text) {
        return new Badge(backgroundColor, textColor, text);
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
        if (!(obj instanceof Badge)) {
            return false;
        }
        Badge badge = (Badge) obj;
        // Fields are compared in declaration order and the check stops at the first mismatch;
        // areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.backgroundColor, badge.backgroundColor) && Intrinsics.areEqual(this.textColor, badge.textColor) && Intrinsics.areEqual(this.text, badge.text);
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
        // text and backgroundColor are dereferenced directly, so both must be non-null, as
        // BadgeJsonAdapter guarantees on read; textColor is only handed to the helper.
        return this.text.hashCode() + BundleFactory.createDropdownChoiceLabel(this.backgroundColor.hashCode() * 31, 31, this.textColor);
    }

    @Override
    public String toString() {
        StringBuilder builder = ErrorHandler.startBuilder("Badge(backgroundColor=", this.backgroundColor, ", textColor=", this.textColor, ", text=");
        return HashUtils.finish(builder, this.text, ")");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Strings go into the parcel as backgroundColor, textColor, text, and a reader using any
        // other order would assign them to the wrong fields.
        parcel.writeString(this.backgroundColor);
        parcel.writeString(this.textColor);
        parcel.writeString(this.text);
    }
}
