/*
 * A TabLayout that offers hot, new and price sorting and reports the chosen sort as a Type to
 * filterTypeChangedListener. The tabs come from a string array, and the third tab's TextView is
 * kept so an arrow icon can show the price direction. Assigning type, from code or from the tab
 * listener, refreshes that icon and selects the matching tab with the listener detached, so
 * programmatic changes do not call back. Reselecting the price tab toggles between ascending and
 * descending.
 */
package tw.com.norsatix.norsatix.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import kotlin.reflect.KProperty
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.ObservableProperty
import tw.com.norsatix.norsatix.extension.dp

class MarketTabFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * sortType holds each order's lowercase key. The declaration order matters, because
     * selectTypeTab maps ordinals to tab positions.
     */
    enum class Type(val sortType: String) {
        HOT("hot"),
        NEW("new"),
        PRICE_ASC("price_asc"),
        PRICE_DESC("price_desc")
    }

    var filterTypeChangedListener: ((Type) -> Unit)? = null
        set(value) {
            field = value
            // Removing before adding keeps the listener registered once, even when this setter
            // runs again.
            removeOnTabSelectedListener(tabSelectedListener)
            addOnTabSelectedListener(tabSelectedListener)
        }

    var type by TypeChangeProperty(Type.HOT, this)
    private val tabTextViews: List<TextView>

    init {
        setTabIndicatorFullWidth(false)
        setBackgroundResource(R.color.white)

        // 先加入 TabView 以便在後面取出 TextView 物件
        context.resources.getStringArray(R.array.market_tab_filter).forEach {
            addTab(newTab().apply {
                text = it
            })
        }

        // Only the first three tabs are captured. This walks the TabLayout's children directly and
        // assumes that child 0 holds the tab views and that each tab view keeps its TextView at
        // index 1.
        tabTextViews = List(3) { position ->
            val viewGroup1 = getChildAt(0) as ViewGroup
            val viewGroup2 = viewGroup1.getChildAt(position) as ViewGroup
            val textView =  viewGroup2.getChildAt(1) as TextView
            textView
        }

        tabTextViews[2].apply {
            setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.price_normal,0)
            compoundDrawablePadding = dp(10)
        }
    }

    private val tabSelectedListener = object : OnTabSelectedListener {
        override fun onTabReselected(tab: Tab) {
            // Reselection changes something only while a price sort is active: PRICE_ASC becomes
            // PRICE_DESC and any other price type becomes PRICE_ASC, and the callback gets the new
            // value.
            if (type == Type.PRICE_ASC || type == Type.PRICE_DESC) {
                type = when (type) {
                    Type.PRICE_ASC -> Type.PRICE_DESC
                    else -> Type.PRICE_ASC
                }
                filterTypeChangedListener?.invoke(type)
            }
        }

        override fun onTabSelected(tab: Tab) {
            type = when (tab.position) {
                0 -> Type.HOT
                1 -> Type.NEW
                else -> Type.PRICE_ASC
            }
            filterTypeChangedListener?.invoke(type)
        }

        override fun onTabUnselected(tab: Tab) {}
    }

    private class TypeChangeProperty(
        initialValue: Type,
        private val view: MarketTabFilterView
    ) : ObservableProperty<Type>(initialValue) {
        override fun afterChange(property: KProperty<*>, newValue: Type) {
            view.refreshSortIcon()
            view.selectTypeTab(newValue)
        }
    }

    private fun selectTypeTab(type: Type) {
        // 先把監聽器移除，避免選定 Tab 之時會 fire listener
        removeOnTabSelectedListener(tabSelectedListener)

        // Both price types share tab 2. HOT (0) and NEW (1) use their own ordinals, and PRICE_DESC
        // (3) is clamped to 2.
        val index = if (type.ordinal < Type.PRICE_ASC.ordinal) type.ordinal else Type.PRICE_ASC.ordinal
        getTabAt(index)?.select()

        addOnTabSelectedListener(tabSelectedListener)
    }

    private fun refreshSortIcon() {
        val priceTabTextView = tabTextViews[2]
        val iconRes = when (type) {
            Type.HOT, Type.NEW -> R.drawable.icon_sort
            Type.PRICE_ASC -> R.drawable.icon_sort_asc
            Type.PRICE_DESC -> R.drawable.ic_icon_sort_desc
        }
        priceTabTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)
    }
}
