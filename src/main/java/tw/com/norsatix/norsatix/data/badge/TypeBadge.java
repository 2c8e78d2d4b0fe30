/*
 * Holds six required strings that describe a typed badge, and makes them usable as a Moshi-decoded
 * value, a Parcelable, a Serializable and a LinkTarget. The constructor and copy reject null for
 * every field, so every instance holds six non-null strings, and equals, hashCode and toString can
 * use them without null checks. All fields are final, and copy returns a new instance rather than
 * changing this one.
 */
package tw.com.norsatix.norsatix.data.badge;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import common.StringSupport;

import java.io.Serializable;

import app.link.LinkTarget;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import parcels.IndexedCreator;

import textappend.TextAppend;

import textbuild.TextStart;

@JsonClass(generateAdapter = true)
public final class TypeBadge implements Parcelable, Serializable, LinkTarget {

    /**
     * Android uses this creator to rebuild badges from a Parcel. It must read the six strings in
     * the same order that writeToParcel writes them.
     */
    public static final Parcelable.Creator<TypeBadge> CREATOR = new IndexedCreator(9);
    
    public final String type;
    public final String text;
    public final String textColor;
    public final String backgroundColor;
    public final String borderColor;
    public final String icon;
    
    /**
     * Every null check runs before any field is assigned, so a null argument throws and no
     * instance is returned.
     */
    public TypeBadge(@Json(name = "type") final String type, @Json(name = "text") final String text, @Json(name = "text_color") final String textColor, @Json(name = "background_color") final String backgroundColor, @Json(name = "border_color") final String borderColor, @Json(name = "icon") final String icon) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        Intrinsics.checkNotNullParameter(borderColor, "borderColor");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.type = type;
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.icon = icon;
    }
    
    @Override
    public final String getUrl() {
        return this.textColor;
    }
    
    /**
     * Every argument is required and checked again here, so changing one field means passing the
     * other five unchanged.
     */
    public final TypeBadge copy(@Json(name = "type") final String type, @Json(name = "text") final String text, @Json(name = "text_color") final String textColor, @Json(name = "background_color") final String backgroundColor, @Json(name = "border_color") final String borderColor, @Json(name = "icon") final String icon) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        Intrinsics.checkNotNullParameter(borderColor, "borderColor");
        Intrinsics.checkNotNullParameter(icon, "icon");
        return new TypeBadge(type, text, textColor, backgroundColor, borderColor, icon);
    }
    
    @Override
    public final String getDescription() {
        return this.backgroundColor;
    }
    
    @Override
    public final int describeContents() {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0;
    }
    
    /**
     * Two badges are equal when all six strings match by value. An object of any other type,
     * including null, gives false.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TypeBadge)) {
            return false;
        }
        final TypeBadge typeBadge = (TypeBadge)o;
        return Intrinsics.areEqual(this.type, typeBadge.type) && Intrinsics.areEqual(this.text, typeBadge.text) && Intrinsics.areEqual(this.textColor, typeBadge.textColor) && Intrinsics.areEqual(this.backgroundColor, typeBadge.backgroundColor) && Intrinsics.areEqual(this.borderColor, typeBadge.borderColor) && Intrinsics.areEqual(this.icon, typeBadge.icon);
    }
    
    @Override
    public final String getText() {
        return this.text;
    }
    
    @Override
    public final int hashCode() {
        // Hashes the same six fields that equals compares, starting from type and finally adding
        // icon's hash, so equal badges get equal hashes.
        final int hash = StringSupport.addHash(StringSupport.addHash(StringSupport.addHash(StringSupport.addHash(this.type.hashCode() * 31, 31, this.text), 31, this.textColor), 31, this.backgroundColor), 31, this.borderColor);
        return this.icon.hashCode() + hash;
    }
    
    @Override
    public final String toString() {
        // Labels and values are passed in field order across three calls, so adding a field means
        // extending this chain.
        final StringBuilder builder = TextStart.newBuilder("TypeBadge(type=", this.type, ", text=", this.text, ", textColor=");
        TextAppend.append(builder, this.textColor, ", backgroundColor=", this.backgroundColor, ", borderColor=");
        return TextAppend.appendAndFinish(builder, this.borderColor, ", icon=", this.icon, ")");
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // Fields are written in constructor order, and flags is not used.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.type);
        parcel.writeString(this.text);
        parcel.writeString(this.textColor);
        parcel.writeString(this.backgroundColor);
        parcel.writeString(this.borderColor);
        parcel.writeString(this.icon);
    }
}
