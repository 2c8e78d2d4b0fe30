/*
 * Base class for multi-type list entries. The view type reported to the adapter is the
 * ProdItemType ordinal, so ITEM is 0 and FOOTER is 1.
 */
package app.checkout.paymentshipping;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class ListItem implements MultiItemEntity {
    public final ProdItemType itemType;

    public ListItem(ProdItemType prodItemType) {
        this.itemType = prodItemType;
    }

    public final int getItemType() {
        return this.itemType.ordinal();
    }
}
