/*
 * Product row of the category index, wrapping one Product under the ITEM type.
 */
package app.blog.click;

import product.Product;

public final class CategoryItemSection extends CategoryIndexEntity {
    public final Product item;

    public CategoryItemSection(Product product) {
        super(CategoryItemType.ITEM);
        this.item = product;
    }
}
