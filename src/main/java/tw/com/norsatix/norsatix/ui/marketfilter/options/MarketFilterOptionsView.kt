/*
 * Shows the options of one market filter category group in a two-column grid, with full-width
 * header rows for named categories, and tracks which options are picked. bindCategoryGroup copies
 * the incoming selection into selectedOptions, flattens the group into header and option items
 * with their selected flags, and hands them to the adapter. The adapter is built with a
 * FilterFunction that names updateSelectedOption, which toggles an option in selectedOptions.
 * resetItemSelection empties the selection and clears the flags, and confirmSelection passes the
 * group key and the map to the listener. isOptionSelected is recomputed from the map by
 * updateOptionSelected and is stored through a ViewStateObserver delegate.
 */
package tw.com.norsatix.norsatix.ui.marketfilter.options

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2
import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.layout.ColorStateUtil
import dimens.DimensionUtils
import filter.ClearConfirmListener
import app.mall.filter.FilterActionCallback
import app.mall.filter.FilterCategoryItem
import app.mall.filter.FilterItem
import filter.FilterOptionClickListener
import app.mall.filter.FilterOptionItem
import app.market.filter.MarketFilterCategoryGroup
import app.market.filter.MarketFilterOption
import app.groupbuy.ViewStateObserver
import app.search2.FilterFunction
import kotlin.properties.ReadWriteProperty
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView
import app.viewbinding.ProductCardBinding
import views.ViewFinder

class MarketFilterOptionsView : ConstraintLayout {

    /**
     * Set from the group key in bindCategoryGroup and sent with the selection by confirmSelection;
     * it stays empty until a group is bound.
     */
    private var categoryId = ""
    lateinit var binding: ProductCardBinding

    /**
     * The flat list last given to the adapter; resetItemSelection walks it by index to find the
     * positions to refresh.
     */
    private var items: List<FilterItem> = emptyList()

    /**
     * Looked up through the binding on each access, so it works only after the constructor has set
     * binding and attached the adapter.
     */
    private val adapter
        get() = (binding.secondView as RecyclerView).adapter as MarketFilterOptionsAdapter

    private val optionSelectedState = ViewStateObserver(this) as ReadWriteProperty<Any?, Boolean>
    private var isOptionSelected: Boolean by optionSelectedState
    /**
     * Keyed by category key, as bindCategoryGroup reads it; updateSelectedOption drops a key when
     * its list becomes empty, and both bind and reset replace the whole map.
     */
    @JvmField var selectedOptions: LinkedHashMap<String, List<MarketFilterOption>> = LinkedHashMap()

