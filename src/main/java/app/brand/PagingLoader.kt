/*
 * Runs one of three brand loads on BrandViewModel, chosen by kind. Kind 0 returns the next
 * group-buy page as an Either, and kind 1 runs brandSummaryCase for the brand and session. Any
 * other kind loads the next page and applies it: a failure marks the footer as having no more
 * data, and a success appends the cards and sets the footer from the page's pagination.
 * loadBrandPage bridges to BrandViewModel.loadBrandPage by handing it the current continuation.
 */
package app.brand

import androidx.lifecycle.i0_2
import app.ui2.UiUtils
import app.util.CommonUtils
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuysV2Result
import kotlinx.coroutines.CoroutineScope
import listupdate.LoadMoreState
import app.product.query.SubcategoryParams

class PagingLoader(
    private val brandViewModel: BrandViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> brandViewModel.loadBrandPage()
            1 -> brandViewModel.brandSummaryCase.execute<SubcategoryParams, Any?>(
                SubcategoryParams(brandViewModel.brandId, brandViewModel.sessionId, 4)
            )
            else -> {
                // Neither branch rethrows a failure; it only ends further paging.
                when (val result = brandViewModel.loadBrandPage()) {
                    is Either.Failure<*> -> {
                        (brandViewModel.bannerState.value as i0_2<Any?>).value = LoadMoreState.NO_MORE_DATA
                    }
                    is Either.Success<*> -> {
                        brandViewModel.onPageLoaded(result.value)
                    }
                }
                // The apply path yields Unit, so only kinds 0 and 1 return a result to the caller.
                Unit
            }
        }

}

// The brand's next group-buy page; BrandViewModel.loadBrandPage counts the pages.
private suspend fun BrandViewModel.loadBrandPage(): Either<Exception, Any?> =
    suspendCoroutineUninterceptedOrReturn<Any?> { BrandViewModel.loadBrandPage(this, it) } as Either<Exception, Any?>

/**
 * Appends a further page to the list, as the first load (MarketCoroutine kind 0) sets the first:
 * its cards go to headerState, and bannerState tells the footer whether more pages follow.
 */
private fun BrandViewModel.onPageLoaded(value: Any?) {
    // The cast throws if the success value is not a GroupBuysV2Result, and the pagination!! below
    // throws when pagination is null.
    val groupBuysResult = value as GroupBuysV2Result
    val items = groupBuysResult.data_.map { UiUtils.toCardModel(it) }
    (headerState.value as i0_2<Any?>).value = ListUpdate(ListUpdateOperation.ADD, items)
    (bannerState.value as i0_2<Any?>).value =
        if (CommonUtils.hasNextPage(groupBuysResult.meta.pagination!!)) LoadMoreState.LOAD_MORE_COMPLETE else LoadMoreState.NO_MORE_DATA
}
