/*
 * Loads the group buy page for the view model. It requests the group buy info first, and only when
 * that succeeds does it fetch personalization, items and installment info in parallel on the IO
 * dispatcher. When all of them succeed, the data goes through the setters, then into the product
 * list, tracking, the combined GroupBuyTypeBInfo LiveData, the button state and the remaining
 * time. Any failure ends in ViewState.Error, except one error code that publishes a URL instead.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.connection.error.NorsaTixException
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.time.unixTimeToTimeMillis
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase.GetGroupBuyInfoTypeBCase.GroupBuyInfoRequest
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.util.moshi.MoshiHelper

internal suspend fun GroupBuyInfoTypeBViewModel.fetchData(): Unit = coroutineScope {
    when (val result = getGroupBuyInfoUseCase.executeForResult(GroupBuyInfoRequest(getGroupBuyId()))) {
        is Either.Left -> {
            val e = result.error
            // This error code carries a link that is opened instead of the page
            if (e is NorsaTixException && e.code == "GEN_000001") {
                // The error payload must hold a map under "link". It is converted to LinkV2, and
                // only its url is posted.
                val link = e.data!!.getValue("link") as Map<*, *>
                val linkV2 = MoshiHelper.mapToObject(link, LinkV2::class.java)
                partnerWebUrlLiveData.value = linkV2.url
                return@coroutineScope
            }
            viewState.value = ViewState.Error(e)
            return@coroutineScope
        }

        is Either.Right -> {
            // The three calls run concurrently. coroutineScope waits for all of them, and an
            // exception thrown in one cancels the others.
            val personalizeDeferred =
                async(Dispatchers.IO) { getPersonalizeData() }
            val itemsDeferred =
                async(Dispatchers.IO) { getItems() }
            val installmentDeferred =
                async(Dispatchers.IO) { getInstallmentDataInfo() }

            val personalizeDataResult = personalizeDeferred.await()
            val productListResult = itemsDeferred.await()
            val installmentDataInfoResult = installmentDeferred.await()
            // `result is Either.Right` already holds in this branch. All four checks smart-cast,
            // so `.data` can be read below.
            if (productListResult is Either.Right && personalizeDataResult is Either.Right &&
                installmentDataInfoResult is Either.Right && result is Either.Right
            ) {
                val groupBuyData = result.data
                setGroupBuyData(groupBuyData)
                setPersonalizeData(personalizeDataResult.data)
                setGroupBuyOpen(!groupBuyData.detail.isClosed)
                setIntroValid(groupBuyData.intro.isIntroValid)
                setEndTime(groupBuyData.detail.endDate.unixTimeToTimeMillis())
                // Logged-in users get the detail's externalUrl, with null turned into an empty
                // string. Guests always get an empty string.
                val partnerId =
                    if (isLoggedIn()) {
                        groupBuyData.detail.externalUrl.run { if (isNullOrEmpty()) String.empty() else this }
                    } else {
                        String.empty()
                    }
                if (!isLoggedIn()) {
                    showNotLoggedIn()
                } else {
                    // Products and installment data are stored only when externalUrl is null or
                    // empty. loadProductList and updateTrackingState still run in both cases,
                    // using whatever getProductList() returns at that point.
                    if (groupBuyData.detail.externalUrl.isNullOrEmpty()) {
                        val products = productListResult.data
                        setProducts(groupBuyData, products)
                        setProductsFromList(viewModel = this@fetchData, data = products)
                        setInstallmentData(installmentDataInfoResult.data)
                    }
                    loadProductList(getProductList(), getRemainingTime())
                    updateTrackingState()
                }
                // This runs after the setters above, so getProductList() and getIntroStatus()
                // reflect the data just stored. Guests reach it too, with an empty partnerId and
                // whatever product list is already held.
                groupBuyTypeBInfo.value =
                    GroupBuyInfoTypeBViewModel.GroupBuyTypeBInfo(
                        groupBuyData,
                        getProductList(),
                        getIntroStatus(),
                        isLoggedIn(),
                        partnerId,
                    )
                updateButtonState()
                remainingTimeLiveData.value = getRemainingTime()
                sendViewGroupBuyTracking()
                updateProductTracking(groupBuyData)
                return@coroutineScope
            }
            // The first failure is picked in the order items, personalization, installment. For
            // example, if both personalization and installment fail, only the personalization
            // error is shown.
            val error =
                when {
                    productListResult is Either.Left -> productListResult.error
                    personalizeDataResult is Either.Left -> personalizeDataResult.error
                    installmentDataInfoResult is Either.Left -> installmentDataInfoResult.error
                    else -> null
                }
            // A null error leaves viewState unchanged.
            error?.let {
                viewState.value = ViewState.Error(it)
            }
        }
    }
}
