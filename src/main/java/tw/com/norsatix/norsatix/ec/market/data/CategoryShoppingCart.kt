/*
 * Says whether a shopping cart button is displayed and carries its optional data entries.
 */
package tw.com.norsatix.norsatix.ec.market.data

import java.io.Serializable

data class CategoryShoppingCart(val display: Boolean, val data: ArrayList<CategoryShoppingCartData>?) : Serializable
