/*
 * Base for product-page list items; getItemType returns the ordinal of the ProdSection given at
 * construction.
 */
package app.market;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class ProdInfoItem implements MultiItemEntity {
    public final ProdSection type;

    public ProdInfoItem(ProdSection type) {
        this.type = type;
    }

    @Override
    public final int getItemType() {
        return type.ordinal();
    }
}
