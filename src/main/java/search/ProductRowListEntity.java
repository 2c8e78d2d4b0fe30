/*
 * Adapter entry that groups a list of products into one row. Its item type is always the ordinal
 * of ProductListItemType.PRODUCT_ROW, so reordering that enum changes the type id the adapter
 * sees.
 */
package search;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public final class ProductRowListEntity implements MultiItemEntity {
    public final ArrayList products;

    public final ProductListItemType type = ProductListItemType.PRODUCT_ROW;

    public ProductRowListEntity(ArrayList products) {
        this.products = products;
    }

    @Override
    public final int getItemType() {
        return this.type.ordinal();
    }
}
