/*
 * An immutable container for the sections of one curation result: cover, information, reviews,
 * catalog, recommendation, and a promote banner read from the promote_banner key. The adapter
 * rejects the object if cover, information, catalog or recommendation is absent or null. reviews
 * and promoteBannerInfo may be null. hashCode substitutes 0 for either of them when null, and
 * toString prints them as "null".
 */
package tw.com.norsatix.norsatix.data.curation;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MarketCurationResultData {
    public final CurationCover cover;
    public final CurationInformation information;
    /**
     * Can be null: the adapter stores whatever the reviews adapter returns and never checks it.
     */
    public final CurationReviews reviews;
    public final CurationCatalog catalog;
    public final CurationRecommendation recommendation;
    /**
     * Can be null. Its wire key is promote_banner, not the field name.
     */
    public final PromoteBannerInfo promoteBannerInfo;

    /**
     * Only cover, information, catalog and recommendation are passed to Intrinsics.f. reviews and
     * promoteBannerInfo go straight into their fields.
     */
    public MarketCurationResultData(@Json(name = "cover") CurationCover cover,
                                    @Json(name = "information") CurationInformation information,
                                    @Json(name = "reviews") CurationReviews reviews,
                                    @Json(name = "catalog") CurationCatalog catalog,
                                    @Json(name = "recommendation") CurationRecommendation recommendation,
                                    @Json(name = "promote_banner") PromoteBannerInfo promoteBannerInfo) {
        Intrinsics.f("cover", cover);
        Intrinsics.f("information", information);
        Intrinsics.f("catalog", catalog);
        Intrinsics.f("recommendation", recommendation);
        this.cover = cover;
        this.information = information;
        this.reviews = reviews;
        this.catalog = catalog;
        this.recommendation = recommendation;
        this.promoteBannerInfo = promoteBannerInfo;
    }

    /**
     * Creates a new instance from the six arguments alone. reviews and promoteBannerInfo may be
     * passed as null, just as in the constructor.
     */
    public final MarketCurationResultData copy(@Json(name = "cover") CurationCover cover,
                                               @Json(name = "information") CurationInformation information,
                                               @Json(name = "reviews") CurationReviews reviews,
                                               @Json(name = "catalog") CurationCatalog catalog,
                                               @Json(name = "recommendation") CurationRecommendation recommendation,
                                               @Json(name = "promote_banner") PromoteBannerInfo promoteBannerInfo) {
        Intrinsics.f("cover", cover);
        Intrinsics.f("information", information);
        Intrinsics.f("catalog", catalog);
        Intrinsics.f("recommendation", recommendation);
        return new MarketCurationResultData(cover, information, reviews, catalog, recommendation, promoteBannerInfo);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketCurationResultData)) {
            return false;
        }
        MarketCurationResultData marketCurationResultData = (MarketCurationResultData) obj;
        // All six fields are compared pairwise through Intrinsics.areEqual, in declaration order.
        return Intrinsics.areEqual(this.cover, marketCurationResultData.cover) && Intrinsics.areEqual(this.information, marketCurationResultData.information) && Intrinsics.areEqual(this.reviews, marketCurationResultData.reviews) && Intrinsics.areEqual(this.catalog, marketCurationResultData.catalog) && Intrinsics.areEqual(this.recommendation, marketCurationResultData.recommendation) && Intrinsics.areEqual(this.promoteBannerInfo, marketCurationResultData.promoteBannerInfo);
    }

    @Override
    public final int hashCode() {
        // The running total is multiplied by 31 before each field is added, in the order cover,
        // information, reviews, catalog, recommendation, banner. A null reviews adds 0.
        int hashCode = (this.information.hashCode() + (this.cover.hashCode() * 31)) * 31;
        CurationReviews curationReviews = this.reviews;
        int hashCode2 = (this.recommendation.hashCode() + ((this.catalog.hashCode() + ((hashCode + (curationReviews == null ? 0 : curationReviews.hashCode())) * 31)) * 31)) * 31;
        PromoteBannerInfo promoteBannerInfo2 = this.promoteBannerInfo;
        // For a non-null banner this adds the hash of its bannerList field, not the hash of the
        // PromoteBannerInfo object itself. A null banner adds 0.
        return hashCode2 + (promoteBannerInfo2 != null ? promoteBannerInfo2.bannerList.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Plain string concatenation, so a null reviews or promoteBannerInfo prints as "null".
        // Each present section prints through its own toString.
        return "MarketCurationResultData(cover=" + this.cover + ", information=" + this.information + ", reviews=" + this.reviews + ", catalog=" + this.catalog + ", recommendation=" + this.recommendation + ", promoteBannerInfo=" + this.promoteBannerInfo + ")";
    }
}
