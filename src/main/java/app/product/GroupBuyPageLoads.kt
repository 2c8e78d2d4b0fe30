@file:JvmName("GroupBuyPageLoads")

package app.product

import androidx.lifecycle.viewModelScope
import app.groupbuy.RecommendHeaderEntity
import app.groupbuy.SelectItemEntity
import app.groupbuy.SelectItemType
import app.groupbuy3.GroupBuyParams
import app.groupbuy3.GroupBuyType
import app.groupbuy4.ItemGroupEntity
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.base.Either.Success

/** Section index of the recommended products and their header row. */
private const val RECOMMEND_SECTION = 998

/**
 * Reads the group buy's stored item groups (GroupBuyTask kind 5) and posts the panel rows to
 * pageView: each non-recommended group's cards with the group's index as section, then, when
 * there are any, a recommend header and the recommended cards as section 998. A failed read
 * posts nothing.
 */
fun GroupBuyPageViewModel.loadPanelRows() {
    viewModelScope.launch {
        val result = getGroupBuyItemCase.execute<Any?, Any?>(GroupBuyParams(groupBuyId, GroupBuyType.ALL))
        if (result !is Success<*>) return@launch
        val groups = (result.value as List<*>).map { (it as ItemGroupEntity).toItemGroup() }
        val rows = ArrayList<SelectItemEntity>()
        groups.filter { it.type != "recommend" }.forEachIndexed { index, group ->
            @Suppress("UNCHECKED_CAST")
            rows.addAll(GroupBuyPageViewModel.buildItemViewEntities(index, group) as List<SelectItemEntity>)
        }
        val recommended = groups.filter { it.type == "recommend" }
        if (recommended.isNotEmpty()) {
            rows.add(RecommendHeaderEntity(SelectItemType.HEADER, RECOMMEND_SECTION))
            recommended.forEach { group ->
                @Suppress("UNCHECKED_CAST")
                rows.addAll(GroupBuyPageViewModel.buildItemViewEntities(RECOMMEND_SECTION, group) as List<SelectItemEntity>)
            }
        }
        pageView.value = rows
    }
}