    private var optionClickListener: FilterOptionClickListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        ColorStateUtil.layoutInflater(context).inflate(R.layout.market_filter_options_view, this)
        // Look up the required child views of the inflated layout
        var missingId = R.id.clearButton
        val clearButton = ViewFinder.findChildViewById<RadiusCornerTextView>(this, R.id.clearButton)
        if (clearButton != null) {
            missingId = R.id.confirmButton
            val confirmButton = ViewFinder.findChildViewById<RadiusCornerTextView>(this, R.id.confirmButton)
            if (confirmButton != null) {
                missingId = R.id.guideline
                if (ViewFinder.findChildViewById<Guideline>(this, R.id.guideline) != null) {
                    missingId = R.id.recyclerView
                    val recyclerView = ViewFinder.findChildViewById<RecyclerView>(this, R.id.recyclerView)
                    if (recyclerView != null) {
                        missingId = R.id.recyclerViewBottomShadow
                        val bottomShadow = ViewFinder.findChildViewById<View>(this, R.id.recyclerViewBottomShadow)
                        if (bottomShadow != null) {
                            binding = ProductCardBinding(this, clearButton, confirmButton, recyclerView, bottomShadow)
                            layoutTransition = LayoutTransition()
                            // Two spans per row: the lookup below gives category headers both
                            // spans and each option one, so options pair up under their header.
                            recyclerView.layoutManager = GridLayoutManager(context, 2)
                            val adapter = MarketFilterOptionsAdapter(FilterFunction(2, this, MarketFilterOptionsView::class.java, "updateSelectedOption",
                                "updateSelectedOption(Ljava/lang/String;Lapp/market/filter/MarketFilterOption;)V", 0, 0, 1))
                            adapter.setSpanSizeLookup { _, position ->
                                if (adapter.getItem(position) is FilterCategoryItem) 2 else 1
                            }
                            // The adapter's helper gets a FilterActionCallback bound to this view
                            // and the adapter as its loadStateListener.
                            adapter.getHelper().loadStateListener = FilterActionCallback(this, 0, adapter)
                            recyclerView.adapter = adapter
                            recyclerView.addItemDecoration(
                                GapItemDecorationV2(recyclerView, DimensionUtils.dp(10), DimensionUtils.dp(10),
                                    R.color.transparent))
                            // The clear and confirm buttons each get a ClearConfirmListener on
                            // this view, told apart by the arguments 0 and 1.
                            clearButton.setOnClickListener(ClearConfirmListener(this, 0))
                            confirmButton.setOnClickListener(ClearConfirmListener(this, 1))
                            return
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    private fun updateSelectedOption(categoryName: String, option: MarketFilterOption) {
        // getOrPut creates an empty list for a key not yet in the map; the branch below then
        // removes the option if present or adds it if not.
        val values = selectedOptions.getOrPut(categoryName, { mutableListOf() }) as MutableList<MarketFilterOption>
        if (values.contains(option)) {
            values.remove(option)
        } else {
            values.add(option)
        }
        // Example: if option A is the only choice under key size, toggling A again leaves an empty
        // list, and the key is removed.
        if (values.isEmpty()) {
            selectedOptions.remove(categoryName)
        }
    }

    fun getOnClickListener(): FilterOptionClickListener? = optionClickListener

    fun setOnClickListener(listener: FilterOptionClickListener?) {
        optionClickListener = listener
    }

    fun bindCategoryGroup(
        categoryGroup: MarketFilterCategoryGroup,
        selectedOptions: Map<String, List<MarketFilterOption>>?
    ) {
        this.categoryId = categoryGroup.key
        // The incoming map goes through ViewFinder.toLinkedMap, and the flag is updated from it
        // before items are built.
        this.selectedOptions = ViewFinder.toLinkedMap(selectedOptions)
        updateOptionSelected()
        items = categoryGroup.categories.flatMap { category ->
            mutableListOf<FilterItem>().apply {
                // A category with an empty name gets no header row, so its options follow the
                // previous category's options in the grid.
                if (category.name.isNotEmpty()) {
                    add(FilterCategoryItem(category.name))
                }
                addAll((category.options as List<MarketFilterOption>).map {
                    // Each option item carries its category key and starts selected when the bound
                    // map already lists that option under that key. Example: categories Size with
                    // options S and M and an unnamed one with option X, with S preselected, give
                    // header Size, S selected, M, X.
                    FilterOptionItem(category.key, it,
                        this@MarketFilterOptionsView.selectedOptions[category.key]?.contains(it) ?: false)
                })
            }
        }
        adapter.setNewData(items)
    }

    /** Hands the chosen options of this group to the listener, if one is set. */
    fun confirmSelection() {
        optionClickListener?.applyFilters(categoryId, selectedOptions)
    }

    fun updateOptionSelected() {
        // True when at least one key maps to a non-empty list; an empty map gives false.
        isOptionSelected = selectedOptions.values.any { it.isNotEmpty() }
    }

    fun resetItemSelection() {
        // A new map rather than clearing the old one, so a map obtained earlier from
        // selectedOptions keeps its contents.
        selectedOptions = LinkedHashMap()
        updateOptionSelected()
        // Only items whose flag was set are changed and refreshed, each by its index in items, the
        // list last passed to setNewData.
        items.forEachIndexed { position, item ->
            (item as? FilterOptionItem)?.let { filterOption ->
                if (filterOption.isSelected) {
                    filterOption.isSelected = false
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }
}
