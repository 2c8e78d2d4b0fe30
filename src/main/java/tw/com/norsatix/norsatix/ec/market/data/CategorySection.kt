/*
 * Describes one entry in a category list: a name, its images and a link to follow.
 */
package tw.com.norsatix.norsatix.ec.market.data

import java.io.Serializable
import tw.com.norsatix.norsatix.blog.model.Images
import tw.com.norsatix.norsatix.data.linkinfo.Link

data class CategorySection(val name: String?, val images: Images?, val link: Link?) : Serializable
