/*
 * Draws a vertical section divider filled with R.color.section_divider. Its measured width is
 * raised to 10dp when the parent would give it less or leave it open. Exact widths and larger
 * limits go through View's default measuring unchanged.
 */
package tw.com.norsatix.norsatix.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.dp

class SectionHorizontalDividerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        View(context, attrs, defStyle) {

    init {
        setBackgroundResource(R.color.section_divider)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measureWidth = widthMeasureSpec
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val mode = MeasureSpec.getMode(widthMeasureSpec)

        // Example: wrap_content with 6dp available gives AT_MOST 6dp, which becomes EXACTLY 10dp
        // even though that exceeds the limit. UNSPECIFIED with a nonzero size is left alone.
        if ((mode == MeasureSpec.AT_MOST && width < 10.dp) ||
            (mode == MeasureSpec.UNSPECIFIED && width == 0)) {
            // 如果沒有指定寬度，或指定了寬度，但不夠 10dp 時
            // 將寬度修正為 10dp
            width = 10.dp
            measureWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        }

        super.onMeasure(measureWidth, heightMeasureSpec)
    }
    
}
