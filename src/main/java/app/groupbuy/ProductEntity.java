package app.groupbuy;

import app.productcard2.LargeProductCard;

/* ProductEntity extends SelectItemEntity and adds a `product` property with type {@link LargeProductCard}. */
public final class ProductEntity extends SelectItemEntity {
    public final LargeProductCard product;

    /**
     * The type is always PRODUCT (ordinal 0), so the adapter binds this entry with the product
     * card layout.
     */
    public ProductEntity(final int productId, final LargeProductCard product) {
        super(SelectItemType.PRODUCT, productId);
        xd.j_2.f("product", product);
        this.product = product;
    }
}
