/*
 * Holds one selectable filter option: a key, a display name and a count. It has value equality and
 * hashing over all three fields, and writes them to a Parcel in a fixed order that CREATOR must
 * mirror.
 */
package app.market.filter;

import android.os.Parcel;
import android.os.Parcelable;

import app.account2.IndexedParcelCreator;
import bundles.BundleFactory;
import errors.ErrorHandler;
import hashing.HashUtils;

public final class MarketFilterOption implements Parcelable {
    public static final Parcelable.Creator<MarketFilterOption> CREATOR = new IndexedParcelCreator(13);
    /**
     * Stored as given with no range check, so zero or negative counts pass straight through to
     * equals, hashCode, toString and the parcel.
     */
    public final int count;
    public final String key;
    public final String name;

    public MarketFilterOption(String key, String name, int count) {
        xd.j_2.f("key", key);
        xd.j_2.f("name", name);
        this.key = key;
        this.name = name;
        this.count = count;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketFilterOption)) {
            return false;
        }
        MarketFilterOption other = (MarketFilterOption) obj;
        return xd.j_2.a(this.key, other.key) && xd.j_2.a(this.name, other.name) && this.count == other.count;
    }

    public final int hashCode() {
        // The count hash is added after key and name are mixed; two options that differ only in
        // count hash differently.
        return Integer.hashCode(this.count) + BundleFactory.mixString(this.key.hashCode() * 31, 31, this.name);
    }

    public final String toString() {
        StringBuilder builder = ErrorHandler.startLabeled("MarketFilterOption(key=", this.key, ", name=", this.name, ", count=");
        return HashUtils.appendIntField(builder, this.count, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        xd.j_2.f("dest", parcel);
        parcel.writeString(this.key);
        parcel.writeString(this.name);
        // The fixed order is key, name, count. MarketFilterCategory.writeToParcel places these
        // three values inline, after its option count.
        parcel.writeInt(this.count);
    }
}
