/*
 * Holds one review's author, integer rating, comment and reviewed product.
 */
package tw.com.norsatix.norsatix.ec.market.data

import java.io.Serializable

data class ReviewData(
    val author:AuthorInfo?,
    val rating:Int,
    val comment:String?,
    val product: ReviewItem?
):Serializable
