/*
 * Pairs a section title with its list of ReviewData entries.
 */
package tw.com.norsatix.norsatix.ec.market.data

import java.io.Serializable
import java.util.ArrayList

data class ReviewSection(
    val title:String?,
    val data:ArrayList<ReviewData>?
):Serializable
