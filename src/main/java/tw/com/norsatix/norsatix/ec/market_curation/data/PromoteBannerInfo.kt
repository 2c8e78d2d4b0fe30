/*
 * Wraps a typed banner list; MarketCurationData.hasPromoteBanners treats a null bannerList as
 * empty.
 */
package tw.com.norsatix.norsatix.ec.market_curation.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PromoteBannerInfo(
    var type: Int,
    @SerializedName("data")
    var bannerList: ArrayList<SinglePromotionBanner>? = null
) : Serializable
