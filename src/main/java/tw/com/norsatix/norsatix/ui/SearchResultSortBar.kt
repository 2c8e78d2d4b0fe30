/*
 * Builds a search-result header row from the inflated search_result_sort_bar layout. The row holds
 * a TabLayout whose tabs come from the search_result_tab_sort string array, followed by a filter
 * button that the constructor appends in code. The constructor finds the required divider and tab
 * layout, wraps them in an ErrorViewBinding and registers tabSelectListener on the tabs. A click
 * on the filter button calls whatever lambda setFilterClickEvent last stored. sortType and
 * isFiltering read and write through two SortBarObserver delegates.
 */
package tw.com.norsatix.norsatix.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.internal.measurement.ValueKind
import com.google.android.material.tabs.TabLayout
import contextutils.ColorStateUtil
import dimens.DimensionUtils
import app.search2.SortBarObserver
import app.search2.SortOrder
import app.groupbuy.ui.TabSelectionListener
import text.TextUtil
import tw.com.norsatix.norsatix.R
import app.viewbinding.ErrorViewBinding
import views.ViewFinder

class SearchResultSortBar : LinearLayout {
    /**
     * Both delegates take this view plus an index, 0 for sortType and 1 for isFiltering; the
     * properties below forward every get and set to them and cast the stored value back to its
     * type.
     */
    private val sortTypeDelegate = SortBarObserver(this, 0)
    private val filteringDelegate = SortBarObserver(this, 1)
    lateinit var tabViews: List<TextView>
    /**
     * Starts as a no-op lambda, so nothing happens until setSortClickEvent or a direct assignment
     * replaces it.
     */
    var sortClickListener: ((SortOrder) -> Unit) = {}
    /**
     * Read only at the moment the filter button is clicked, so a listener set after construction
     * still takes effect.
     */
    private var filterClickListener: (() -> Unit) = {}
    lateinit var filterView: LinearLayout
    lateinit var binding: ErrorViewBinding
    var sortType: SortOrder
        get() = sortTypeDelegate.getValue(this, ::sortType) as SortOrder
        set(value) = sortTypeDelegate.setValue(this, ::sortType, value)
    var isFiltering: Boolean
        get() = filteringDelegate.getValue(this, ::isFiltering) as Boolean
        set(value) = filteringDelegate.setValue(this, ::isFiltering, value)

    /**
     * Created as a property initializer, so it already exists when the constructor body adds it to
     * the tab layout.
     */
    val tabSelectListener = TabSelectionListener(5, this)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        ColorStateUtil.layoutInflater(context).inflate(R.layout.search_result_sort_bar, this)
        // Look up the required child views of the inflated layout
        var missingId = R.id.divider
        val divider = ViewFinder.findChildViewById<View>(this, R.id.divider)
        if (divider != null) {
            missingId = R.id.tabLayout
            val tabLayout = ViewFinder.findChildViewById<TabLayout>(this, R.id.tabLayout)
            if (tabLayout != null) {
                binding = ErrorViewBinding(this, divider, tabLayout, 1)
                setBackgroundColor(Color.WHITE)
                tabViews = ArrayList<TextView>().apply {
                    val titles = context.resources.getStringArray(R.array.search_result_tab_sort)
                    titles.forEach { tabTitle ->
                        val tab = (binding.errorText as TabLayout).newTab().setText(tabTitle)
                        (binding.errorText as TabLayout).addTab(tab)
                        // Child 1 of the tab view is taken as the tab's label TextView; the cast
                        // throws if that child is of another type.
                        val textView = (tab.view.getChildAt(1) as TextView)
                        add(textView)
                    }
                    // Requires at least four titles in the string array: the fourth tab's label
                    // gets the sort icon after its text, with 4dp between them.
                    TextUtil.setDrawables(this[3], end = R.drawable.ic_sort)
                    this[3].compoundDrawablePadding = DimensionUtils.dp(4)
                }
                (binding.errorText as TabLayout).addOnTabSelectedListener(tabSelectListener)
                binding.actionButton.visibility = View.VISIBLE
                if (::filterView.isInitialized) {
                    removeView(filterView)
                }
                // Filter Button
                val filterButtonWidth = ColorStateUtil.itemWidth(context, spacing = 0)
                // The filter button is a clickable container as wide as ColorStateUtil.itemWidth
                // with zero spacing and as tall as the bar, with a ripple foreground drawn over
                // its centred label.
                LinearLayout(context).also {
                    it.id = View.generateViewId()
                    it.layoutParams = LayoutParams(filterButtonWidth, LayoutParams.MATCH_PARENT)
                    it.gravity = Gravity.CENTER
                    it.foreground = ValueKind.loadDrawable(it.context, R.drawable.foreground_ripple_mask)
                    it.tag = false
                    it.setOnClickListener {
                        // The listener is looked up on each click, not captured here, so
                        // setFilterClickEvent can replace it at any time.
                        filterClickListener.invoke()
                    }
                    it.addView(
                        TextView(context).also { text ->
                            text.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                            text.gravity = Gravity.CENTER
                            text.text = text.context.getString(R.string.filter)
                            text.setTextAppearance(R.style.NorsaTixTabTextAppearance)
                            TextUtil.setDrawables(text, end = R.drawable.ic_filter_arrow_down_929292)
                            // The label shows the filter text with a down-arrow icon after it, 4dp
                            // apart, matching the spacing of the sort tab's icon.
                            text.compoundDrawablePadding = DimensionUtils.dp(4)
                        }
                    )
                    // Added after the inflated children, so the button is the last child of this
                    // LinearLayout.
                    addView(it)
                    filterView = it
                }
                // Success returns here; if either required child is missing, control falls through
                // to the throw below.
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    fun setFilterClickEvent(event: () -> Unit) {
        filterClickListener = event
    }

    fun setSortClickEvent(event: ((SortOrder) -> Unit)) {
        sortClickListener = event
    }
}
