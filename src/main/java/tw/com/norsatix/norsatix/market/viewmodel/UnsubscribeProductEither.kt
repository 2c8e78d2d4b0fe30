/*
 * Runs the view model's delete-subscribe use case for the coroutine's product option, sending a
 * null id as empty, and returns the result for the caller to handle.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import tw.com.norsatix.norsatix.core.usecase.user.DeleteSubscribeCase
import tw.com.norsatix.norsatix.data_new.user.ModifiedSubscribeInfo

class UnsubscribeProductEither(private val coroutine: UnsubscribeProductCoroutine) {
    suspend fun run() =
        coroutine.viewModel.deleteSubscribeCase.executeForResult(DeleteSubscribeCase.DeleteSubscribeParams(
                listOf(ModifiedSubscribeInfo(coroutine.productOption.id.orEmpty(), "product"))))
}
