/*
 * Groups a title with a list of tags; either may be null.
 */
package tw.com.norsatix.norsatix.ec.market.data

import java.io.Serializable
import java.util.ArrayList

data class ProdRelatedCategories(
    val title: String?,
    val tags: ArrayList<ProdTag>?
) : Serializable
