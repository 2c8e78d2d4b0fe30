/*
 * Sends a notify-me subscription change for a list of product ids as a suspend block. When
 * subscribe is true, it removes through deleteSubscribeCase only the ids userSubscribeManager
 * already has, and on success posts a one-shot Unit to scrollState. Otherwise it adds through
 * addSubscribeCase only the ids not yet present, and posts to filterState on success. A Failure is
 * only logged and posts nothing.
 */
package featuredproducts

import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import logging.ErrorLogger
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import app.link.PageData
import push.ModifiedSubscribeListParams
import push.SubscribeInfoListParams
import app.queue.OneShotValue
import tw.com.norsatix.norsatix.data.user.ModifiedSubscribeInfo

class NotifyMeSubscriptionSync(
    val subscribe: Boolean,
    val repository: FeaturedProductsViewModel,
    val item: PageData,
    val productIds: ArrayList<String>,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    // Launched as a block from Java; the scope is not read.
    override suspend fun invoke(scope: Any?) {
        // Every entry pairs a product id with the fixed type "product" and this page item's id.
        val sku = item.id
        // Example: for ids [p1, p2] where only p1 has the option, true sends [p1] for deletion and
        // false sends [p2] for adding.
        if (subscribe) {
            // Only products that already have the option are sent for removal
            val subscribeList: MutableList<ModifiedSubscribeInfo> =
                ArrayList(productIds.filter { id: String ->
                    repository.userSubscribeManager.hasOption(id)
                }.map { id: String ->
                    ModifiedSubscribeInfo(id, "product", sku)
                })
            // The list is sent even when the filter leaves it empty; a result matching neither
            // branch posts nothing.
            repository.deleteSubscribeCase.execute<ModifiedSubscribeListParams, Any?>(ModifiedSubscribeListParams(subscribeList)).let { it ->
                when(it){
                    is Failure<*> -> {
                        ErrorLogger.log(it.error, null)
                    }
                    is Success<*> -> {
                        (repository.scrollState.value as MutableLiveData<Any?>).value = OneShotValue(Unit)
                    }
                }
            }
        } else {
            // Only products that do not have the option yet are sent for adding
            val subscribeList: MutableList<ModifiedSubscribeInfo> =
                ArrayList(productIds.filter { id: String ->
                    !repository.userSubscribeManager.hasOption(id)
                }.map { id: String ->
                    ModifiedSubscribeInfo(id, "product", sku)
                })
            // Mirrors the removal branch, but posts its success signal to filterState rather than
            // scrollState.
            repository.addSubscribeCase.execute<SubscribeInfoListParams, Any?>(SubscribeInfoListParams(subscribeList)).let { it ->
                when(it){
                    is Failure<*> -> {
                        ErrorLogger.log(it.error, null)
                    }
                    is Success<*> -> {
                        (repository.filterState.value as MutableLiveData<Any?>).value = OneShotValue(Unit)
                    }
                }
            }
        }
    }

}
