/*
 * Base for multi-type list entries whose view type comes from an ItemKind fixed at construction.
 */
package app.market.brand;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BrandItem implements MultiItemEntity {
    public final ItemKind itemType;

    public BrandItem(ItemKind itemKind) {
        this.itemType = itemKind;
    }

    @Override
    public final int getItemType() {
        return this.itemType.ordinal();
    }
}
