/*
 * A PRODUCT entry in a BrandItem list wrapping one recommended brand item; its view type is
 * ItemKind.PRODUCT's ordinal, 1, and a null item is rejected.
 */
package app.market.brand;

import tw.com.norsatix.norsatix.data.market.MarketBrandRecommendedItem;

import app.kotlin.Intrinsics;

public final class ProductItem extends BrandItem {
    public final MarketBrandRecommendedItem recommendedItem;

    public ProductItem(MarketBrandRecommendedItem recommendedItem) {
        super(ItemKind.PRODUCT);
        Intrinsics.checkNotNullParameter("recommendedItem", recommendedItem);
        this.recommendedItem = recommendedItem;
    }
}
