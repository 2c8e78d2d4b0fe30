/*
 * Carries the fixed data for the brand header row, tagged BRAND_HEADER.
 */
package app.market.brand;

import app.kotlin.Intrinsics;

public final class BrandHeaderItem extends BrandPageEntity {
    public final String bannerUrl;
    public final String description;
    public final String logoUrl;
    public final float rating;
    public final String ratingCount;
    public final String soldCount;

    public BrandHeaderItem(String soldCount, float rating, String ratingCount, String logoUrl, String bannerUrl, String description) {
        super(BrandItemType.BRAND_HEADER);
        // soldCount, ratingCount and logoUrl must be non-null or construction fails; bannerUrl and
        // description are stored without a check and may be null.
        Intrinsics.checkNotNullParameter("soldCount", soldCount);
        Intrinsics.checkNotNullParameter("ratingCount", ratingCount);
        Intrinsics.checkNotNullParameter("logoUrl", logoUrl);
        this.soldCount = soldCount;
        this.rating = rating;
        this.ratingCount = ratingCount;
        this.logoUrl = logoUrl;
        this.bannerUrl = bannerUrl;
        this.description = description;
    }
}
