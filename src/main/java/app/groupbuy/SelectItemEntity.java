package app.groupbuy;

import com.chad.library.adapter.base.entity.MultiItemEntity;

// Abstract base item for selectable group buy product list entries.
public abstract class SelectItemEntity implements MultiItemEntity {
    public final SelectItemType itemType;
    public final int productId;

    public SelectItemEntity(SelectItemType itemType, int productId) {
        this.itemType = itemType;
        this.productId = productId;
    }

    @Override
    public final int getItemType() {
        // The ordinal is the view type, so PRODUCT gives 0 and HEADER gives 1. These match the
        // adapter's addItemType registrations.
        return itemType.ordinal();
    }
}
