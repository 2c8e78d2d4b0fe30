/*
 * Product row of the category grid, wrapping one GroupBuyInfo under the ITEM view type.
 */
package app.blog.click;

import app.groupbuy6.GroupBuyInfo;

public final class CategoryGridItem extends CategoryGridEntity {
    public final GroupBuyInfo product;

    public CategoryGridItem(GroupBuyInfo productData) {
        super(CategoryGridItemType.ITEM);
        this.product = productData;
    }
}
