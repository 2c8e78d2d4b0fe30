/*
 * Builds a footer strip entirely in code: one text view on a coloured background, centred
 * vertically and pinned to the end edge with a 20dp end margin. The text view is created as a
 * field and added in init, so no layout file is inflated. onMeasure swaps in an exact 100dp width
 * when the parent offers an AT_MOST bound under 100dp or an UNSPECIFIED spec with size zero. Any
 * other width spec and every height spec pass through to ConstraintLayout unchanged.
 */
package tw.com.norsatix.norsatix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.dpToPx
import tw.com.norsatix.norsatix.extension.getColorCompat

class FooterHorizontalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context).apply {
        // A generated id keeps the child's id unique within this ConstraintLayout.
        id = View.generateViewId()
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Constraining both top and bottom to the parent centres the text vertically.
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            marginEnd = dpToPx(20)
        }
        setText(R.string.footer_horizontal_text)
        setTextColor(context.getColorCompat(R.color.footer_horizontal_text))
        textSize = 12f
    }

    init {
        setBackgroundResource(R.color.footer_horizontal_background)
        // titleView is declared above this block, so its initializer has already run and the view
        // is ready to add.
        addView(titleView)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // fall back to a fixed width of 100dp when the offered width is too small or missing
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val size = MeasureSpec.getSize(widthMeasureSpec)
        // Example: if 100dp is 200px, an AT_MOST 150px spec becomes EXACTLY 200px, while AT_MOST
        // 300px, EXACTLY 50px or UNSPECIFIED 80px are passed on untouched.
        super.onMeasure(
            when {
                // 0 means UNSPECIFIED
                mode == MeasureSpec.AT_MOST && size < dpToPx(100)
                        || mode == 0 && size == 0 ->
                    MeasureSpec.makeMeasureSpec(
                        dpToPx(100),
                        MeasureSpec.EXACTLY
                    )

                else -> widthMeasureSpec
            }, heightMeasureSpec
        )
    }

    companion object
}
