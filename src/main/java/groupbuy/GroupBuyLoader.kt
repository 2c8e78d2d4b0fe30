package groupbuy

import analytics.FacebookContentTracker
import androidx.lifecycle.viewModelScope
import app.errors.ErrorHandler
import app.fetch.ErrorResult
import tw.com.norsatix.norsatix.base.Either.Failure
import app.fetch.Idle
import app.fetch.LoadedState
import app.fetch.NotFoundState
import tw.com.norsatix.norsatix.base.Either.Success
import app.groupbuy2.GroupBuyParams
import app.link.Destination
import app.product.GroupBuyTypeBInfo
import app.product.GroupBuyViewModel
import com.squareup.moshi.Types
import groupbuy.b0_2
import groupbuy.c_2
import groupbuy.l0_2
import json.MoshiProvider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult
import tw.com.norsatix.norsatix.api.result.NorsaTixException
import tw.com.norsatix.norsatix.api.result.RetrofitException
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.market.GroupBuyPersonalize
import tw.com.norsatix.norsatix.data.market.GroupBuyProductGroup
import tw.com.norsatix.norsatix.data.market.GroupProdsTypeB
import util.sendEvent

class GroupBuyLoader(
    private val viewModel: GroupBuyViewModel,
    private val notify: Boolean,
) {
    suspend fun load(scope: CoroutineScope) {
        with(viewModel) {
            val prodsResult = getGroupProdsCase(GroupBuyParams(groupBuyId))
            if (prodsResult is Failure) {
                loadingData.value = Idle
                val error = prodsResult.error() as Throwable
                if (error is NorsaTixException) {
                    if (error.code == "GEN_000001") {
                        // The error carries a link to open instead of the group buy
                        val linkMap = error.extra!!.getValue("link") as Map<*, *>
                        val moshi = MoshiProvider.get()
                        // The untyped map goes through JSON so that Moshi's LinkV2 adapter can
                        // parse it.
                        val json = moshi.adapter<Map<*, *>>(
                            Types.newParameterizedType(Map::class.java, Any::class.java, Any::class.java)
                        ).toJson(linkMap)
                        val link = moshi.adapter(LinkV2::class.java).fromJson(json)
                            ?: throw RuntimeException("parse failed from json.")
                        linkEvent.value = link
                        return
                    }
                }
                if (error is RetrofitException) {
                    val response = error.response
                    // A 404 shows the not-found state instead of the generic error handling.
                    if (response != null && response.a.s == 404) {
                        stateLiveData.value = NotFoundState
                        return
                    }
                }
                ErrorHandler.handleError(error, stateLiveData)
                return
            }
            val apiResult = prodsResult.data() as ApiSingleDataResult<*>

            // Group buys that need a login wait until the login result arrives
            if ((apiResult.data as GroupProdsTypeB).detail.requiresLogin) {
                if (!userManager.isLoggedIn) {
                    sendEvent(Unit, loginRequestData)
                    val channel = loginResultChannel
                    // The received value is not inspected, so loading continues once any login
                    // result arrives. The channel is then cancelled, so later results are not
                    // taken here.
                    channel.receive()
                    channel.cancel()
                }
            }

            // Both requests start before either is awaited, so they run at the same time.
            val personalizeDeferred = scope.async(Dispatchers.IO) { fetchPersonalize() }
            val groupsDeferred = scope.async(Dispatchers.IO) { fetchProductGroups() }
            val personalizeResult = personalizeDeferred.await()
            val groupsResult = groupsDeferred.await()

            if (!(prodsResult is Success && personalizeResult is Success && groupsResult is Success)) {
                val error = if (groupsResult is Failure) {
                    groupsResult.error() as Throwable
                } else {
                    // prodsResult is already a Success, so one of the other two results is not.
                    // When both failed, the groups error is the one reported.
                    if (personalizeResult !is Failure) throw IllegalStateException()
                    personalizeResult.error() as Throwable
                }
                stateLiveData.value = ErrorResult(error)
                loadingData.value = Idle
                return
            }

            val prods = apiResult.data as GroupProdsTypeB
            groupBuyProds = prods
            personalizeInfo = personalizeResult.data() as GroupBuyPersonalize

            val groupBuyDetail = prods.detail
            val liveUrl = groupBuyDetail.externalUrl
            val endTs = groupBuyDetail.endDate

            isOpenGroup = !groupBuyDetail.isClosed
            // The end date is scaled by 1000, so 1_700_000_000 becomes 1_700_000_000_000.
            endTime = endTs * 1000

            // This is the external URL only for an open group that has one, and "" otherwise.
            val groupItems = when (isOpenGroup) {
                true -> if (!liveUrl.isNullOrEmpty()) liveUrl else ""
                false -> ""
            }

            if (isOpenGroup) {
                // With an external URL, itemList is not rebuilt, so the items loaded below are the
                // ones kept from before.
                if (liveUrl.isNullOrEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val groups = groupsResult.data() as List<GroupBuyProductGroup>
                    val promotions = groupBuyDetail.promotions.map { it.data }
                    groups.filterNot { it.type.equals("recommend") }
                        .flatMap { it.items }
                        .forEach {
                            // Example: promotionText "A" with promotions ["B", "C"] gives "- A\n-
                            // B\n- C". With no text at all, the result is "".
                            val lines = ArrayList<String>()
                            if (it.promotionText.isNotEmpty()) {
                                lines.add(it.promotionText)
                            }
                            lines.addAll(promotions)
                            it.groupPromotion = if (lines.isNotEmpty()) {
                                lines.joinToString("\n- ", "- ")
                            } else {
                                ""
                            }
                        }
                    groups.filter { it.type.equals("recommend") }
                        .flatMap { it.items }
                        .forEach {
                            // Recommend items get only their own text. When it is empty, their
                            // previous groupPromotion is left unchanged.
                            if (it.promotionText.isNotEmpty())
                                it.groupPromotion =
                                    listOf(it.promotionText)
                                        .run {
                                            if (isNotEmpty()) {
                                                joinToString("\n- ", "- ")
                                            } else {
                                                ""
                                            }
                                        }
                        }
                    itemList = groups
                }
                // These values are read here, before the switch to the IO dispatcher.
                val items = itemList
                val end = endTime
                withContext(Dispatchers.IO) {
                    loadGroupBuyItems(items, end)
                }
                // This starts only after loadGroupBuyItems has returned.
                viewModelScope.launch { onGroupItemsLoaded() }
            } else {
                viewModelScope.launch { handleClosedGroup(notify) }
            }

            groupBuyInfoData.value = GroupBuyTypeBInfo(
                prods,
                itemList,
                personalizeInfo,
                isOpenGroup,
                groupItems
            )
            updateButtonState(this)
            endTimeData.value = endTime
            // meta must hold a String under "title", or this line throws.
            currentPath = apiResult.meta!!["title"] as String
            titleData.value = currentPath
            // The tracking event fires only on the first successful load of this view model.
            // Reloads skip it.
            val alreadyLoaded = hasLoaded
            hasLoaded = true
            if (!alreadyLoaded) {
                val groupBuyId = prods.id.toString()
                val url = prods.detail.link
                val eventName = NorsaTixApp.instance.getString(R.string.fb_tracking_gb, groupBuyId)
                FacebookContentTracker.track(eventName, url, null, null, null)
            }
            stateLiveData.value = LoadedState
            loadingData.value = Idle
            viewModelScope.launch(Dispatchers.IO) { recordGroupBuyView(prods) }
        }
    }
}

/**
 * Builds a write block that stores [newData], records the new version in [newVersion]
 * and, when [updateCache] is set, puts the written data into the store's cache.
 */
fun writeWithVersion(
    newVersion: Ref.IntRef,
    store: b0_2,
    newData: Any?,
    updateCache: Boolean,
): suspend l0_2.() -> Unit = {
    newVersion.element = store.h().c()
    b(newData)
    if (updateCache) {
        // The entry pairs newData's hash (0 when null) with the version just stored in newVersion.
        store.h.b(c_2(newData?.hashCode() ?: 0, newVersion.element, newData))
    }
}
