/*
 * Wraps the nullable images shown in a category's banner section.
 */
package tw.com.norsatix.norsatix.ec.market.data

import java.io.Serializable
import tw.com.norsatix.norsatix.blog.model.Images

data class CategoryBannerSection(val images: Images?): Serializable
