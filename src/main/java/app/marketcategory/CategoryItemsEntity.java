/*
 * Row of the category list carrying the item list together with the hasMore and filtered flags,
 * all stored exactly as passed in.
 */
package app.marketcategory;

import java.util.ArrayList;

public final class CategoryItemsEntity extends MarketCategoryEntity {

    public final ArrayList items;
    public final boolean hasMore;
    public final boolean filtered;

    public CategoryItemsEntity(ArrayList items, boolean hasMore, boolean filtered) {
        super(CategoryEntityType.CATEGORY_ITEMS);
        this.items = items;
        this.hasMore = hasMore;
        this.filtered = filtered;
    }
}
