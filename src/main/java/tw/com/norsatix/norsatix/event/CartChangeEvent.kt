/*
 * Carries which product was added to or removed from the cart.
 */
package tw.com.norsatix.norsatix.event

data class CartChangeEvent(
    val type: Type,
    val productId: String
) {
    enum class Type {
        ADD_TO_CART, REMOVE_FROM_CART
    }
}
