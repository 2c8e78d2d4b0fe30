/*
 * Backs a screen that shows one brand's group-buy cards, optionally narrowed to a category.
 * loadData fetches the brand summary and the group-buy list at the same time, publishes name,
 * logo, rating and cards through LiveData, and moves pageState from Loading to Content or Error.
 * share builds its link and text from brandId, categoryId and the values stored by the last
 * successful load, so before that brandName and categoryName are still null. The nested Factory
 * passes constructor arguments through and defaults shareManager to ShareManager.instance.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.data.groupbuy.BaseGroupBuyCard
import tw.com.norsatix.norsatix.data.market.MarketBrandInfo
import tw.com.norsatix.norsatix.extension.imageUrl
import tw.com.norsatix.norsatix.market.usecase.GetBrandGroupBuyInfoCase
import tw.com.norsatix.norsatix.market.usecase.GetBrandSummaryCase
import tw.com.norsatix.norsatix.util.Event
import tw.com.norsatix.norsatix.util.ShareManager

class MarketGroupBuyInfoViewModel(
    private val brandId: String,
    private val categoryId: String?,
    private val getBrandSummaryCase: GetBrandSummaryCase,
    private val getBrandGroupBuyInfoCase: GetBrandGroupBuyInfoCase,
    private val application: Application,
    private val shareManager: ShareManager
) : BaseViewModel() {

    /**
     * Set only after a successful load, and only when categoryId is non-null; share uses it to
     * choose the category wording.
     */
    private var categoryName: String? = null

    val groupBuyInfoList by lazy { MutableLiveData<List<BaseGroupBuyCard>>() }
    val logoUrl by lazy { MutableLiveData<String>() }
    val brandName by lazy { MutableLiveData<String>() }
    val avgRating by lazy { MutableLiveData<String>() }

    val openShareEvent by lazy { MutableLiveData<Event<String>>() }

    val pageState by lazy { MutableLiveData<ViewState>() }

    /**
     * Link type and argument count depend on categoryId, but the wording depends on categoryName.
     * So with a category and no successful load yet, the link is category-specific while the text
     * uses the brand-only wording.
     */
    fun share() {
        val shareType = if (categoryId == null) ShareManager.Type.MARKET_BRAND_GROUP_BUY
        else ShareManager.Type.MARKET_BRAND_GROUP_BUY_L1
        val shareLink = if (categoryId == null) shareManager.buildLink(shareType, brandId)
        else shareManager.buildLink(shareType, brandId, categoryId)
        val shareText = categoryName?.let {
            application.getString(R.string.share_wording_brand_group_buy_l1, brandName.value, it)
        } ?: application.getString(R.string.share_wording_brand_group_buy, brandName.value)

        openShareEvent.value = Event(shareManager.buildShareText(shareText, shareLink))
    }

    fun loadData() {
        pageState.value = ViewState.Loading

        viewModelScope.launch {
            // Both async blocks start before either is awaited, so the two requests run
            // concurrently and the results arrive once the slower one finishes.
            val marketBrandInfoDeferred = async {
                // The summary params get categoryId.orEmpty() in place of null, while the
                // group-buy params below take categoryId as it is.
                getBrandSummaryCase.executeForResult(
                    GetBrandSummaryCase.BrandFilterParams(brandId, categoryId.orEmpty(), null)
                )
            }
            val groupBuyInfoListDeferred = async {
                getBrandGroupBuyInfoCase.executeForResult(
                    GetBrandGroupBuyInfoCase.GroupBuyInfoParams(brandId, categoryId)
                )
            }

            val marketBrandInfo = marketBrandInfoDeferred.await()
            val groupBuyInfoList = groupBuyInfoListDeferred.await()

            // Content is shown only when both calls succeed; if one fails, the other's data is
            // discarded.
            if (marketBrandInfo.isRight && groupBuyInfoList.isRight) {
                marketBrandInfo.right.also {
                    it as MarketBrandInfo
                    brandName.value = it.brand.name
                    logoUrl.value = it.brand.image.imageUrl()
                    // One decimal with half-up rounding in the default locale, e.g. 3.96 becomes
                    // "4.0" and 4.25 becomes "4.3".
                    avgRating.value = "%.1f".format(it.review.avgRating)
                }
                groupBuyInfoList.right.also {
                    this@MarketGroupBuyInfoViewModel.groupBuyInfoList.value = (it as List<BaseGroupBuyCard>)
                }
                // categoryName is taken from the last breadcrumb only after the page switches to
                // Content.
                pageState.value = ViewState.Content

                // set category name
                categoryName = if (categoryId != null)
                    (marketBrandInfo.right as MarketBrandInfo).breadcrumbs.last().name else null
            }
            else {
                // If both calls failed, only the brand summary's error is reported.
                val errorThrowable =
                    if (marketBrandInfo.isLeft) marketBrandInfo.left
                    else groupBuyInfoList.left
                pageState.value = ViewState.Error(errorThrowable as Throwable)
            }
        }
    }

    class Factory(
        private val brandId: String,
        private val categoryId: String?,
        private val getBrandSummaryCase: GetBrandSummaryCase,
        private val getBrandGroupBuyInfoCase: GetBrandGroupBuyInfoCase,
        private val application: Application,
        private val shareManager: ShareManager = ShareManager.instance
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Ignores modelClass and always builds this view model, so the cast to T is unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MarketGroupBuyInfoViewModel(
                brandId,
                categoryId,
                getBrandSummaryCase,
                getBrandGroupBuyInfoCase,
                application,
                shareManager
            ) as T
        }
    }
}
