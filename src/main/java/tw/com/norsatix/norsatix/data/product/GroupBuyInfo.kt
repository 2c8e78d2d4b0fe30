/*
 * A title with a list of products whose element type must also be Serializable.
 */
package tw.com.norsatix.norsatix.data.product

import java.io.Serializable

data class GroupBuyInfo<T>(
    val title: String,
    val products: List<T>
) : Serializable where  T : Serializable
