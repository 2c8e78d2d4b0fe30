package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view

import android.view.View

/**
 * Events of the group-buy gift rows: a gift or its condition tapped, and the gift countdown
 * reaching its end.
 */
interface GroupbuyBGiftCallback {
    fun onGiftClick(index: Int)

    fun onConditionClick(index: Int, anchor: View)

    fun onCountdownFinish() {
    }
}
