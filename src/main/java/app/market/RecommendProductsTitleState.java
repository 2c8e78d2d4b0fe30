/*
 * Product-info entry tagged with the RECOMMEND_PRODUCTS_TITLE section that carries that section's
 * title text.
 */
package app.market;

public final class RecommendProductsTitleState extends ProdInfoItem {
    public final String title;

    public RecommendProductsTitleState(String title) {
        super(ProdSection.RECOMMEND_PRODUCTS_TITLE);
        this.title = title;
    }
}
