package app.groupbuy

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity

/**
 * The group-buy list's first visible position, set on every scroll. The sticky tab row shows once
 * the list's own tab row has reached the top, i.e. the first visible position is at or past it.
 */
class FirstVisibleItemPositionDelegate(private val activity: GroupbuyInfoTypeBActivity) : ObservableProperty<Int>(0) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        val tabIndex = activity.adapter.tabLayoutIndex
        activity.isTabLayoutVisible = tabIndex > -1 && newValue >= tabIndex
    }
}
