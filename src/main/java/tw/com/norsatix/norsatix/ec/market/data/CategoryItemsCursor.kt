/*
 * Holds paging cursor strings for the current, previous and next pages plus an integer count.
 */
package tw.com.norsatix.norsatix.ec.market.data

import java.io.Serializable

data class CategoryItemsCursor(
        val current: String?,
        val prev: String?,
        val next: String?,
        val count: Int
) : Serializable {

}
