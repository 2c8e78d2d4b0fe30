package app.groupbuy

import app.util2.ViewUtils
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity

/** Whether the group-buy page's sticky tab row shows; a change shows or hides it. */
class TabLayoutVisibleDelegate(private val activity: GroupbuyInfoTypeBActivity) : ObservableProperty<Boolean>(false) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (newValue == oldValue) return
        if (newValue) {
            ViewUtils.makeVisible(activity.binding.tabLayout)
        } else {
            ViewUtils.makeGone(activity.binding.tabLayout)
        }
    }

    /** The form the scroll listener calls, for the activity's own property. */
    fun setValue(property: KProperty<*>, value: Boolean) = setValue(activity, property, value)
}
