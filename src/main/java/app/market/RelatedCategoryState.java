/*
 * Product-info entry tagged with the RELATED_CATEGORY section that wraps the related-categories
 * object, which it passes to a helper under the label data before storing it.
 */
package app.market;

import tw.com.norsatix.norsatix.data.market.ProdRelatedCategories;

public final class RelatedCategoryState extends ProdInfoItem {
    public final ProdRelatedCategories relatedCategories;

    public RelatedCategoryState(ProdRelatedCategories prodRelatedCategories) {
        super(ProdSection.RELATED_CATEGORY);
        xd.j_2.f("data", prodRelatedCategories);
        this.relatedCategories = prodRelatedCategories;
    }
}
