/*
 * Describes one menu subcategory with its title, link and images.
 */
package tw.com.norsatix.norsatix.ec.branch.menu

import java.io.Serializable

import tw.com.norsatix.norsatix.blog.model.Images

data class ShoppingSubCategory(
    var title: String? = null,
    var url: String? = null,
    var images: Images? = null

) : Serializable {

    /**
     * Gives the best image from images, or an empty string when there are no images or no best
     * image, so callers always get a non-null value.
     */
    val imageUrl: String
        get() {
            images?.bestImage?.let {
                return it
            }
            return ""
        }

}
