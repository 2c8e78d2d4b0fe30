/*
 * Describes one menu category as read by Gson. Because every property has a default, the class has
 * a no-argument constructor, and subcategories stay null when absent.
 */
package tw.com.norsatix.norsatix.ec.branch.menu

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ShoppingCategory(
    var title: String? = null,
    @SerializedName("is_carousel") var isCarousel: Boolean = false,
    @SerializedName("subcategories") var shoppingSubCategories: ArrayList<ShoppingSubCategory>? = null

) : Serializable
