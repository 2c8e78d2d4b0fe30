package tw.com.norsatix.norsatix.core.usecase.cart

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.CartRepository
import tw.com.norsatix.norsatix.ec.shoppingcart.ShoppingCart

/**
 * Refreshes the cart count: the ids of the items in the user's cart, which then replace the local
 * cart's (that updates the count every screen shows).
 */
class CartCountUseCase(
    private val cartRepository: CartRepository = CartRepository(),
    private val shoppingCart: ShoppingCart = ShoppingCart
) : UseCase<Set<String>, UseCase.NoParams>() {

    override suspend fun run(params: NoParams): Either<Throwable, Set<String>> = cartRepository.getCartCount()

    override suspend fun handleResult(params: NoParams, result: Set<String>) {
        shoppingCart.replaceItems(result)
    }
}
