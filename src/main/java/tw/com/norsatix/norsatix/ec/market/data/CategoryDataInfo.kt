/*
 * Models the header data of a category page, which MarketL2Activity.fetchHeadData receives wrapped
 * in ShoppingData. Gson maps the snake_case JSON keys onto these fields, and brand_expert and
 * category_expert share one type.
 */
package tw.com.norsatix.norsatix.ec.market.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import tw.com.norsatix.norsatix.data.linkinfo.Link

data class CategoryDataInfo(
        @SerializedName("share_link")
        val shareLink: Link?,
        private val tracking_path: String?,
        val title: String?,
        val banner: CategoryBannerSection?,
        @SerializedName("brand_expert")
        val brand: CategoryExpert?,
        @SerializedName("category_expert")
        val expert: CategoryExpert?,
        @SerializedName("category_list")
        val categories: ArrayList<CategorySection>?,
        @SerializedName("group_section")
        val group: GroupSection?,
        @SerializedName("review_section")
        val review: ReviewSection?,
        @SerializedName("filter_section")
        val filter: FilterSection?
        ) : Serializable
{
    // Exposes the private tracking_path field, whose name matches its JSON key, as a non-null
    // string that falls back to empty when the key is absent.
    val trackingPath: String
        get() = tracking_path ?: ""

}
