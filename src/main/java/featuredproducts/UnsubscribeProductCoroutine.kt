/*
 * Removes the product subscription for the item held in user through the view model's
 * delete-subscription use case. A call with any kind other than 0 runs a kind-0 instance on
 * Dispatchers.IO, and that instance builds the request and returns the use case's Either. The
 * outer call logs a failure or posts a one-shot event to pageState, then returns Unit.
 */
package featuredproducts

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import app.link.CategoryItem
import logging.ErrorLogger
import app.queue.OneShotValue
import androidx.lifecycle.i0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import push.ModifiedSubscribeListParams
import tw.com.norsatix.norsatix.data.user.ModifiedSubscribeInfo

class UnsubscribeProductCoroutine(
    private val kind: Int,
    private val user: CategoryItem,
    private val viewModel: FeaturedProductsViewModel
) {
    suspend operator fun invoke(): Any {
        when (kind) {
            0 -> {
                // Unlike the subscribe request, this info carries no product id, only user.id and
                // the type "product".
                val info = listOf(ModifiedSubscribeInfo(user.id, "product"))
                val parameters = ModifiedSubscribeListParams(info)
                return viewModel.deleteSubscribeCase.execute<ModifiedSubscribeListParams, Unit>(parameters)
            }
            // 取消訂閱商品
            else -> {
                // The delete call runs on the IO dispatcher, and the code after this block resumes
                // on the caller's context.
                val result = withContext(Dispatchers.IO) {
                    UnsubscribeProductCoroutine(0, user, viewModel).invoke()
                } as Either<Throwable, Unit>
                when (result) {
                    is Failure -> {
                        // A failure is only logged, and pageState keeps its previous value.
                        ErrorLogger.log(result.error, null)
                    }
                    is Success -> {
                        (viewModel.pageState.value as i0_2<Any?>).value = OneShotValue(Unit)
                    }
                }
                // Unit is returned for both outcomes, so the result is visible only through
                // pageState or the log.
                return Unit
            }
        }
    }
}
