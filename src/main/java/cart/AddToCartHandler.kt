package cart

import android.app.Application
import app.link.CategoryItem
import app.link.PageData
import app.sync.AddToCartParams
import app.sync.AddToCartTask
import tracking.TrackingEvent
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.shoppingcart.AddShoppingCartResult

/**
 * Adds a product option to the cart from a product card or page: the add-to-cart task calls the
 * cart API, then syncs the cart and logs the addition. A success carries the text shown for it.
 */
class AddToCartHandler(private val application: Application, private val addToCartTask: AddToCartTask, defaults: Int, marker: Boolean) {

    suspend fun addToCart(
        path: String,
        pageTitle: String,
        product: PageData,
        productOption: CategoryItem,
        count: Int,
        trackingData: TrackingEvent?,
    ): Either<Exception, AddShoppingCartResultInfo> =
        when (val result = addToCartTask.execute<AddToCartParams, AddShoppingCartResult>(
            AddToCartParams(path, pageTitle, product, productOption, count, trackingData)
        )) {
            is Either.Failure -> result
            is Either.Success -> Either.Success(
                AddShoppingCartResultInfo(
                    result.value.itemIds,
                    result.value.messageCode,
                    application.getString(R.string.already_add_to_cart)
                )
            )
        }

    suspend fun addProductToCart(
        path: String,
        pageTitle: String,
        product: PageData,
        productOption: CategoryItem,
        count: Int,
        trackingData: TrackingEvent?,
    ) = addToCart(path, pageTitle, product, productOption, count, trackingData)
}
