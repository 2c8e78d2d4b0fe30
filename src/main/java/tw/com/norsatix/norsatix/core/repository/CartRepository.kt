/*
 * Fetches cart data from CartService through BaseRepository.request, and both calls turn their
 * response map into the same set of cart item ids.
 */
package tw.com.norsatix.norsatix.core.repository

import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.service.CartService
import tw.com.norsatix.norsatix.base.BaseRepository

class CartRepository(
    private val moshiApiCartService: CartService = ApiClients.ApiServices.cartService
) : BaseRepository {

    suspend fun getCartCount() = request(moshiApiCartService.cartCount(), ::getCartCountTransform)

    /**
     * Reads the shoppingcart_item_ids list from the response map; converting it to a set drops any
     * duplicate ids.
     */
    private fun getCartCountTransform(map: Map<String, Any>): Set<String> =
        (map["shoppingcart_item_ids"] as List<String>).toSet()

    /**
     * Reuses the cart-count transform, so the summary also yields only the set of item ids.
     */
    suspend fun getCartSummary(from: String, shop: String) = request(
        moshiApiCartService.cartSummary(from, shop), ::getCartCountTransform
    )
}
