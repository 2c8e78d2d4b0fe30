/*
 * Describes one product in a category listing: identity, text, link, images, price, badges, labels
 * and cart button settings. Gson maps these fields from snake_case JSON keys, and every reference
 * field is nullable, so callers must handle missing values.
 */
package tw.com.norsatix.norsatix.ec.market.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import tw.com.norsatix.norsatix.blog.model.Images
import tw.com.norsatix.norsatix.data.linkinfo.Link
import tw.com.norsatix.norsatix.data.tracking.Category
import tw.com.norsatix.norsatix.ec.badge.ProdBadge
import tw.com.norsatix.norsatix.ec.groupbuy.data.BasePriceInfo

data class CategoryProd(
        val id: String?,
        @SerializedName("category")
        val category: Category?,
        val type: String?,
        val title: String?,
        val description: String?,
        @SerializedName("promotion_text")
        val promotionText: String?,
        val link: Link?,
        val images: Images?,
        @SerializedName("review_count")
        val reviewCount: Int,
        val price: BasePriceInfo?,
        val badges: ArrayList<ProdBadge>?,
        @SerializedName("rectangle_badges")
        val rectBadges : ArrayList<ProdBadge>?,
        val labels: ArrayList<String>?,
        @SerializedName("cover_mask")
        val coverMask: String?,
        @SerializedName("is_adult")
        val isAdult: Boolean,
        val brand: String?,
        @SerializedName("shopping_cart_button")
        val shoppingCartButton: CategoryShoppingCart?
        ) : Serializable
