package app.account2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.market.filter.MarketFilterCategory;
import app.market.filter.MarketFilterCategoryGroup;
import app.market.filter.MarketFilterOption;

/**
 * Shared creator of the market filter parcelables; {@code kind} selects the type: 11
 * MarketFilterCategory, 12 MarketFilterCategoryGroup, any other value (13) MarketFilterOption.
 * Each reads back the fields in the order its writeToParcel writes them.
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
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
                boolean isSingleOption = parcel.readInt() != 0;
                int size = parcel.readInt();
                ArrayList<MarketFilterOption> options = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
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
            default:
                return new MarketFilterOption(parcel.readString(), parcel.readString(), parcel.readInt());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 11:
                return new MarketFilterCategory[size];
            case 12:
                return new MarketFilterCategoryGroup[size];
            default:
                return new MarketFilterOption[size];
        }
    }
}
