package tw.com.norsatix.norsatix.ec.groupbuy_type_b

import android.view.View

/**
 * What the type-B group-buy page tells its adapter and cover view: where the list stands now (so a
 * tab can come back to it), whether a tab switch keeps that place, whether the group buy is
 * closed, and which image was tapped.
 */
interface GroupbuyBCallback {
    /** The list's current first visible position and its offset, or null when nothing is shown. */
    val scrollTarget: ScrollTarget?

    /** True when switching tabs should save and restore each tab's scroll place. */
    val shouldRefreshTab: Boolean

    fun isClosed(): Boolean

    /** A page of the cover pager was tapped; index counts the cover page when there is one. */
    fun onThumbClick(index: Int, img: View)

    /** A product thumbnail of the strip was tapped; index is the product's. */
    fun onCoverImageClick(index: Int, img: View)
}
