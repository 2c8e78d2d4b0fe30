/*
 * Holds a branch menu as parsed by Gson, with the keys show_link and categories mapped onto
 * isShowLink and shoppingCategories.
 */
package tw.com.norsatix.norsatix.ec.branch.menu

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import tw.com.norsatix.norsatix.blog.model.Images

data class ShoppingBranchMenu(
    val title: String?,
    val url: String?,
    val banner: Images?,
    @SerializedName("show_link") val isShowLink: Boolean,
    @SerializedName("categories") val shoppingCategories: ArrayList<ShoppingCategory>
) : Serializable {
    companion object {
        /**
         * Returns a menu with no text, banner or link and an empty category list.
         */
        fun empty() = ShoppingBranchMenu(
            null,
            null,
            null,
            false,
            ArrayList()
        )
    }
}
