/*
 * Sends one entry holding only the option id and the "product" string through deleteSubscribeCase
 * on the IO dispatcher, then sets unsubscribeSuccessEvent when the result is a Right.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.core.usecase.user.DeleteSubscribeCase
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data_new.user.ModifiedSubscribeInfo
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.util.Event

suspend fun GroupBuyInfoTypeBViewModel.unsubscribeProduct(productOption: IProductOption) {
    val result = withContext(Dispatchers.IO) {
        // A null option id makes !! throw before the delete runs.
        val list =
            listOf(ModifiedSubscribeInfo(productOption.id!!, "product"))
        val params = DeleteSubscribeCase.DeleteSubscribeParams(list)
        deleteSubscribeCase.executeForResult(params)
    }
    // Runs after returning from IO, on the caller's context.
    result.onRight {
        unsubscribeSuccessEvent.value = Event(Unit)
    }
}
