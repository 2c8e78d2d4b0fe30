package app.groupbuy.category

import app.common.model.KeyValue
import app.groupbuy5.CategoryTreeEntry
import app.groupbuy5.choiceByKey
import tw.com.norsatix.norsatix.mall.GroupBuyNewCategoryActivity

/**
 * The filter dialog's confirm on the group buy category page: the chosen values, grouped by
 * filter key, go to the page's view model, which applies them and reloads from page 0; a filter of
 * the dialog's [categories] with nothing chosen goes as an empty list, so the reload drops it.
 */
class GroupBuyCategoryDialogCallback(
    val activity: GroupBuyNewCategoryActivity,
    val categories: List<CategoryTreeEntry>,
) : (List<KeyValue>) -> Unit {

    override fun invoke(selected: List<KeyValue>) {
        activity.getViewModel().selectFilters(categories.choiceByKey(selected))
    }
}
