/*
 * Section entry of type HOT_RATE_SALE_ITEM that holds the list of items it was built with.
 */
package search;

import java.util.ArrayList;

public final class HotRateSaleItemEntity extends EnumTypedItem {
    public final ArrayList items;

    public HotRateSaleItemEntity(ArrayList items) {
        super(SearchSectionType.HOT_RATE_SALE_ITEM);
        this.items = items;
    }
}
