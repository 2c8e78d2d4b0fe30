package app.groupbuy5

import tw.com.norsatix.norsatix.view.FilterCategoryItem

/** One filter category of the filter dialog: the same row as the filter sheet's [FilterCategoryItem]. */
typealias CategoryTreeEntry = FilterCategoryItem

/** Several options of the category may be picked; they show as chips, else as radio buttons. */
val CategoryTreeEntry.multiSelect: Boolean
    get() = isChipGroup
