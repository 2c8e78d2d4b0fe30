/*
 * Adds one product option to the remote cart and then syncs local state from the result. run
 * builds a one-element list from the product's groupBuyId, the option id and the count, serializes
 * it to JSON and sends it with the user's amplitudeId to the cart repository. handleResult
 * receives the returned set of cart codes, replaces the local shopping cart contents with it and
 * records an add-to-cart analytics event. If search tracking data was given, it also sends an
 * Algolia add-to-cart event on a background coroutine.
 */
package tw.com.norsatix.norsatix.core.usecase.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.analytics.AnalyticsManager
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.CartRepository
import tw.com.norsatix.norsatix.core.usecase.tracking.SendAlgoliaSearchItemAddToCartEventCase
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.Product
import tracking.TrackingEvent as AlgoliaTrackingData
import tw.com.norsatix.norsatix.ec.shoppingcart.ShoppingCart
import tw.com.norsatix.norsatix.util.moshi.MoshiHelper

class AddToCartCase(
    private val cartRepository: CartRepository = CartRepository(),
    private val sendAlgoliaSearchItemAddToCartEventCase: SendAlgoliaSearchItemAddToCartEventCase = SendAlgoliaSearchItemAddToCartEventCase(),
    private val norsaTixUser: NorsaTixUser = NorsaTixUser,
    private val shoppingCart: ShoppingCart = ShoppingCart,
    private val moshiHelper: MoshiHelper = MoshiHelper,
    private val analyticsManager: AnalyticsManager = AnalyticsManager
) : UseCase<Set<String>, AddToCartCase.Params>() {

    data class Params(
        val product: Product,
        val productOption: IProductOption,
        val count: Int,
        val algoliaTrackingData: AlgoliaTrackingData? = null
    )

    override suspend fun run(params: Params): Either<Throwable, Set<String>> {
        /**
         * Integer.parseInt throws NumberFormatException out of run when groupBuyId or the option
         * id is not a plain decimal integer, for example "12a" or an empty string.
         */
        val listItem = listOf(
            AddToCartEntity(
                groupBuyId = Integer.parseInt(params.product.groupBuyId),
                itemId = Integer.parseInt(params.productOption.id),
                count = params.count
            )
        )
        /**
         * Uses the AddToCartEntity JSON names, so an entry like groupBuyId 12, itemId 34, count 2
         * is written as group_id 12, item_id 34, number 2.
         */
        val listItemStr = moshiHelper.toJsonList(listItem, AddToCartEntity::class.java)
        val amplitudeId = norsaTixUser.amplitudeId
        return cartRepository.getCartSummary(listItemStr, amplitudeId)
    }

    override suspend fun handleResult(params: Params, cartCodes: Set<String>) {
        // Replaces rather than merges, so the returned codes are treated as the whole cart and any
        // local item missing from them is dropped.
        shoppingCart.replaceItems(cartCodes)

        analyticsManager.trackAddToCart(
            product = params.product,
            productOption = params.productOption,
            quantity = params.count
        )

        // GlobalScope ties this send to no caller lifetime, so handleResult returns without
        // waiting for it. The coroutine is launched even when there is no tracking data, and then
        // it does nothing.
        GlobalScope.launch(Dispatchers.IO) {
            params.algoliaTrackingData?.let {
                val algoliaParams = SendAlgoliaSearchItemAddToCartEventCase.Params(it)
                sendAlgoliaSearchItemAddToCartEventCase.execute(algoliaParams)
            }
        }
    }
}
