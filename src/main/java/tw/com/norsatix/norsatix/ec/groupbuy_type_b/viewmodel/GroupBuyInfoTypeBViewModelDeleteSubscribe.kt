/*
 * Deletes the view model's group-buy subscription on the IO dispatcher and, only when the result
 * is a Right, updates local state and then fires a one-shot success event.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.core.usecase.user.DeleteSubscribeCase
import tw.com.norsatix.norsatix.data_new.user.ModifiedSubscribeInfo
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.util.Event

private suspend fun GroupBuyInfoTypeBViewModel.deleteSubscribe() {
    withContext(Dispatchers.IO) {
        // The deletion request is a one-element list pairing the current subscription id with the
        // groupbuy tag.
        val modifiedSubscribeInfo = listOf(ModifiedSubscribeInfo(subscribeId(), "groupbuy"))
        val deleteSubscribeParams = DeleteSubscribeCase.DeleteSubscribeParams(modifiedSubscribeInfo)
        deleteSubscribeCase().executeForResult(deleteSubscribeParams)
    }.onRight {
        onSubscribeDeleted()
        deleteSubscribeSuccessEvent().value = Event(Unit)
    }
}
