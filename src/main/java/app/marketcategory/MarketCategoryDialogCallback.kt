package app.marketcategory

import app.common.model.KeyValue
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryActivity

/**
 * The filter dialog's confirm on the category page: the chosen values, grouped by filter key, go
 * to [MarketCategoryActionHandler] of the same kind (kind 1 applies the filters and reloads).
 */
class MarketCategoryDialogCallback(
    val activity: MarketCategoryActivity,
    val kind: Int,
) : (List<KeyValue>) -> Unit {

    override fun invoke(selected: List<KeyValue>) {
        MarketCategoryActionHandler(activity, kind).invoke(selected.groupBy { it.key })
    }
}
