package app.click

import app.category.MarketFilterCategoriesPanel
import app.category.SingleCategoryPanel
import app.core.TaggedCallbackHandler
import app.market.filter.MarketFilterOption
import filter.FilterOptionClickListener

/**
 * Takes the confirmed options of one filter group into the panel that shows the options view:
 * kind 1 the all-filters panel ([MarketFilterCategoriesPanel]), which keeps them and slides back
 * to its group list; any other kind the single-group panel ([SingleCategoryPanel]), which reports
 * every group's choice and closes.
 */
class OptionsClickListener(private val kind: Int, private val target: Any) : FilterOptionClickListener {

    override fun applyFilters(
        groupKey: String,
        selectedCategoryKeyToOptions: LinkedHashMap<String, List<MarketFilterOption>>
    ) {
        when (kind) {
            1 -> {
                val panel = target as MarketFilterCategoriesPanel
                // A copy, so a later clear in the options view leaves the kept choice alone.
                (panel.optionsMap as MutableMap<Any?, Any?>)[groupKey] = LinkedHashMap(selectedCategoryKeyToOptions)
                panel.refreshOption(groupKey)
                panel.updateSelectedState()
                MarketFilterCategoriesPanel.animateToCategories(panel)
            }
            else -> TaggedCallbackHandler(kind, target as SingleCategoryPanel)
                .applyFilters(groupKey, selectedCategoryKeyToOptions)
        }
    }
}
