/*
 * Holds one market filter category: a key, a display name, a single-option flag and a list of
 * MarketFilterOption values. equals and hashCode cover all four fields, so categories built from
 * equal data compare and hash alike. writeToParcel flattens the category into a Parcel, writing
 * each option's fields inline after the option count. CREATOR supplies the Parcelable factory
 * through IndexedParcelCreator.
 */
package app.market.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import app.account2.IndexedParcelCreator;
import bundles.BundleFactory;
import errors.ErrorHandler;
import hashing.HashUtils;

public final class MarketFilterCategory implements Parcelable {
    public static final Parcelable.Creator<MarketFilterCategory> CREATOR = new IndexedParcelCreator(11);
    public final String key;
    public final String name;
    // A List of MarketFilterOption
    public final Object options;
    public final boolean isSingleOption;

    /**
     * key and name go through xd.j_2.f before they are stored; options is kept as passed, without
     * a copy.
     */
    public MarketFilterCategory(String key, String name, boolean isSingleOption, List<MarketFilterOption> options) {
        xd.j_2.f("key", key);
        xd.j_2.f("name", name);
        this.key = key;
        this.name = name;
        this.isSingleOption = isSingleOption;
        this.options = options;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity case falls through to true. Otherwise every field must match, and options
        // is compared with its own equals, which for a List means element by element in order.
        if (this != obj) {
            if (!(obj instanceof MarketFilterCategory)) {
                return false;
            }
            MarketFilterCategory other = (MarketFilterCategory) obj;
            if (!xd.j_2.a(this.key, other.key) || !xd.j_2.a(this.name, other.name) || this.isSingleOption != other.isSingleOption || !this.options.equals(other.options)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // All four fields are combined, so equal categories hash alike; the options hash is added
        // last and is not multiplied.
        return this.options.hashCode() + HashUtils.mixBoolean(BundleFactory.mixString(this.key.hashCode() * 31, 31, this.name), 31, this.isSingleOption);
    }

    public final String toString() {
        StringBuilder builder = ErrorHandler.startLabeled("MarketFilterCategory(key=", this.key, ", name=", this.name, ", isSingleOption=");
        builder.append(this.isSingleOption);
        builder.append(", options=");
        builder.append(this.options);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        xd.j_2.f("dest", parcel);
        parcel.writeString(this.key);
        parcel.writeString(this.name);
        // The boolean is written as an int, 1 or 0. A reader must use the same order: key, name,
        // flag, option count, then each option.
        parcel.writeInt(this.isSingleOption ? 1 : 0);
        List<MarketFilterOption> options = (List<MarketFilterOption>) this.options;
        // The size comes first so a reader knows how many options follow; an empty list writes 0
        // and nothing after it.
        parcel.writeInt(options.size());
        Iterator<MarketFilterOption> it = options.iterator();
        while (it.hasNext()) {
            // Each option writes its own fields straight into this parcel, with no per-option
            // wrapper or class name.
            it.next().writeToParcel(parcel, flags);
        }
    }
}
