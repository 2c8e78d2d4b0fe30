package app.product

import androidx.lifecycle.viewModelScope
import app.fetch.LoadingState
import app.groupbuy2.BuyNowParams
import groupbuy.GroupBuyLoader
import app.queue.OneShotValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import push.ItemType
import push.ProductCard
import tw.com.norsatix.norsatix.api.result.ApiNullableSingleDataResult
import tw.com.norsatix.norsatix.base.Either.Success
import tw.com.norsatix.norsatix.data.market.GroupProdsTypeB
import tw.com.norsatix.norsatix.data.market.HeartbeatInfo
import tw.com.norsatix.norsatix.extension.imageUrl

// The loads GroupBuyLoader starts on the view model once the group buy itself has loaded.

/**
 * An open group: the buy-now rows are loaded, then this waits until endTime (epoch millis) and
 * posts the closed event that the page answers with its closed dialog.
 */
suspend fun GroupBuyViewModel.onGroupItemsLoaded() {
    loadBuyNow(false)
    val waitTime = endTime - System.currentTimeMillis()
    if (waitTime <= 0) return
    delay(waitTime)
    shareData.value = OneShotValue(Unit)
}

/** A closed group: the buy-now rows are loaded, and the page scrolls to them when notify is set. */
suspend fun GroupBuyViewModel.handleClosedGroup(notify: Boolean) {
    loadBuyNow(notify)
}

/** Posts the heartbeat buy-now info with the scroll flag; a failed request posts nothing. */
private suspend fun GroupBuyViewModel.loadBuyNow(scrollToProducts: Boolean) {
    val result = withContext(Dispatchers.IO) {
        getGroupHeartBeatBuyNowCase.execute<Any?, Any?>(BuyNowParams(groupBuyId))
    }
    if (result is Success<*>) {
        val info = (result.value as ApiNullableSingleDataResult<*>).data as HeartbeatInfo?
        buyNowData.value = Pair(info, scrollToProducts)
    }
}

/** Writes this group buy to the local browsing history. */
suspend fun GroupBuyViewModel.recordGroupBuyView(prods: GroupProdsTypeB) {
    val detail = prods.detail
    val card = ProductCard(
        groupBuyId,
        ItemType.GROUP_BUY,
        detail.cover.imageUrl(),
        detail.title,
        detail.description,
        prods.link?.url ?: "",
        prods.reviews?.rating ?: 0f,
    )
    saveBrowsingHistoryCase.execute<Any?, Any?>(card)
}

/** Loads the page again from the start: the cached results are dropped and the state shows loading. */
fun GroupBuyViewModel.refresh() {
    groupBuyProds = null
    itemList = null
    personalizeInfo = null
    groupBuyLiveData.value = LoadingState.INSTANCE
    viewModelScope.launch(block = GroupBuyLoader(this, false, null))
}
