/*
 * Writes a finished MarketCategoryViewModel load into its live data, with kind deciding how the
 * untyped result is cast and used.
 */
package app.marketcategory

import app.ui2.UiUtils
import app.util.CommonUtils
import androidx.lifecycle.i0_2
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import listupdate.LoadMoreState
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuysV2Result
import tw.com.norsatix.norsatix.data.market.MarketCategoryInfo

// 把 MarketCategoryViewModel 载入的结果写回对应的 LiveData
class CategoryResultHandler(
    private val viewModel: MarketCategoryViewModel,       // 取外部拿属性
    private val kind: Int                                 // 0 = 分类资讯，其余 = 团购列表
) : (Any?) -> Unit {
    /**
     * The result is cast without a check, so a value of the wrong type for this kind throws
     * ClassCastException.
     */
    override fun invoke(result: Any?) = result.dispatcher()

    private fun Any?.dispatcher() {
        when (kind) {
            // Two different titles are used here: data.title goes to searchKeyword, while the
            // title passed on comes from pageMeta, and a missing pageMeta makes the !! throw.
            0 -> {
                // 分类资讯：保存分类字串，并以 pageMeta 里的 title 更新标题
                val result = (this as ApiSingleDataResult<MarketCategoryInfo>)
                    .also { viewModel.searchKeyword = it.data.title }
                (viewModel.categoryItems.value as i0_2<Any?>).k(result.pageMeta!!["title"] as String)
            }

            else -> {
                // 团购列表：把卡片加进列表，再依分页资讯更新载入更多的状态
                val result = (this as GroupBuysV2Result)
                (viewModel.recommendedItems.value as i0_2<Any?>).k(ListUpdate(ListUpdateOperation.ADD, result.data_.map { UiUtils.toCardModel(it) }))
                (viewModel.groupBuyItems.value as i0_2<Any?>).k(
                    if (CommonUtils.hasNextPage(result.meta.pagination!!)) LoadMoreState.LOAD_MORE_COMPLETE else LoadMoreState.NO_MORE_DATA
                )
            }
        }
    }
}
