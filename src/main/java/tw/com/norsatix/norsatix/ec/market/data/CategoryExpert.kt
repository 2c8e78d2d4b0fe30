/*
 * Pairs an optional author with optional introduction text, used for both brand and category
 * experts.
 */
package tw.com.norsatix.norsatix.ec.market.data

import java.io.Serializable

data class CategoryExpert(val author: CategoryAuthor?, val introduction: String?) : Serializable
