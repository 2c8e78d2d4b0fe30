package params;

import java.util.List;

/**
 * Request of one page of a product page's recommendations, with the ids of the recently viewed
 * products (null when none were read yet).
 */
public final class RecommendProductsParams {
    public final int page;
    public final String productId;
    public final List<String> viewedProductIds;

    public RecommendProductsParams(int page, String productId, List<String> viewedProductIds) {
        this.page = page;
        this.productId = productId;
        this.viewedProductIds = viewedProductIds;
    }
}
