/*
 * Rebuilds market filter objects from a Parcel by reading values in strict sequence, so every read
 * must match the writer's order and count exactly. Larger types nest through the element creators:
 * a group reads its categories, each category reads its options, and kind 15 reads the groups and
 * then a two-level selection map.
 */
package app.account2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.category.CategoryFilterData;

import app.market.filter.MarketFilterCategory;
import app.market.filter.MarketFilterCategoryGroup;
import app.market.filter.MarketFilterOption;

/**
 * Shared creator of the market filter parcelables; {@code kind} selects the type: 11
 * MarketFilterCategory, 12 MarketFilterCategoryGroup, 15 CategoryFilterData, any other value (13)
 * MarketFilterOption.
 * Each reads back the fields in the order its writeToParcel writes them.
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor; createFromParcel and newArray both switch on it, so one
     * instance builds and sizes arrays of the same type.
     */
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        xd.j_2.f("parcel", parcel);
        switch (this.kind) {
            case 11: {
                String key = parcel.readString();
                String name = parcel.readString();
                // The flag travels as an int; any nonzero value reads back as true.
                boolean isSingleOption = parcel.readInt() != 0;
                int size = parcel.readInt();
                // The count comes before the elements and presizes the list; a negative count
                // makes the ArrayList constructor throw IllegalArgumentException.
                ArrayList<MarketFilterOption> options = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // Each element read advances the shared parcel position, so a wrong count
                    // shifts every later field.
                    options.add((MarketFilterOption) MarketFilterOption.CREATOR.createFromParcel(parcel));
                }
                return new MarketFilterCategory(key, name, isSingleOption, options);
            }
            case 12: {
                String key = parcel.readString();
                String name = parcel.readString();
                int size = parcel.readInt();
                ArrayList<MarketFilterCategory> categories = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    categories.add((MarketFilterCategory) MarketFilterCategory.CREATOR.createFromParcel(parcel));
                }
                return new MarketFilterCategoryGroup(key, name, categories);
            }
            case 15: {
                int groupCount = parcel.readInt();
                ArrayList<MarketFilterCategoryGroup> groups = new ArrayList<>(groupCount);
                for (int i = 0; i < groupCount; i++) {
                    groups.add((MarketFilterCategoryGroup) MarketFilterCategoryGroup.CREATOR.createFromParcel(parcel));
                }
                // Selection maps group key to category key to the chosen options, and
                // LinkedHashMap keeps the order the entries were read in. For one group "g" with
                // one category "c" holding two options, the parcel holds int 1, "g", int 1, "c",
                // int 2, then the two options. A repeated key replaces the earlier entry.
                int selectionSize = parcel.readInt();
                LinkedHashMap<String, LinkedHashMap<String, ArrayList<MarketFilterOption>>> selection = new LinkedHashMap<>(selectionSize);
                for (int i = 0; i < selectionSize; i++) {
                    String groupKey = parcel.readString();
                    int categoryCount = parcel.readInt();
                    LinkedHashMap<String, ArrayList<MarketFilterOption>> categories = new LinkedHashMap<>(categoryCount);
                    for (int j = 0; j < categoryCount; j++) {
                        String categoryKey = parcel.readString();
                        int optionCount = parcel.readInt();
                        ArrayList<MarketFilterOption> options = new ArrayList<>(optionCount);
                        for (int k = 0; k < optionCount; k++) {
                            options.add((MarketFilterOption) MarketFilterOption.CREATOR.createFromParcel(parcel));
                        }
                        categories.put(categoryKey, options);
                    }
                    selection.put(groupKey, categories);
                }
                return new CategoryFilterData(groups, selection);
            }
            default:
                // Java evaluates arguments left to right, so the two strings are read before the
                // int.
                return new MarketFilterOption(parcel.readString(), parcel.readString(), parcel.readInt());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The array's element type matches what createFromParcel returns for the same kind.
        switch (this.kind) {
            case 11:
                return new MarketFilterCategory[size];
            case 12:
                return new MarketFilterCategoryGroup[size];
            case 15:
                return new CategoryFilterData[size];
            default:
                return new MarketFilterOption[size];
        }
    }
}
