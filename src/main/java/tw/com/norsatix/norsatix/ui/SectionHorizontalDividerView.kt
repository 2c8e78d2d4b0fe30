/*
 * A plain view filled with the divider colour, with no children or drawing of its own. Its width
 * falls back to an exact 10dp when the parent offers an AT_MOST limit below 10dp or an UNSPECIFIED
 * spec of zero. Any other width spec and every height spec go to View's default measuring.
 */
package tw.com.norsatix.norsatix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.dpToPx

class SectionHorizontalDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {}

    init {
        setBackgroundResource(R.color.section_horizontal_divider)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // fall back to a fixed width of 10dp when the offered width is too small or missing
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val size = MeasureSpec.getSize(widthMeasureSpec)
        // View's default measuring returns the spec size for AT_MOST and EXACTLY, so an AT_MOST of
        // 10dp or more gives the full offered width, not 10dp.
        super.onMeasure(
            when {
                // 0 means UNSPECIFIED
                mode == MeasureSpec.AT_MOST && size < dpToPx(10)
                        || mode == 0 && size == 0 ->
                    MeasureSpec.makeMeasureSpec(
                        dpToPx(10),
                        MeasureSpec.EXACTLY
                    )

                else -> widthMeasureSpec
            }, heightMeasureSpec
        )
    }
}
