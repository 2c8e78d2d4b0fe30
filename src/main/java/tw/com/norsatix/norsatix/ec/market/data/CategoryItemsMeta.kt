/*
 * Wraps the paging cursor that accompanies a page of category products.
 */
package tw.com.norsatix.norsatix.ec.market.data

import java.io.Serializable

data class CategoryItemsMeta(val cursor: CategoryItemsCursor?) : Serializable
