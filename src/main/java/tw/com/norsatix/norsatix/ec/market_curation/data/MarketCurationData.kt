package tw.com.norsatix.norsatix.ec.market_curation.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every section is optional and stays null when its key is absent.
 */
data class MarketCurationData(
    var cover: CurationCover? = null,
    var information: CurationInformation? = null,
    var reviews: CurationReviews? = null,
    var catalog: CurationCatalogInfo? = null,
    //item 推薦
    var recommendation: CurationRecommendation? = null,
    @SerializedName("promoteBanner")
    var promoteBannerInfo: PromoteBannerInfo? = null,
    @SerializedName("is_adult")
    var isAdult: Boolean = false
) : Serializable {

    /**
     * True only when the banner info exists and holds at least one banner; a null bannerList
     * counts as empty.
     */
    fun hasPromoteBanners(): Boolean {
        return promoteBannerInfo != null && (promoteBannerInfo!!.bannerList?.size ?: 0) > 0
    }
}
