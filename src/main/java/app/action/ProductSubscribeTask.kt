/*
 * Adds or removes a subscription on one product of a brand and reports the outcome. Cases 0 and 2
 * only run the add or delete use case with a one-item list. Cases 1 and 3 run those cases on
 * Dispatchers.IO through a fresh task. They then log a failure or post OneShotValue(Unit) to a
 * LiveData.
 */
package app.action

import androidx.lifecycle.MutableLiveData

import logging.ErrorLogger
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import app.link.CategoryItem
import app.link.PageData
import app.queue.OneShotValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import push.ModifiedSubscribeListParams
import push.SubscribeInfoListParams
import tw.com.norsatix.norsatix.data.user.ModifiedSubscribeInfo

/**
 * Subscribe / unsubscribe coroutine bodies for a product; [caseId] selects which one runs.
 */
class ProductSubscribeTask(
    val caseId: Int,
    val product: CategoryItem,
    val brand: PageData,
    val repository: SearchViewModel,
) {
    suspend operator fun invoke(): Any? = when (caseId) {
        0 -> {
            repository.addSubscribeCase.execute<Any?, Any?>(SubscribeInfoListParams(listOf(
                ModifiedSubscribeInfo(product.id, "product", brand.id)
            )))
        }
        1 -> {
            // Only the request runs on IO; once withContext returns, the LiveData assignment below
            // runs on the caller's dispatcher, which matters because MutableLiveData.value must be
            // set on the main thread.
            when (val result = withContext(Dispatchers.IO) { ProductSubscribeTask(0, product, brand, repository)() }) {
                is Failure<*> -> ErrorLogger.log(result.error as Throwable, null)
                is Success<*> -> (repository.tagState.value as MutableLiveData<Any?>).value = OneShotValue(Unit)
            }
            Unit
        }
        2 -> {
            repository.deleteSubscribeCase.execute<Any?, Any?>(ModifiedSubscribeListParams(listOf(
                ModifiedSubscribeInfo(product.id, "product", brand.id)
            )))
        }
        else -> {
            // Any caseId other than 0, 1 or 2 ends up here and unsubscribes.
            when (val result = withContext(Dispatchers.IO) { ProductSubscribeTask(2, product, brand, repository)() }) {
                is Failure<*> -> ErrorLogger.log(result.error as Throwable, null)
                is Success<*> -> (repository.priceRangeState.value as MutableLiveData<Any?>).value = OneShotValue(Unit)
            }
            Unit
        }
    }
}
