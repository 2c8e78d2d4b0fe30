package params;

/**
 * Request of one product page: the product id and the group-buy id it is shown under.
 */
public final class ProductInfoParams {
    public final String productId;
    public final String groupId;

    public ProductInfoParams(String productId, String groupId) {
        this.productId = productId;
        this.groupId = groupId;
    }
}
