/*
 * A search bar built entirely in code: a ConstraintLayout holding a text field, a clear icon that
 * starts hidden, a full-size click layer when the field is not editable and, in the HIGHLIGHT
 * style, a search button. The constructor reads three styled attributes (hint, editable flag,
 * style index), creates and wires the child views, and pins the field between the parent start and
 * the clear icon. It then calls updateStyle, which switches the background and re-anchors the
 * clear icon's end to either the parent (NORMAL) or the search button (HIGHLIGHT), adding or
 * removing that button. Typing, editor actions and clicks go to helper listener objects built with
 * this view and an int code. The main-thread scope is cancelled when the view detaches from its
 * window.
 */
package tw.com.norsatix.norsatix.view

import app.callback.InputTextWatcher
import app.callbacks.ClearFocusListener
import app.color.ColorStateUtil
import app.creditcardpay.CreditCardEditorActionListener
import app.dimension.DimensionUtils
import app.search.ui.SearchStyleType
import app.search.ui.SearchViewClickListener
import app.search.ui.StateProviderFactory
import app.startup.ResourceIds
import app.text.TextUtil
import app.util2.makeGone
import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.updateMarginsRelative
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ui.OvalTextView

/**
 * Only the (Context, AttributeSet) constructor exists, so every instance needs an attribute set,
 * as XML inflation supplies.
 */
class NorsaTixSearchView : ConstraintLayout {
    lateinit var editText: EditText
    lateinit var clearImage: ImageView
    /**
     * Created on the first HIGHLIGHT update and kept afterwards; NORMAL only detaches it, so a
     * later HIGHLIGHT re-adds the same instance.
     */
    private var searchButton: OvalTextView? = null
    /**
     * Set from attribute index 2 in the constructor and afterwards only through setStyleType;
     * updateStyle branches on it.
     */
    private var styleType = SearchStyleType.NORMAL
    @JvmField var focused = false
    /**
     * With no replay and a buffer of 64, values emitted while nobody collects are dropped, and a
     * non-suspending tryEmit fails only once 64 values are waiting on slow collectors.
     */
    @JvmField val eventFlow = MutableSharedFlow<String>(extraBufferCapacity = 64)
    /**
     * Runs on the main dispatcher and lives until onDetachedFromWindow cancels it.
     */
    @JvmField val coroutineScope = MainScope()
    var clearClickListener: (() -> Unit)? = null
    var focusChangeListener: ((Boolean) -> Unit)? = null
    var viewClickListener: (() -> Unit)? = null

