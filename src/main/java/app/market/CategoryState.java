/*
 * Product-info entry tagged with the CATEGORY section that carries the category list data and a
 * visible flag, both passed in by the caller.
 */
package app.market;

import app.checkout.paymentshipping.CategoryListData;

public final class CategoryState extends ProdInfoItem {
    public final boolean visible;
    public final CategoryListData category;

    public CategoryState(boolean visible, CategoryListData categoryListData) {
        super(ProdSection.CATEGORY);
        this.visible = visible;
        this.category = categoryListData;
    }
}
