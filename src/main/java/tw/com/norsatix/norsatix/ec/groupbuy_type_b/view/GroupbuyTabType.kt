package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view

import androidx.annotation.StringRes
import tw.com.norsatix.norsatix.R

/**
 * The group-buy page's tabs, in the order GroupbuyB_TabLayout adds them: the open-box overview,
 * the reviews, and the rules/details.
 */
enum class GroupbuyTabType(@StringRes val titleRes: Int) {
    OverviewTab(R.string.tab_open_box),
    ReviewsTab(R.string.tab_review),
    DetailTab(R.string.tab_rule),
}
