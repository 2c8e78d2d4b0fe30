/*
 * Gathers a product page's data: id, link, breadcrumb strings, the detail block, reviews, related
 * brand items, recommendations, related categories, wish and adult flags, and intro HTML sections.
 * Keys given in SerializedName must match the incoming JSON keys exactly, while unannotated
 * properties such as breadcumbs are matched by their own names.
 */
package tw.com.norsatix.norsatix.ec.market.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import tw.com.norsatix.norsatix.data.linkinfo.Link

data class MarketProd2Info(
    var id: String?,
    var link: Link?,
    var breadcumbs: Array<String>?,
    var detail: MarketProdDetail?,
    @SerializedName("reviews")
    var reviewInfo: ProdReviewInfo?,
    @SerializedName("more_relative_brand_items")
    var moreRelativeBranches: ProdMoreRelativeBranches?,
    @SerializedName("recommend_products")
    var recommendProducts: ProdRecommend?,
    @SerializedName("related_cateogries")
    var relatedCateogries: ProdRelatedCategories?,
    @SerializedName("is_in_wish")
    var isInWish: Boolean,
    @SerializedName("is_adult")
    var isAdult: Boolean,
    var intro: ArrayList<ProdHtml>?
) : Serializable
