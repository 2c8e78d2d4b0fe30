package app.brand

import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.link.CategoryItem
import app.link.PageData as ProductItem
import logging.ErrorLogger
import push.SubscribeInfoListParams
import app.queue.OneShotValue
import tw.com.norsatix.norsatix.data.user.ModifiedSubscribeInfo

class SubscribeProductInCategoryCoroutine(
  private val viewModel: MarketBrandViewModel,
  private val category: CategoryItem,
  private val product: ProductItem,
) : suspend (Any?) -> Unit {

  /** The launched form: the option first, then the product and the view model. */
  constructor(
    category: CategoryItem,
    product: ProductItem,
    viewModel: MarketBrandViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
    kind: Int,
  ) : this(viewModel, category, product)

  /** The launched block sends the request and handles its result. */
  override suspend fun invoke(p1: Any?) = handleResult()

  /**
   * Subscribes to the product as a "product" entry tied to this category's id.
   */
  suspend fun subscribe() = viewModel.subscribeCase.execute<SubscribeInfoListParams, Any?>(
    SubscribeInfoListParams(
      listOf(
        ModifiedSubscribeInfo(
          product.id,
          "product",
          category.id
        )
      )
    )
  )

  // Runs the request on the IO dispatcher; failures are only logged.
  suspend fun handleResult() {
    // On success a one-shot value is emitted, so observers react to the subscription once.
    withContext(Dispatchers.IO) { subscribe() }.let {
      when (it) {
        is Success<*> -> viewModel.pageState.k(OneShotValue(Unit))
        is Failure<*> -> ErrorLogger.log(it.error, null)
      }
    }
  }

}