    var searchClickListener: ((CharSequence?) -> Unit)? = null
    @Suppress("UNCHECKED_CAST")
    var screenPath: () -> String = StateProviderFactory(3) as () -> String

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        // Index 0 gives the hint, index 1 the editable flag (default true) and index 2 the style
        // ordinal (default 0); the array is recycled once all three are read.
        val array = context.obtainStyledAttributes(attrs, ResourceIds.styleableGroupD)
        // Any stored index outside SearchStyleType.entries falls back to NORMAL instead of throwing.
        styleType = SearchStyleType.entries.getOrElse(array.getInt(2, 0)) { SearchStyleType.NORMAL }
        val hint = array.getString(0)
        val editable = array.getBoolean(1, true)
        array.recycle()
        // Lets the container itself hold focus in touch mode, so focus has somewhere to go when it
        // leaves the EditText.
        isFocusableInTouchMode = true
        onFocusChangeListener = ClearFocusListener(3, this)
        // The style resource supplies the field's defaults, and the properties set below override
        // them.
        val editText = EditText(
            /* context = */ context,
            /* attrs = */ null,
            /* defStyleAttr = */ 0,
            /* defStyleRes = */ R.style.NorsatixTheme_SearchView
        )
        // ConstraintSet can only connect views that have ids, so every child built here gets a
        // generated one.
        editText.id = View.generateViewId()
        // Width 0 means match constraints, so the field stretches from the parent start to the
        // clear icon's start.
        val params = ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.MATCH_PARENT)
        params.horizontalWeight = 0F
        editText.layoutParams = params
        editText.hint = hint
        TextUtil.setDrawable(editText, 2131231123, 0, DimensionUtils.dp(16))
        editText.compoundDrawablePadding = DimensionUtils.dp(4)
        editText.setTextColor(ContextCompat.getColor(context, R.color.grey_4a4a4a))
        // Dropping the EditText's own background lets the rounded shape drawn by updateStyle show
        // through.
        editText.background = null
        editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        editText.inputType = InputType.TYPE_CLASS_TEXT
        editText.addTextChangedListener(InputTextWatcher(this, 2))
        editText.setOnEditorActionListener(CreditCardEditorActionListener(this, 1))
        addView(editText)
        this.editText = editText

        val clearImage = ImageView(context)
        clearImage.id = View.generateViewId()
        clearImage.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        clearImage.contentDescription = context.getString(R.string.clear)
        val padding = DimensionUtils.dp(4)
        clearImage.setPadding(padding, padding, padding, padding)
        clearImage.setImageResource(R.drawable.ic_search_close_gray)
        // A gone child still anchors the EditText's end constraint in ConstraintLayout, collapsed
        // to a point, so the field keeps its right edge while the icon is hidden.
        clearImage.makeGone()
        clearImage.setOnClickListener(SearchViewClickListener(this, 0))
        addView(clearImage)
        this.clearImage = clearImage

        if (!editable) {
            this.editText.isEnabled = false
            // Covers the whole view so that clicks still reach a listener while the field is disabled
            val clearArea = View(context)
            clearArea.id = View.generateViewId()
            // It is appended after the field and icon, so it lies above them and gets their
            // touches; the HIGHLIGHT button is added later, so it lies above this layer and stays
            // clickable.
            clearArea.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            clearArea.setOnClickListener(SearchViewClickListener(this, 1))
            addView(clearArea)
        }

        val set = ConstraintSet()
        // clone copies the constraints already on the children, connect adds to them, and applyTo
        // writes the result back.
        set.clone(this)
        val editTextId = this.editText.id
        set.connect(editTextId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        // The field's end depends on the clear icon, whose own end is fixed only in updateStyle,
        // so both steps must run before the first layout.
        set.connect(editTextId, ConstraintSet.END, this.clearImage.id, ConstraintSet.START)
        set.connect(editTextId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(editTextId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        set.applyTo(this)
        // Called directly because styleType was assigned without setStyleType, whose equality
        // check would otherwise skip the first build.
        updateStyle()
    }

    /**
     * Reading is immediate but writing is posted to the field's message queue, so a read right
     * after a write still returns the old text.
     */
    var text: String
        get() = editText.text.toString()
        set(value) {
            editText.post { editText.setText(value) }
        }

    /**
     * Rebuilds the background, the clear icon's end margin and its end anchor for the current
     * styleType; it is not idempotent for HIGHLIGHT, as the note inside that branch explains.
     */
    fun updateStyle() {
        when (styleType) {
            SearchStyleType.HIGHLIGHT -> {
                // RelativeCornerSize(0.5f) takes half of the shorter side, so a 48dp-tall bar gets
                // 24dp corners and becomes a pill at any width.
                val shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCorners(RoundedCornerTreatment())
                    .setAllCornerSizes(RelativeCornerSize(0.5f))
                    .build()
                val drawable = MaterialShapeDrawable(shapeAppearanceModel)
                drawable.fillColor = ColorStateUtil.getColor(context, R.color.white)
                drawable.strokeColor = ColorStateUtil.getColor(context, R.color.pink_f6798d)
                drawable.strokeWidth = DimensionUtils.dpFloat(1.5F)
                background = drawable
                (clearImage.layoutParams as ViewGroup.MarginLayoutParams).updateMarginsRelative(end = DimensionUtils.dp(4))
                if (searchButton == null) {
                    searchButton = OvalTextView(context, null, 2).apply {
                        id = View.generateViewId()
                        // Height 0 with top and bottom tied to the parent stretches the button to
                        // the bar's height minus both 4dp margins; a 40dp bar gives a 32dp button.
                        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0).apply {
                            updateMarginsRelative(
                                top = DimensionUtils.dp(4),
                                end = DimensionUtils.dp(4),
                                bottom = DimensionUtils.dp(4)
                            )
                        }
                        gravity = Gravity.CENTER_VERTICAL
                        setText(R.string.menu_search)
                        textSize = 13F
                        setTextColor(Color.WHITE)
                        val horizontalPadding = DimensionUtils.dp(16)
                        setPadding(horizontalPadding, 0, horizontalPadding, 0)
                        gradientColors = intArrayOf(
                            ContextCompat.getColor(context, R.color.pink_f6789d),
                            ContextCompat.getColor(context, R.color.pink_F34964)
                        )
                        rippleColor = ContextCompat.getColor(context, R.color.ripple)
                        fillColor = 0
                        updateBackground()
                        setOnClickListener(SearchViewClickListener(this@NorsaTixSearchView, 2))
                    }
                }
                // addView throws if the button already has a parent. Running HIGHLIGHT twice without
                // NORMAL in between must be avoided, and setStyleType only calls this on a change.
                addView(searchButton)
                val set = ConstraintSet()
                set.clone(this)
                // connect replaces the icon's existing END anchor, so the icon now stops at the
                // button instead of the parent end.
                set.connect(clearImage.id, ConstraintSet.END, searchButton!!.id, ConstraintSet.START)
                set.connect(clearImage.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(clearImage.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.connect(searchButton!!.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                set.connect(searchButton!!.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(searchButton!!.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.applyTo(this)
            }
            SearchStyleType.NORMAL -> {
                val shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCorners(RoundedCornerTreatment())
                    .setAllCornerSizes(RelativeCornerSize(0.5f))
                    .build()
                val drawable = MaterialShapeDrawable(shapeAppearanceModel)
                drawable.fillColor = ColorStateUtil.getColor(context, R.color.grey_f5f4f9)
                background = drawable
                (clearImage.layoutParams as ViewGroup.MarginLayoutParams).updateMarginsRelative(end = DimensionUtils.dp(8))
                removeView(searchButton)

                val set = ConstraintSet()
                set.clone(this)
                // Puts the icon's end back on the parent, undoing the HIGHLIGHT anchor to the
                // removed button.
                set.connect(clearImage.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                set.connect(clearImage.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.connect(clearImage.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                searchButton?.id?.let { set.clear(it) }
                set.applyTo(this)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineScope.cancel()
    }

    fun setStyleType(type: SearchStyleType) {
        // Skips the rebuild when the style is unchanged, which also keeps HIGHLIGHT from re-adding its
        // button.
        if (styleType != type) {
            styleType = type
            updateStyle()
        }
    }

    fun setHintText(text: String) {
        editText.hint = text
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
