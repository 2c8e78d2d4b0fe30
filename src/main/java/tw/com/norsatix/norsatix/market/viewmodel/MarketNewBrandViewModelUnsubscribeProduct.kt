/*
 * Runs the unsubscribe request for one product option on the IO dispatcher inside the view model's
 * scope, then hands a successful result to onUnsubscribeSucceeded back on the launching context.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.extension.onRight

fun MarketNewBrandViewModel.unsubscribeProduct(productOption: IProductOption) = viewModelScope.launch {
    val either = withContext(Dispatchers.IO) { unsubscribeEitherSource(productOption) }
    either.onRight { onUnsubscribeSucceeded(it) }
}
