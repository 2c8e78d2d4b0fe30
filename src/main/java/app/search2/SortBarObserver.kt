/*
 * Acts as an observable property delegate that redraws a SearchResultSortBar after its value
 * changes, in one of two modes chosen at construction. In mode 0 it holds a SortOrder, starting at
 * RELATED, and updates the sort icon on the fourth tab and which tab is selected. In mode 1 it
 * holds a Boolean, starting at false, and restyles the first text child of the filter view.
 * afterChange runs after the new value is stored.
 */
package app.search2

import android.widget.TextView
import app.text.TextUtil
import com.google.android.material.tabs.TabLayout
import kotlin.NoWhenBranchMatchedException
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ui.SearchResultSortBar

class SortBarObserver(private val sortBar: SearchResultSortBar, private val mode: Int) :
    ObservableProperty<Any?>(if (mode == 1) false else SortOrder.RELATED) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        when(mode) {
            0 -> {
                val newValue = newValue as SortOrder
                val tabSelectListener = sortBar.tabSelectListener
                val binding = sortBar.binding

                // The icon is chosen from sortBar.sortType, not from newValue: ordinals 0 to 2
                // show the plain sort icon, 3 the ascending icon and 4 the descending icon.
                val drawable = when(sortBar.sortType.ordinal) {
                    0, 1, 2 -> R.drawable.ic_sort
                    3 -> R.drawable.ic_sort_asc_f6798d
                    4 -> R.drawable.ic_sort_desc_f6798d
                    else -> throw NoWhenBranchMatchedException()
                }
                TextUtil.setDrawables(sortBar.tabViews[3] as TextView, 0, drawable)

                val tabLayout = binding.errorText as TabLayout

                // Detach the listener so selecting the tab does not report a user selection.
                tabLayout.removeOnTabSelectedListener(tabSelectListener)

                val ordinal = newValue.ordinal
                // Ordinals 3 and 4 both select tab 3, so the two directions share one tab, and
                // every other order selects the tab at its own ordinal. Example: ordinal 4 selects
                // tab 3.
                tabLayout.getTabAt(if (ordinal != 3 && ordinal != 4) newValue.ordinal else 3)?.select()

                // The listener is added back after select so later taps by the user are reported
                // again.
                tabLayout.addOnTabSelectedListener(tabSelectListener)
            }
            else -> {
                val newValue = newValue as Boolean
                val tabBarLayout = sortBar.filterView
                // When filterView is null, nothing is restyled and the new value is only stored.
                if(tabBarLayout != null) {
                    val childAt = tabBarLayout.getChildAt(0)
                    (childAt as TextView).let{ textView ->
                        textView.setTextAppearance(if(newValue) R.style.NorsaTixTabTextAppearance_Selected else R.style.NorsaTixTabTextAppearance)
                        // A true value gives the selected text style and its arrow; false restores
                        // the default style and the other arrow.
                        TextUtil.setDrawables(textView, 0, if(newValue) R.drawable.ic_filter_arrow_down_f6798d else R.drawable.ic_filter_arrow_down_929292)
                    }

                }
            }
        }
    }
}
