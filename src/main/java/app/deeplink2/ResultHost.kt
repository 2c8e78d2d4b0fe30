package app.deeplink2

import android.net.Uri
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The side that hands an activity result on to the shopping cart: it keeps the URI waiting for a
 * payment result and emits the URI the cart should open (null when there is none).
 */
open class ResultHost {
    var paymentUri: Uri? = null
    val shoppingCartFlow = MutableSharedFlow<Uri?>()
}
