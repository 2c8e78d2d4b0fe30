/*
 * Builds a bottom-sheet filter panel from a list of categories: each category becomes either a
 * multi-select group of chips or a single-choice list of radio buttons. All of these views read
 * and write one shared list of selected items. Chip taps and radio checks edit that list, then
 * call onSelectionChanged, which addClearButton installs to restyle the clear button and relabel
 * the confirm button with a product count. The confirm result is keyed by the categories that
 * setFilters built, so setFilters has to run first.
 */
package tw.com.norsatix.norsatix.view

import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.filter.FilterItem
import tw.com.norsatix.norsatix.databinding.ShoppingMallFilterBinding
import tw.com.norsatix.norsatix.databinding.ShoppingMallFilterCategoryBinding
import tw.com.norsatix.norsatix.databinding.ShoppingMallFilterSortGroupBinding
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.extension.getColorCompat
import tw.com.norsatix.norsatix.extension.getDrawableCompat
import tw.com.norsatix.norsatix.extension.px
import tw.com.norsatix.norsatix.filter.FilterItemFactory

class ShoppingMallFilterSheet(context: Context) :
    NorsaTixBottomSheet(context) {

    private val binding2 = ShoppingMallFilterBinding.inflate(layoutInflater)

    /**
     * Shared selection state, compared by equals. Chip categories may hold any number of items per
     * key, and a radio check leaves one item for its key.
     */
    private val selectedItems = mutableListOf<FilterItem>()
    /**
     * These keys, together with sortButtonsByKey's, decide which keys appear in the confirm
     * result.
     */
    private val chipViewsByKey = mutableMapOf<String, MutableList<OvalTextView>>()
    /**
     * The first button in each list is treated as that category's default by the clear button and
     * by hasInvalidSelection.
     */
    private val sortButtonsByKey = mutableMapOf<String, MutableList<RadioButton>>()

    /**
     * Only addClearButton sets this, so when no clear button is added, selection changes update no
     * button text.
     */
    private var onSelectionChanged: (() -> Unit)? = null

    init {
        setContentView(binding2.root)
        setTitle(R.string.shopping_mall_filter_title)
        setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Categories are laid out in order, with a one-pixel divider before every one but the first.
     * Two or more categories get a clear button that clears everything. A lone chip category gets
     * one that clears only its key. A lone single-choice category, or an empty list, gets none.
     */
    fun setFilters(shoppingMallFilterCategoryList: List<FilterCategoryItem>, selectedFilterItemList: List<FilterItem>) {
        // Added before the views are built, because both the chip style and the radio checked
        // state are read from this list.
        this.selectedItems.addAll(selectedFilterItemList)
        shoppingMallFilterCategoryList.forEachIndexed { index, category ->
            if (index > 0) {
                val line = View(context).apply {
                    setBackgroundResource(R.color.divider)
                    // The converted value is not used; the divider stays one pixel high
                    px(1)
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        1
                    )
                }
                line.setPadding(dp(15), 0, dp(15), 0)

                binding2.categoryContainer.addView(line)
            }

            val view = if (category.isChipGroup) {
                createChipGroupView(category)
            } else {
                createSingleChoiceView(category)
            }
            binding2.categoryContainer.addView(view)
        }

        if (shoppingMallFilterCategoryList.size > 1) {
            addClearButton(key = null)
        } else if (shoppingMallFilterCategoryList.size == 1 && shoppingMallFilterCategoryList.first().isChipGroup) {
            addClearButton(key = shoppingMallFilterCategoryList.first().key)
        }

    }

    /**
     * Selected items are grouped by key, and then only keys that own chips or radio buttons are
     * copied out, each with an empty list when nothing of that key is selected. Example: chip keys
     * A and B with two A items selected gives {A: [both], B: []}. Items whose key has no view are
     * left out.
     */
    fun setOnConfirmListener(action: (listSelectedItems: Map<String, List<FilterItem>>) -> Unit) {
        binding2.confirmButton.setOnClickListener {
            val resultMap = mutableMapOf<String, MutableList<FilterItem>>()

            selectedItems.forEach { filterItem ->
                resultMap.getOrPut(filterItem.key) { mutableListOf() }.add(filterItem)
            }

            val finalResult = mutableMapOf<String, List<FilterItem>>()

            chipViewsByKey.keys.forEach { key ->
                finalResult[key] = resultMap[key] ?: emptyList()
            }

            sortButtonsByKey.keys.forEach { key ->
                finalResult[key] = resultMap[key] ?: emptyList()
            }

            action(finalResult)

            // The sheet closes only after the listener has run.
            dismiss()
        }
    }

    private fun createChipGroupView(category: FilterCategoryItem): View {
        val binding = ShoppingMallFilterCategoryBinding.inflate(layoutInflater)
        binding.categoryTitleView.setText(category.title)
        category.options.forEach { item ->
            val view = OvalTextView(context).apply {
                textSize = 16f
                setPadding(dp(12), dp(8), dp(12), dp(8))
                text = item.label
                // Chip items are built with the option's product count, which the callback in
                // addClearButton sums for the confirm button text.
                val filterItem = FilterItemFactory.create(
                    category.key,
                    item.value,
                    item.productCount
                )
                // The tag lets updateChipStyle and the clear button recover the item from the
                // view.
                tag = filterItem
                updateChipStyle(this)
                setOnClickListener { toggleItem(this, filterItem) }
            }
            chipViewsByKey.getOrPut(category.key) { mutableListOf() }.add(view)
            binding.optionContainer.addView(view)
        }
        return binding.root
    }

    private fun createSingleChoiceView(category: FilterCategoryItem): View {
        val binding = ShoppingMallFilterSortGroupBinding.inflate(layoutInflater)
        binding.categoryTitleView.setText(category.title)
        category.options.forEach { item ->
            val button = RadioButton(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                id = View.generateViewId()
                textSize = 15f
                setTextColor(context.getColorCompat(R.color.grey_4a4a4a))
                text = item.label
                val filterItem = FilterItemFactory.create(category.key, item.value)
                tag = filterItem
                // Throws NoSuchElementException unless the selection already holds an item with
                // this category's key, so the caller must pass one for every single-choice
                // category. It is set before the listener is attached, so this initial check does
                // not edit the selection.
                isChecked = filterItem == selectedItems.first { it.key == category.key }
                setBackgroundResource(R.drawable.background_white)
                setButtonDrawable(null)
                setCompoundDrawablesWithIntrinsicBounds(
                    0, 0,
                    R.drawable.shopping_mall_filter_sort_selector,
                    0
                )
                setPadding(dp(15), dp(8), dp(15), dp(8))
                // Only a newly checked button acts: it replaces any item of the same key.
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        selectedItems.removeAll { it.key == category.key }
                        selectedItems.add(filterItem)
                        onSelectionChanged?.invoke()
                    }
                }
            }
            sortButtonsByKey.getOrPut(category.key) { mutableListOf() }.add(button)
            binding.optionContainer.addView(button)
        }
        return binding.root
    }

    /**
     * A null key clears every selection, while a given key clears only that category. Each
     * single-choice category is then reset to its first button.
     */
    private fun addClearButton(key: String?) {
        val view = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            textSize = 16f
            setText(R.string.shopping_mall_filter_clear)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                foreground = context.getDrawableCompat(R.drawable.foreground_ripple_mask)
            }
            setPadding(dp(20), 0, dp(20), 0)
            setTextColor(context.getColorCompat(R.color.grey_DEDEDE))
            gravity = Gravity.CENTER
        }
        setBottomSheetContent(view)

        val clearButtonClickListener: (v: View) -> Unit = {
            if (key != null) {
                selectedItems.removeIf { it.key == key }
            } else {
                // 全部清除
                selectedItems.clear()
            }
            chipViewsByKey.flatMap { it.value }.forEach { updateChipStyle(it) }

            sortButtonsByKey.forEach { (_, buttons) ->
                val default = buttons.first()
                // If the default is already checked, checking it again would not fire its
                // listener, so its item, removed above, is added back by hand. Otherwise checking
                // it fires the listener, which adds the item.
                if (default.isChecked) {
                    selectedItems.add(default.tag as FilterItem)
                } else {
                    default.isChecked = true
                }
            }
            onSelectionChanged?.invoke()
        }

        // While the selection differs from the defaults, the clear button is clickable and pink;
        // otherwise it is unclickable and grey. The confirm button then shows the summed product
        // count, or the plain confirm text when the sum is 0.
        val callback = {
            if (hasInvalidSelection()) {
                view.setOnClickListener(clearButtonClickListener)
                view.setTextColor(view.context.getColorCompat(R.color.grey_ff90a2))
            } else {
                view.setOnClickListener(null)
                view.setClickable(false)
                view.setTextColor(view.context.getColorCompat(R.color.grey_DEDEDE))
            }

            val count = selectedItems.sumOf { it.productCount }

            binding2.confirmButton.text =
                if (count == 0) context.getString(R.string.confirm)
                else context.getString(R.string.shopping_mall_filter_selected_item_count_button, count)
        }

        onSelectionChanged = callback
        // The callback runs now only for a non-default starting selection. Otherwise the clear
        // button keeps its grey color and no listener, and the confirm text stays as inflated
        // until the first change.
        if (hasInvalidSelection()) {
            callback.invoke()
        }
    }

    /**
     * Flips the item's membership by equals, then restyles only the tapped chip and notifies the
     * callback.
     */
    private fun toggleItem(view: OvalTextView, item: FilterItem) {
        if (isSelected(item)) {
            selectedItems.remove(item)
        } else {
            selectedItems.add(item)
        }
        updateChipStyle(view)
        onSelectionChanged?.invoke()
    }

    /**
     * Selected chips get a pink background with white text, and the others a light grey background
     * with grey text.
     */
    private fun updateChipStyle(view: OvalTextView) {
        val item = view.tag as FilterItem
        view.applyStyle(
            if (isSelected(item)) R.color.pink_f6798d else R.color.grey_f5f4f9,
            0
        )
        view.setTextColor(
            view.context.getColorCompat(
                if (isSelected(item)) R.color.white else R.color.grey_929292
            )
        )
    }

    /**
     * Reports whether the selection is anything other than one default item per single-choice
     * category. More items than such categories returns true at once, and fewer returns false. An
     * equal count is checked item by item against each key's first button. Example: two
     * single-choice keys on their first buttons gives false, and selecting one chip makes 3 > 2
     * and gives true. getValue throws if an item's key has no radio buttons.
     */
    private fun hasInvalidSelection(): Boolean {
        val totalCount = sortButtonsByKey.size
        if (selectedItems.size > totalCount) return true
        if (selectedItems.size != totalCount) return false
        for (item in selectedItems) {
            val defaultItem = sortButtonsByKey.getValue(item.key).first().tag as FilterItem
            if (item != defaultItem) {
                return true
            }
        }
        return false
    }

    private fun isSelected(item: FilterItem) = selectedItems.contains(item)
}
