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
import app.groupbuy2.GroupBuyDetailParams
import app.groupbuy2.ItemsParams
import app.groupbuy2.PersonalizeParams
import app.groupbuy3.GroupBuyListParams
import app.user.UserSession
import kotlin.coroutines.Continuation
import app.link.Destination
import app.product.GroupBuyTypeBInfo
import app.product.GroupBuyViewModel
import app.product.handleClosedGroup
import app.product.onGroupItemsLoaded
import app.product.recordGroupBuyView
import app.queue.OneShotValue
import com.squareup.moshi.Types
import tw.com.norsatix.norsatix.util.moshi.MoshiHelper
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
import tw.com.norsatix.norsatix.data.market.GroupPromotionTypeB
import util.sendEvent

/**
 * Runs as a suspend function over a caller's scope and loads one group buy into the view model. It
 * first fetches the details, waits for login when the group buy needs it, then fetches the
 * personalize data and the item groups in parallel, builds the promotion text for each item and
 * publishes everything to the view model's live data. The notify flag is passed only to
 * handleClosedGroup.
 */
class GroupBuyLoader(
    private val viewModel: GroupBuyViewModel,
    private val notify: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // The detail request runs alone first. If it fails, the error becomes a redirect link,
            // a not-found state or general error handling, and in each case the method returns
            // before any other request is made.
            val prodsResult = getGroupBuyInfoTypeBCase.execute<Any?, Any?>(GroupBuyDetailParams(groupBuyId))
            if (prodsResult is Failure<*>) {
                groupBuyPersonalizeData.value = Idle
                val error = prodsResult.error as Throwable
                if (error is NorsaTixException) {
                    // Only this error code is turned into a link. The !! throws if the error has
                    // no data, and getValue throws if the data has no "link" entry.
                    if (error.code == "GEN_000001") {
                        // The error carries a link to open instead of the group buy
                        val linkMap = error.data!!.getValue("link") as Map<*, *>
                        val moshi = MoshiHelper.defaultMoshi
                        // The untyped map is written back to JSON and read again as LinkV2, so
                        // Moshi builds the typed object from it.
                        val json = moshi.adapter<Map<*, *>>(
                            Types.newParameterizedType(Map::class.java, Any::class.java, Any::class.java)
                        ).toJson(linkMap)
                        val link = moshi.adapter(LinkV2::class.java).fromJson(json)
                            ?: throw RuntimeException("parse failed from json.")
                        linkEvent.value = OneShotValue(link.url)
                        return
                    }
                }
                if (error is RetrofitException) {
                    val response = error.response
                    // Only a response with code 404 maps to NotFoundState. Any other Retrofit
                    // error, or one with no response, falls through to ErrorHandler.
                    if (response != null && response.code() == 404) {
                        groupBuyLiveData.value = NotFoundState
                        return
                    }
                }
                ErrorHandler.handleError(error, groupBuyLiveData)
                return
            }
            val apiResult = prodsResult.right as ApiSingleDataResult<*>

            // Group buys that need a login wait until the login result arrives
            if ((apiResult.data as GroupProdsTypeB).detail.isAdult) {
                if (!UserSession.isLoggedIn()) {
                    sendEvent(Unit, loginRequestData)
                    val channel = loginResultChannel
                    // The received value is never read, so loading goes on whatever the login
                    // outcome was. The channel is then cancelled.
                    channel.receive()
                    channel.cancel()
                }
            }

            // Both requests start on IO before either one is awaited, so they run at the same
            // time. Awaiting the personalize result first does not hold up the items request.
            val personalizeDeferred = scope.async(Dispatchers.IO) { getGroupBuyPersonalizeBCase.execute<Any?, Any?>(PersonalizeParams(groupBuyId)) }
            val groupsDeferred = scope.async(Dispatchers.IO) { getGroupBuyItemsTypeBCase.execute<Any?, Any?>(ItemsParams(groupBuyId)) }
            val personalizeResult = personalizeDeferred.await()
            val groupsResult = groupsDeferred.await()

            // prodsResult is always Success here, because its failure returned earlier. When both
            // other requests fail, the items error wins. If neither of them is a Failure, an
            // IllegalStateException is thrown.
            if (!(prodsResult is Success<*> && personalizeResult is Success<*> && groupsResult is Success<*>)) {
                val error = if (groupsResult is Failure<*>) {
                    groupsResult.error as Throwable
                } else {
                    if (personalizeResult !is Failure<*>) throw IllegalStateException()
                    personalizeResult.error as Throwable
                }
                groupBuyLiveData.value = ErrorResult(error)
                groupBuyPersonalizeData.value = Idle
                return
            }

            val prods = apiResult.data as GroupProdsTypeB
            groupBuyProds = prods
            personalizeInfo = personalizeResult.right as GroupBuyPersonalize

            val groupBuyDetail = prods.detail
            val liveUrl = groupBuyDetail.externalUrl
            val endTs = groupBuyDetail.endDate

            isOpenGroup = !groupBuyDetail.isClosed
            // The end date is scaled by 1000; for example, 90 becomes 90000.
            endTime = endTs * 1000

            // groupItems holds the external URL only for an open group whose URL is non-empty. In
            // every other case it is an empty string.
            val groupItems = when (isOpenGroup) {
                true -> if (!liveUrl.isNullOrEmpty()) liveUrl else ""
                false -> ""
            }

            if (isOpenGroup) {
                // The promotion text is built only when there is no external URL. Otherwise
                // itemList keeps its earlier value, and that value is what gets saved and
                // published below.
                if (liveUrl.isNullOrEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val groups = groupsResult.right as List<GroupBuyProductGroup>
                    val promotions = (groupBuyDetail.promotions as List<GroupPromotionTypeB>).map { it.content }
                    // Each non-recommend item gets its own promotionText followed by every
                    // detail-level promotion, joined as dash bullets. For example, "A" with
                    // promotions ["B","C"] gives "- A\n- B\n- C". With nothing to show it gets "".
                    groups.filterNot { it.type.equals("recommend") }
                        .flatMap { it.items }
                        .forEach {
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
                    // Recommend items get only their own text, so "A" gives "- A". An item with
                    // empty promotionText keeps whatever groupPromotion it already had.
                    groups.filter { it.type.equals("recommend") }
                        .flatMap { it.items }
                        .forEach {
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
                val items = itemList
                val end = endTime
                // The save finishes on IO before onGroupItemsLoaded is launched.
                withContext(Dispatchers.IO) {
                    saveGroupBuyItemCase.execute<Any?, Any?>(GroupBuyListParams(groupBuyId, items, end))
                }
                // This is launched in viewModelScope and not awaited, so it runs apart from this
                // loader. The same holds for handleClosedGroup.
                viewModelScope.launch { onGroupItemsLoaded() }
            } else {
                viewModelScope.launch { handleClosedGroup(notify) }
            }

            // Publishes a single snapshot combining the details, items, personalize data, open
            // state and URL.
            heartbeatData.value = GroupBuyTypeBInfo(
                prods,
                itemList,
                personalizeInfo,
                isOpenGroup,
                groupItems
            )
            GroupBuyViewModel.`access$updateButtonState`(this)
            saveItemData.value = endTime
            // This throws if meta is null or if its title is not a String.
            currentPath = apiResult.meta!!["title"] as String
            groupBuyItemsData.value = currentPath
            // The Facebook content view is tracked only on the first successful load; later
            // reloads skip it because hasLoaded stays true.
            val alreadyLoaded = hasLoaded
            hasLoaded = true
            if (!alreadyLoaded) {
                val groupBuyId = prods.productId.toString()
                val url = prods.link.url
                val eventName = NorsaTixApp.instance.getString(R.string.fb_tracking_gb, groupBuyId)
                FacebookContentTracker.trackContentView(eventName, url, null, null, null)
            }
            // LoadedState is set only after all other data has been published.
            groupBuyLiveData.value = LoadedState
            groupBuyPersonalizeData.value = Idle
            // The view is recorded on IO in viewModelScope without being awaited.
            viewModelScope.launch(Dispatchers.IO) { recordGroupBuyView(prods) }
        }
    }
}
