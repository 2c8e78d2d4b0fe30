/*
 * Holds a BRAND_ITEMS row: a product list plus flags for whether more items exist and whether to
 * show them as a grid.
 */
package app.market.brand;

import java.util.ArrayList;

public final class BrandItemsItem extends BrandPageEntity {
    public final boolean hasMore;
    public final boolean isGrid;
    public final ArrayList items;

    public BrandItemsItem(ArrayList items, boolean hasMore, boolean isGrid) {
        super(BrandItemType.BRAND_ITEMS);
        this.items = items;
        this.hasMore = hasMore;
        this.isGrid = isGrid;
    }
}
