/*
 * Groups several MarketFilterCategory values under a key and a display name. It provides value
 * equality, hashing and a Parcel form that nests each category's parcel data in sequence.
 * isSingleOptionOnly tells callers when the whole group comes down to exactly one selectable
 * option.
 */
package app.market.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import app.account2.IndexedParcelCreator;
import bundles.BundleFactory;
import errors.ErrorHandler;

public final class MarketFilterCategoryGroup implements Parcelable {
    public static final Parcelable.Creator<MarketFilterCategoryGroup> CREATOR = new IndexedParcelCreator(12);
    public final List<MarketFilterCategory> categories;
    public final String key;
    public final String name;

    public MarketFilterCategoryGroup(String key, String name, List<MarketFilterCategory> categories) {
        xd.j_2.f("key", key);
        xd.j_2.f("name", name);
        this.key = key;
        this.name = name;
        this.categories = categories;
    }

    /**
     * True only when there is exactly one category, that category has exactly one option, and the
     * category is flagged single-option. For example, one category with two options gives false.
     * An empty list gives false at the size check, before get(0) is reached.
     */
    public final boolean isSingleOptionOnly() {
        List<MarketFilterCategory> categories = this.categories;
        return categories.size() == 1 && ((List) categories.get(0).options).size() == 1 && categories.get(0).isSingleOption;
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
        if (!(obj instanceof MarketFilterCategoryGroup)) {
            return false;
        }
        MarketFilterCategoryGroup other = (MarketFilterCategoryGroup) obj;
        // Key, name and categories must all match; categories compare as lists, so order matters.
        return xd.j_2.a(this.key, other.key) && xd.j_2.a(this.name, other.name) && xd.j_2.a(this.categories, other.categories);
    }

    public final int hashCode() {
        // The categories hash is added after key and name are mixed, so reordering the categories
        // changes the hash.
        return this.categories.hashCode() + BundleFactory.mixString(this.key.hashCode() * 31, 31, this.name);
    }

    public final String toString() {
        StringBuilder builder = ErrorHandler.startLabeled("MarketFilterCategoryGroup(key=", this.key, ", name=", this.name, ", categories=");
        return BundleFactory.appendList(builder, this.categories, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        xd.j_2.f("dest", parcel);
        parcel.writeString(this.key);
        parcel.writeString(this.name);
        List<MarketFilterCategory> list = this.categories;
        // Layout is key, name, category count, then each category's own data, so a reader must
        // consume them in that order.
        parcel.writeInt(list.size());
        Iterator<MarketFilterCategory> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, flags);
        }
    }
}
