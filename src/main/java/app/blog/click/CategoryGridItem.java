package app.blog.click;

import curation.CurationInfo;

/**
 * ITEM entry in the category grid, holding one product.
 */
public final class CategoryGridItem extends CategoryGridEntity {
    public final CurationInfo product;

    public CategoryGridItem(CurationInfo productData) {
        super(CategoryGridItemType.ITEM);
        this.product = productData;
    }
}
