/*
 * Subscribes the item held in user to a product through the view model's add-subscription use
 * case. A call with any kind other than 0 runs a kind-0 instance on Dispatchers.IO. That instance
 * builds the request and returns the use case's Either result. The outer call then logs a failure
 * or posts a one-shot toast event, and returns Unit either way.
 */
package featuredproducts

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import app.link.CategoryItem
import app.link.PageData
import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import app.queue.OneShotValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import push.SubscribeInfoListParams
import tw.com.norsatix.norsatix.data.user.ModifiedSubscribeInfo

class SubscribeProductCoroutine(
    private val kind: Int,
    private val user: CategoryItem,
    private val product: PageData,
    private val viewModel: FeaturedProductsViewModel
) {
    suspend operator fun invoke(): Any {
        when (kind) {
            0 -> {
                // The request holds one ModifiedSubscribeInfo that pairs user.id with product.id
                // under the type "product".
                val info = listOf(ModifiedSubscribeInfo(user.id, "product", product.id))
                val parameters = SubscribeInfoListParams(info)
                return viewModel.addSubscribeCase.execute<SubscribeInfoListParams, Unit>(parameters)
            }
            // 訂閱商品
            else -> {
                // The use case runs on the IO dispatcher, and the code after this block continues
                // on the caller's context with the result.
                val result = withContext(Dispatchers.IO) {
                    SubscribeProductCoroutine(0, user, product, viewModel).invoke()
                } as Either<Throwable, Unit>
                when (result) {
                    is Failure -> {
                        // A failure is only logged, and no LiveData is updated for it.
                        ErrorLogger.log(result.error, null)
                    }
                    is Success -> {
                        (viewModel.toastState.value as MutableLiveData<OneShotValue<Unit>>).value =
                            OneShotValue(Unit)
                    }
                }
                // Callers receive only Unit and learn the outcome through toastState or the log.
                return Unit
            }
        }
    }
}
