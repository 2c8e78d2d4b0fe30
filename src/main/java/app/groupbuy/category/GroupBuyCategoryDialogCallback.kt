package app.groupbuy.category

import app.common.model.KeyValue
import tw.com.norsatix.norsatix.mall.GroupBuyNewCategoryActivity

/**
 * The filter dialog's confirm on the group buy category page: the chosen values, grouped by
 * filter key, go to the page's view model, which applies them and reloads from page 0.
 */
class GroupBuyCategoryDialogCallback(
    val activity: GroupBuyNewCategoryActivity,
) : (List<KeyValue>) -> Unit {

    override fun invoke(selected: List<KeyValue>) {
        activity.getViewModel().selectFilters(selected.groupBy { it.key })
    }
}
