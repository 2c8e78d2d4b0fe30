/*
 * Picks the current category from a fetched list, records it on the view model, then calls
 * reinitialize in either case.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import tw.com.norsatix.norsatix.data.qa.QACategory

private class CategoryListHandler constructor(
        private val model: TabDiscussCategoryViewModel
) : (List<QACategory>) -> Unit {

    override fun invoke(categoryList: List<QACategory>) {
        when {
            // A non-zero value points at a situational tag inside one of the categories
            model.pageSize != 0 -> {
                // Takes the first category holding a situational tag whose id equals pageSize, and
                // throws NoSuchElementException if none does.
                val category = categoryList.first { category ->
                    category.situationalTags?.any { it.id == model.pageSize } == true
                }
                model.setCategory(category)
                model.setSelectedCategory(category
                        .situationalTags!!
                        .first { tab -> tab.id == model.pageSize }
                )
            }
            else -> {
                // Otherwise the category id must equal tabPosition, or first throws.
                val category = categoryList.first { category -> category.id == model.tabPosition }
                model.setCategory(category)
            }
        }
        model.reinitialize()
    }
}
