/*
 * Sends a subscribe request for one group buy through addSubscribeCase on the IO dispatcher, then
 * posts a Unit event on subscribeSuccessEvent from the onRight block.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.core.usecase.user.AddSubscribeCase
import tw.com.norsatix.norsatix.data_new.user.ModifiedSubscribeInfo
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.util.EventHolder

internal suspend fun ShoppingSearchResultViewModel.subscribeGroupBuy(groupBuyId: String) {
    val either = withContext(Dispatchers.IO) {
        addSubscribeCase.executeForResult(AddSubscribeCase.SubscribeParams(listOf(
            ModifiedSubscribeInfo(groupBuyId, "groupbuy")
        )))
    }
    // This runs after withContext returns, so the value is set on the caller's dispatcher, not on
    // IO.
    either.onRight {
        subscribeSuccessEvent.value = EventHolder.Event(Unit)
    }
}
