/*
 * Sends an unsubscribe request for one group buy through deleteSubscribeCase on the IO dispatcher,
 * then posts a Unit event on unsubscribeSuccessEvent from the onRight block.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.core.usecase.user.DeleteSubscribeCase
import tw.com.norsatix.norsatix.data_new.user.ModifiedSubscribeInfo
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.util.EventHolder

internal suspend fun ShoppingSearchResultViewModel.unsubscribeGroupBuy(groupBuyId: String) {
    val either = withContext(Dispatchers.IO) {
        deleteSubscribeCase.executeForResult(DeleteSubscribeCase.DeleteSubscribeParams(listOf(
            ModifiedSubscribeInfo(groupBuyId, "groupbuy")
        )))
    }
    // The event carries only Unit, so observers learn that a request succeeded, not which group
    // buy it was for.
    either.onRight {
        unsubscribeSuccessEvent.value = EventHolder.Event(Unit)
    }
}
