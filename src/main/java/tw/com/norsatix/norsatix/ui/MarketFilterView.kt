/*
 * Builds a filter bar made of a TabLayout of sort tabs from a string array, followed by one
 * tappable container per filter type. The constructor inflates the layout, checks the required
 * children, adds the tabs and registers tabSelectedListener. setFilterType then swaps in
 * containers for the given filter types, reusing the ones cached by id so their arrow state
 * survives. updateFilterTypeView restyles a container by that state. sortType and filterTypeState
 * forward their reads and writes to SortTabBinder instances.
 */
package tw.com.norsatix.norsatix.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.click.ClickDispatcher
import com.google.android.gms.internal.measurement.ValueKind
import com.google.android.material.tabs.TabLayout
import androidx.viewbinding.ViewBindings
import app.groupbuy.ui.TabSelectionListener
import textview.TextUtil
import tw.com.norsatix.norsatix.R
import util.DimensionUtils
import app.viewbinding.ErrorViewBinding
import viewutils.ColorStateUtil
import app.search2.FilterCallback
import app.search2.FilterTypeItem
import app.search2.SortTabBinder
import app.search2.RecommendType as SortType
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MarketFilterView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var filterClickListener: FilterCallback? = null

    @JvmField val views: ErrorViewBinding
    /**
     * Insertion-ordered. Entries stay after a refresh even when their id is not in the new list,
     * but only listed ids are added back to the layout.
     */
    private val filterViews = LinkedHashMap<String, ViewGroup>() // 篩選類型的View，以篩選類型id為key
    @JvmField val tabTextViews: ArrayList<TextView>
    @Suppress("UNCHECKED_CAST")
    private val sortTypeDelegate = SortTabBinder(this, 0) as ReadWriteProperty<Any?, SortType>
    @Suppress("UNCHECKED_CAST")
    private val filterTypeStateDelegate = SortTabBinder(this, 1) as ReadWriteProperty<Any?, Map<String, Boolean>>
    /**
     * Registered on the tab layout at the end of the constructor.
     */
    @JvmField val tabSelectedListener = TabSelectionListener(3, this)

    init {
        ColorStateUtil.getInflater(context).inflate(R.layout.market_filter_view, this)

        // 取得layout中必要的子View，缺少時丟出例外
        var missingId = R.id.divider
        // missingId is moved to each next view before its lookup, so the exception message names
        // the first required child that was not found.
        val divider = ViewBindings.findChildViewById<View>(this, R.id.divider)
        val tabLayout = if (divider != null) {
            missingId = R.id.tabLayout
            ViewBindings.findChildViewById<TabLayout>(this, R.id.tabLayout)
        } else {
            null
        }
        if (divider == null || tabLayout == null) {
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
        // Built only after both children are found, so views never holds a null child.
        views = ErrorViewBinding(this, divider, tabLayout, 0)

        setBackgroundColor(Color.WHITE)
        // 商品列表排序類型Tab
        val textViewList = java.util.ArrayList<TextView>()
        // Needs at least three entries, because the third tab's text view is styled below; fewer
        // entries throw IndexOutOfBoundsException.
        val modes = context.resources.getStringArray(R.array.market_tab_filter)
        modes.forEach {
            views.tabLayout.newTab().apply {
                setText(it)
                // Only the first tab is selected when it is added, since tabCount is 0 only then.
                views.tabLayout.addTab(this, views.tabLayout.tabCount == 0)
                // Takes the tab's text view as the second child of the tab view, and casts it to
                // TextView.
                textViewList.add(this.view.getChildAt(1) as TextView)
            }
        }
        // tab靜態設定
        textViewList[2].apply {
            TextUtil.setCompoundDrawable(this, 0, R.drawable.ic_sort, 11)
            compoundDrawablePadding = DimensionUtils.dpToPx(4)
        }
        tabTextViews = textViewList
        views.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    /**
     * Kotlin delegation: each get and set calls getValue or setValue on the delegate.
     */
    var sortType: SortType by sortTypeDelegate
    var filterTypeState: Map<String, Boolean> by filterTypeStateDelegate

    /**
     * 顯示篩選按鈕，沒有篩選類型時隱藏分隔線
     */
    fun setFilterType(filterTypeList: List<FilterTypeItem>) {

        // The button is hidden only when the list is empty.
        views.actionButton.visibility = if (filterTypeList.isEmpty()) {
            GONE
        } else {
            VISIBLE
        }

        // Removes every cached container first, so a repeat call does not add duplicates.
        filterViews.values.forEach { removeView(it) }

        // The count passed is the number of filter types plus three.
        val filterTypeItemWidth = ColorStateUtil.getItemWidth(
            context,
            0,
            0,
            0,
            filterTypeList.size + 3
        )
        filterTypeList.forEach { data ->
            val container = filterViews[data.id] ?: LinearLayout(context).apply {
                // Only new containers run this block; they start with tag false, meaning the arrow
                // is not up, and each gets a ClickDispatcher with kind 21 and its item.
                id = View.generateViewId()
                layoutParams = LayoutParams(filterTypeItemWidth, LayoutParams.MATCH_PARENT)
                gravity = Gravity.CENTER
                foreground = ValueKind.loadDrawable(context, R.drawable.foreground_ripple_mask)
                tag = false
                setOnClickListener(ClickDispatcher(this@MarketFilterView, 21, data))
                val contentName = TextView(context)
                contentName.layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT
                )
                contentName.gravity = Gravity.CENTER
                contentName.text = data.name
                contentName.setTextAppearance(R.style.NorsaTixTabTextAppearance)
                TextUtil.setCompoundDrawable(contentName, 0, R.drawable.ic_filter_arrow_down_929292, 11)
                contentName.compoundDrawablePadding = DimensionUtils.dpToPx(4)
                addView(contentName)
            }.also {
                filterViews[data.id] = it
            }
            // Reset on reused containers too, so widths follow the current count.
            container.layoutParams = LayoutParams(filterTypeItemWidth, LayoutParams.MATCH_PARENT)
            addView(container)
            // Reapplies the saved tag, so a reused container keeps its selected look.
            updateFilterTypeView(data.id, container.tag as Boolean)
        }
    }

    /**
     * 改變篩選Tab的選取樣式與箭頭圖示
     */
    fun updateFilterTypeView(filterID: String, arrowUp: Boolean) {
        // An unknown id changes nothing.
        val filterLayout = filterViews[filterID]

        if (filterLayout != null) {
            // The tag is the state that setFilterType reads back when it rebuilds the containers.
            filterLayout.tag = arrowUp
            val style: Int
            val arrowDirection: Int
            if (arrowUp) {
                style = R.style.NorsaTixTabTextAppearance_Selected
                arrowDirection = R.drawable.ic_filter_arrow_down_f6798d
            } else {
                style = R.style.NorsaTixTabTextAppearance
                arrowDirection = R.drawable.ic_filter_arrow_down_929292
            }

            // The first child is the TextView that setFilterType added.
            val filterText = filterLayout.getChildAt(0) as TextView
            filterText.setTextAppearance(style)
            TextUtil.setCompoundDrawable(filterText, 0, arrowDirection, 11)
        }
    }

    /** The tab row of [views] (the binding holds it as errorText). */
    private val ErrorViewBinding.tabLayout: TabLayout get() = errorText as TabLayout

    companion object {
        /** The delegated properties (sortType, filterTypeState), as the Java readers take them. */
        @JvmField val propertyDelegates: Array<KProperty<*>> =
            arrayOf(MarketFilterView::sortType, MarketFilterView::filterTypeState)
    }
}
