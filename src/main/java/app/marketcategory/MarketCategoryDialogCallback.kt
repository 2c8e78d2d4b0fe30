package app.marketcategory

import app.common.model.KeyValue
import app.groupbuy5.CategoryTreeEntry
import app.groupbuy5.choiceByKey
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryActivity

/**
 * The filter dialog's confirm on the category page: the chosen values, grouped by filter key, go
 * to [MarketCategoryActionHandler] of the same kind (kind 1 applies the filters and reloads); a
 * filter of the dialog's [categories] with nothing chosen goes as an empty list, so the reload drops it.
 */
class MarketCategoryDialogCallback(
    val activity: MarketCategoryActivity,
    val kind: Int,
    val categories: List<CategoryTreeEntry>,
) : (List<KeyValue>) -> Unit {

    override fun invoke(selected: List<KeyValue>) {
        MarketCategoryActionHandler(activity, kind).invoke(categories.choiceByKey(selected))
    }
}
