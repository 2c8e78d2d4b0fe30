/*
 * Base for ProductEntry and GroupBuyEntry rows. getItemType returns the ordinal of the ProductKind
 * fixed at construction, which a multi-type adapter uses as the view type.
 */
package app.history;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class ShopListItem implements MultiItemEntity {
    public final ProductKind type;

    public ShopListItem(ProductKind productKind) {
        this.type = productKind;
    }

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public final int getItemType() {
        return this.type.ordinal();
    }
}
