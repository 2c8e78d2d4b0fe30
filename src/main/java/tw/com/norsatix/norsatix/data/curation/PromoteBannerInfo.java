/*
 * Immutable value that holds the promotion banners taken from the JSON key "data", with equality
 * and hashing based only on that list.
 */
package tw.com.norsatix.norsatix.data.curation;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;
import java.util.List;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class PromoteBannerInfo implements Serializable {
    /**
     * Because the class is Serializable, Java serialization succeeds only if the list and every
     * banner in it are serializable at run time.
     */
    public final List<SinglePromotionBanner> bannerList;

    public PromoteBannerInfo(@Json(name = "data") List<SinglePromotionBanner> bannerList) {
        j_2.f("bannerList", bannerList);
        this.bannerList = bannerList;
    }

    /**
     * Returns a new instance built from the given list and leaves this one unchanged.
     */
    public final PromoteBannerInfo copy(@Json(name = "data") List<SinglePromotionBanner> bannerList) {
        j_2.f("bannerList", bannerList);
        return new PromoteBannerInfo(bannerList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoteBannerInfo) || !j_2.a(this.bannerList, ((PromoteBannerInfo) obj).bannerList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the list, which matches equals comparing only bannerList.
        return this.bannerList.hashCode();
    }

    @Override
    public final String toString() {
        return "PromoteBannerInfo(bannerList=" + this.bannerList + ")";
    }
}
