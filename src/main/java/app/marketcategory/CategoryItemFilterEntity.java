/*
 * Filter row of the category list, holding the current sort, the filter items and the selected
 * filters kept in insertion order.
 */
package app.marketcategory;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.kotlin.Intrinsics;
import app.search2.RecommendType;

public final class CategoryItemFilterEntity extends MarketCategoryEntity {

    public final RecommendType sort;
    public final ArrayList items;
    public final LinkedHashMap selectedFilters;

    public CategoryItemFilterEntity(RecommendType sort, ArrayList items, LinkedHashMap selectedFilters) {
        super(CategoryEntityType.CATEGORY_ITEM_FILTER);
        // Only sort is checked; items and selectedFilters are stored as given.
        Intrinsics.checkNotNullParameter("sort", sort);
        this.sort = sort;
        this.items = items;
        this.selectedFilters = selectedFilters;
    }
}
