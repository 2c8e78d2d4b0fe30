/*
 * Holds the category groups of a market filter together with the chosen options, nested as group
 * key to category key to option list, and carries both through an Android Parcel. equals and
 * hashCode work on the two fields together. writeToParcel flattens them into sizes followed by
 * entries, and the static creator reads them back.
 */
package app.category;

import android.os.Parcel;
import android.os.Parcelable;

import app.market.filter.MarketFilterCategoryGroup;
import app.market.filter.MarketFilterOption;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.account2.IndexedParcelCreator;

import app.kotlin.j_2;

/**
 * The creator from IndexedParcelCreator(15) must read back exactly the layout that writeToParcel
 * writes.
 */
public final class CategoryFilterData implements Parcelable
{
    public static final Parcelable.Creator<CategoryFilterData> CREATOR;
    /**
     * Must hold only MarketFilterCategoryGroup objects, because writeToParcel casts each element
     * and throws ClassCastException on anything else.
     */
    public final List categoryGroups;
    /**
     * Values are Maps from a String category key to a List of MarketFilterOption. Both fields must
     * be non-null, since hashCode and writeToParcel call methods on them.
     */
    public final Map selectedGroupKeyToCategoryKeyToOptions;
    
    static {
        CREATOR = (Parcelable.Creator)new IndexedParcelCreator(15);
    }
    
    public CategoryFilterData(final List categoryGroups, final Map selectedGroupKeyToCategoryKeyToOptions) {
        this.categoryGroups = categoryGroups;
        this.selectedGroupKeyToCategoryKeyToOptions = selectedGroupKeyToCategoryKeyToOptions;
    }
    
    /**
     * 0 means the parcel holds no flagged contents such as file descriptors.
     */
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryFilterData)) {
            return false;
        }
        final CategoryFilterData categoryFilterData = (CategoryFilterData)o;
        return j_2.a(this.categoryGroups, categoryFilterData.categoryGroups) && j_2.a(this.selectedGroupKeyToCategoryKeyToOptions, categoryFilterData.selectedGroupKeyToCategoryKeyToOptions);
    }
    
    @Override
    public final int hashCode() {
        // Example: if the groups hash to 2 and the selection hashes to 5, the result is 5 + 2 * 31
        // = 67.
        return this.selectedGroupKeyToCategoryKeyToOptions.hashCode() + this.categoryGroups.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Data(categoryGroups=");
        sb.append(this.categoryGroups);
        sb.append(", selectedGroupKeyToCategoryKeyToOptions=");
        sb.append(this.selectedGroupKeyToCategoryKeyToOptions);
        sb.append(")");
        return sb.toString();
    }
    
    public final void writeToParcel(final Parcel parcel, final int n) {
        j_2.f("dest", parcel);
        final List categoryGroups = this.categoryGroups;
        // Each collection is written after its size so the reader knows how many entries follow;
        // an empty list writes only 0.
        parcel.writeInt(categoryGroups.size());
        final Iterator iterator = categoryGroups.iterator();
        while (iterator.hasNext()) {
            ((MarketFilterCategoryGroup)iterator.next()).writeToParcel(parcel, n);
        }
        final Map selectedGroupKeyToCategoryKeyToOptions = this.selectedGroupKeyToCategoryKeyToOptions;
        parcel.writeInt(selectedGroupKeyToCategoryKeyToOptions.size());
        // Entries are written in the map's own iteration order. Example: one group "g" with
        // category "c" holding two options writes 1, "g", 1, "c", 2, option, option.
        for (final Map.Entry entry : (Set<Map.Entry>) selectedGroupKeyToCategoryKeyToOptions.entrySet()) {
            parcel.writeString((String)entry.getKey());
            final Map map2 = (Map)entry.getValue();
            parcel.writeInt(map2.size());
            for (final Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                parcel.writeString((String)entry2.getKey());
                final List list2 = (List)entry2.getValue();
                parcel.writeInt(list2.size());
                final Iterator iterator3 = list2.iterator();
                while (iterator3.hasNext()) {
                    ((MarketFilterOption)iterator3.next()).writeToParcel(parcel, n);
                }
            }
        }
    }
}
