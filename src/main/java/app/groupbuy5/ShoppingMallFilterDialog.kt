/*
 * Builds a filter dialog from a list of categories. Multi-select categories become toggle chips
 * and single-select categories become radio groups, with dividers between sections. Every click
 * listener edits one shared selectedItems list, then calls hasSelectionChanged to decide whether
 * to invoke pendingClear. Footer clear actions and the chip restyling they trigger rely on the
 * views being indexed by category key. bindCategories must run before the dialog is used, and the
 * confirm listener hands the live selection to its callback and then dismisses.
 */
package app.groupbuy5

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.measurement.ValueKind
import com.google.android.material.chip.ChipGroup
import app.viewbinding.ErrorViewBinding
import xm.BaseDialog
import qa.discuss.DialogActionLambda
import app.common.model.KeyValue
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ui.OvalTextView
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView
import util.ColorResolver
import util.DimensionUtils
import app.util2.ViewUtils
import viewbinding.ViewFinder

class ShoppingMallFilterDialog(context: Context) : BaseDialog(context) {

    /**
     * Inflated without a parent. If either required view is absent, construction throws
     * NullPointerException naming the missing id. Later code casts actionButton to the confirm
     * button and errorText to the filter container.
     */
    @JvmField
    val binding: ErrorViewBinding =
        layoutInflater.inflate(R.layout.shopping_mall_filter, null, false).let { view ->
            val confirmButton = ViewFinder.findChildViewById<RadiusCornerTextView>(view, R.id.confirmButton)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.confirmButton)
                )
            val filterContainer = ViewFinder.findChildViewById<LinearLayout>(view, R.id.filterContainer)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.filterContainer)
                )
            ErrorViewBinding(view as ConstraintLayout, confirmButton, filterContainer, 8)
        }

    /**
     * This is the shared selection, compared by KeyValue equality. After any radio change it holds
     * one entry per single-select key. The confirm callback receives this same list object.
     */
    @JvmField
    val selectedItems = ArrayList<KeyValue>()
    /**
     * Only multi-select sections add to this map, and its key set limits what the clear action may
     * remove.
     */
    private val chipViewsByKey = mutableMapOf<String, MutableList<OvalTextView>>()
    /**
     * One entry per single-select category. Its size, and the first button of each list, set the
     * default that hasSelectionChanged compares against.
     */
    private val radioViewsByKey = mutableMapOf<String, MutableList<RadioButton>>()
    private var confirmText = context.getString(R.string.confirm)
    var pendingClear: DialogActionLambda? = null

    /** Text of the confirm button. */
    var submitButtonText: String
        get() = confirmText
        set(value) {
            // Stored as well as shown, so the getter returns the latest text even before the
            // button is read.
            confirmText = value
            (binding.actionButton as TextView).text = value
        }
    init {
        val view = binding.root
        setContentView(view)
        setTitle(R.string.shopping_mall_filter_title)
        setBehaviorState(3)
    }

    fun bindCategories(
        shoppingMallFilterCategoryList: List<CategoryTreeEntry>,
        selectedFilterItemList: List<KeyValue>,
    ) {
        // Appends rather than replaces, so calling bindCategories twice keeps both sets of
        // entries.
        selectedItems += selectedFilterItemList
        shoppingMallFilterCategoryList.forEachIndexed { index, category ->
            if (index > 0) {
                val divider = View(context)
                divider.setBackgroundResource(R.color.divider)
                divider.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1
                )
                ViewUtils.setMarginsWithFlags(divider, DimensionUtils.dpToPx(15), 0, DimensionUtils.dpToPx(15), 0, 0)
                (binding.errorText as LinearLayout).addView(divider)
            }
            (binding.errorText as LinearLayout).addView(
                if (category.multiSelect) {
                    createMultiSelectSection(category)
                } else {
                    createSingleSelectSection(category)
                }
            )
        }
        // With two or more categories, the clear action covers every chip key. A single
        // multi-select category limits it to that key. A single single-select category, or an
        // empty list, adds no clear option.
        if (shoppingMallFilterCategoryList.size > 1) {
            addClearOption(null)
        } else if (shoppingMallFilterCategoryList.size == 1) {
            val category = shoppingMallFilterCategoryList.first()
            if (category.multiSelect) {
                addClearOption(category.key)
            }
        }
    }

    private fun addClearOption(key: String?) {
        val clearTextView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            textSize = 16f
            setText(R.string.shopping_mall_filter_clear)
            foreground = ValueKind.loadDrawable(context, R.drawable.foreground_ripple_mask)
            setPadding(DimensionUtils.dpToPx(20), 0, DimensionUtils.dpToPx(20), 0)
            setTextColor(ColorResolver.getColor(context, R.color.grey_DEDEDE))
            gravity = Gravity.CENTER
        }
        baseBinding.value.footerLayout.run {
            // Emptying the footer first leaves exactly one clear view, even if this runs again.
            removeAllViews()
            addView(clearTextView)
        }
        pendingClear = DialogActionLambda(this, clearTextView, {
            // Only chip selections are dropped, and only for the given key when one is passed.
            // Radio selections stay, so the single-select defaults survive a clear.
            selectedItems.removeAll {
                chipViewsByKey.containsKey(it.key) && (key == null || it.key == key)
            }
            // Every chip is restyled because any chip may just have lost its selected state.
            chipViewsByKey.forEach { (_, views) ->
                views.forEach { updateChipStyle(it) }
            }
        }, 2)
        // pendingClear was assigned just above, so it is invoked here only if the starting
        // selection already differs from the defaults.
        val shouldShow = hasSelectionChanged()
        pendingClear?.takeIf { shouldShow }?.invoke()
    }

    fun updateChipStyle(textView: OvalTextView) {
        // The tag must be the KeyValue set when the chip was built, or this cast throws.
        val optionBinding = textView.tag as KeyValue
        val isSelected = selectedItems.contains(optionBinding)
        val backgroundColor = if (isSelected) R.color.pink_f6798d else R.color.grey_f5f4f9
        val textColor = if (isSelected) R.color.white else R.color.grey_929292
        textView.applyStyle(
            ColorResolver.getColor(textView.context, backgroundColor),
            ColorResolver.getColor(textView.context, R.color.ripple), textView.strokeColor, textView.strokeWidth
        )
        textView.setTextColor(ColorResolver.getColor(textView.context, textColor))
    }

    private fun createMultiSelectSection(category: CategoryTreeEntry): View {
        val view = layoutInflater.inflate(R.layout.shopping_mall_filter_category_group, null, false)
        val categoryTitleView = ViewFinder.findChildViewById<TextView>(view, R.id.categoryTitleView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.categoryTitleView)
            )
        val optionGroup = ViewFinder.findChildViewById<ChipGroup>(view, R.id.optionGroup)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.optionGroup)
            )
        val root = view as ConstraintLayout
        categoryTitleView.text = category.title
        category.options.forEach { option ->
            val chip = OvalTextView(
                context,
                null,
                6
            ).apply {
                textSize = 16f
                setPadding(
                    DimensionUtils.dpToPx(12),
                    DimensionUtils.dpToPx(8),
                    DimensionUtils.dpToPx(12),
                    DimensionUtils.dpToPx(8)
                )
                text = option.label
                val item = KeyValue(category.key, option.value, 0)
                tag = item
                // The chip is styled from the starting selection before any click can change it.
                updateChipStyle(this)
                setOnClickListener {
                    // Each click toggles the item. Only this chip is restyled, since no other
                    // chip's state changes.
                    if (selectedItems.contains(item)) {
                        selectedItems.remove(item)
                    } else {
                        selectedItems.add(item)
                    }
                    updateChipStyle(this)
                    val shouldShow = hasSelectionChanged()
                    pendingClear?.takeIf { shouldShow }?.invoke()
                }
                // 儲存 chip 引用
                chipViewsByKey.getOrPut(category.key) { mutableListOf() }.add(this)
            }
            optionGroup.addView(chip)
        }
        return root
    }

    private fun createSingleSelectSection(category: CategoryTreeEntry): View {
        val view = layoutInflater.inflate(R.layout.shopping_mall_filter_sort_group, null, false)
        val categoryTitleView = ViewFinder.findChildViewById<TextView>(view, R.id.categoryTitleView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.categoryTitleView)
            )
        ViewFinder.findChildViewById<LinearLayout>(view, R.id.optionGroup)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.optionGroup)
            )
        val radioGroup = ViewFinder.findChildViewById<RadioGroup>(view, R.id.radioGroup)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.radioGroup)
            )
        val root = view as ConstraintLayout
        categoryTitleView.text = category.title
        category.options.forEach { option ->
            val chip = RadioButton(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // RadioGroup tracks its checked child by id, so each button needs a unique one for
                // the group to keep a single choice.
                id = View.generateViewId()
                textSize = 15f
                setTextColor(ColorResolver.getColor(context, R.color.grey_4a4a4a))
                text = option.label
                val item = KeyValue(category.key, option.value, 0)
                tag = item
                // first throws NoSuchElementException when the starting selection has no entry for
                // this category key. This check runs before the listener is attached, so setting
                // the initial state does not fire it.
                selectedItems.first { it.key == category.key }.let { current ->
                    isChecked = item == current
                }
                setBackgroundResource(R.drawable.background_white)
                // The radio circle is removed, and the selector drawable on the right shows the
                // checked state instead.
                buttonDrawable = null
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.shopping_mall_filter_sort_selector,
                    0
                )
                setPadding(
                    DimensionUtils.dpToPx(15),
                    DimensionUtils.dpToPx(8),
                    DimensionUtils.dpToPx(15),
                    DimensionUtils.dpToPx(8)
                )
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        selectedItems.removeIf {
                            it.key == category.key
                        }
                        selectedItems.add(
                            item
                        )
                        val shouldShow = hasSelectionChanged()
                        pendingClear?.takeIf { shouldShow }?.invoke()
                    }
                }
                radioViewsByKey.getOrPut(category.key) { mutableListOf() }.add(this)
            }
            radioGroup.addView(chip)
        }
        return root
    }

    // True when the selection differs from the first option of every single-select group.
    fun hasSelectionChanged(): Boolean {
        val radioSize = radioViewsByKey.size
        when {
            // If there are more entries than radio groups, at least one chip is chosen. If there
            // are fewer, some group has no entry; these are the two size checks.
            selectedItems.size > radioSize -> return true
            selectedItems.size < radioSize -> return false
            selectedItems.isEmpty() -> return false
        }
        // Each entry is compared with the first button of its group. For example, with defaults A1
        // and B1, the selection [A1, B2] returns true at B2, and [A1, B1] returns false. getValue
        // throws when an entry's key has no radio group.
        for (keyValue in selectedItems) {
            val radioButton = radioViewsByKey.getValue(keyValue.key).first()
            val keyValue2 = radioButton.tag as KeyValue
            if (keyValue != keyValue2) {
                return true
            }
        }
        return false
    }

    fun setOnConfirmListener(callback: (List<KeyValue>) -> Unit) {
        (binding.actionButton as RadiusCornerTextView).setOnClickListener {
            // The callback gets the dialog's own list, not a copy, and the dialog closes right
            // after.
            callback(selectedItems)
            dismiss()
        }
    }
}

/**
 * A confirmed choice of this sheet's [ShoppingMallFilterDialog.bindCategories] filters, by key: each shown filter with
 * nothing chosen goes as an empty list, so the page's reload drops it.
 */
fun List<CategoryTreeEntry>.choiceByKey(selected: List<KeyValue>): Map<String, List<KeyValue>> =
    associate { it.key to emptyList<KeyValue>() } + selected.groupBy { it.key }
