/*
 * Base for list rows whose adapter view type is their ItemType ordinal, so HEADER is 0, CATEGORY 1
 * and DIVIDER 2.
 */
package qa.discuss;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseListItem implements MultiItemEntity {
    public final ItemType type;

    public BaseListItem(ItemType itemType) {
        this.type = itemType;
    }

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public final int getItemType() {
        return this.type.ordinal();
    }
}
