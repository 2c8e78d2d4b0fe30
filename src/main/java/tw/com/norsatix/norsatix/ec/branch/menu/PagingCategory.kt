/*
 * Bundles a list of subcategories into one Serializable value.
 */
package tw.com.norsatix.norsatix.ec.branch.menu

import java.io.Serializable

data class PagingCategory(val categories: ArrayList<ShoppingSubCategory>) : Serializable
