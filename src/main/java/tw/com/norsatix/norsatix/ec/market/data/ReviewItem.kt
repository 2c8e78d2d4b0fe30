/*
 * Describes a reviewed item by its name, images and link, all of them nullable.
 */
package tw.com.norsatix.norsatix.ec.market.data

import tw.com.norsatix.norsatix.blog.model.Images
import tw.com.norsatix.norsatix.data.linkinfo.Link
import java.io.Serializable

data class ReviewItem(
    val name:String?,
    val images: Images?,
    val link: Link?
):Serializable
