package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view

/**
 * Told by GroupbuyB_TabLayout when the user picks a tab (by its position) or taps the current one
 * again. Selections made in code are not reported.
 */
interface GroupbuyTabCallback {
    fun onSelected(index: Int)

    fun onReselected()
}
