/*
 * Base class for shopping mall list rows such as ProductItem, CtaItem and FooterItem. Its view
 * type is the ordinal of the ShoppingMallItemType fixed at construction.
 */
package app.blog.click;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class ShoppingMallEntity2 implements MultiItemEntity {
    public final ShoppingMallItemType itemType;

    public ShoppingMallEntity2(ShoppingMallItemType shoppingMallItemType) {
        this.itemType = shoppingMallItemType;
    }

    @Override
    public final int getItemType() {
        return this.itemType.ordinal();
    }
}
