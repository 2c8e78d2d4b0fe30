package app.blog.click;

import catalog.ProductData;

/**
 * ITEM entry in the category grid, holding one product.
 */
public final class CategoryGridItem extends CategoryGridEntity {
    public final ProductData product;

    public CategoryGridItem(ProductData productData) {
        super(CategoryGridItemType.ITEM);
        this.product = productData;
    }
}
