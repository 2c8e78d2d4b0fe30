/*
 * Draws a section divider filled with R.color.section_divider. Its measured height is raised to
 * 10dp when the parent would give it less or leave it open. Exact heights and larger limits go
 * through View's default measuring unchanged.
 */
package tw.com.norsatix.norsatix.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.dp

class SectionDividerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        View(context, attrs, defStyle) {
    init {
        setBackgroundResource(R.color.section_divider)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measureHeight = heightMeasureSpec
        var height = MeasureSpec.getSize(heightMeasureSpec)
        val mode = MeasureSpec.getMode(heightMeasureSpec)

        // Example: wrap_content with 4dp available gives AT_MOST 4dp, which is replaced by EXACTLY
        // 10dp even though that exceeds the limit. AT_MOST 20dp is left alone, and View then takes
        // all 20dp.
        if ((mode == MeasureSpec.AT_MOST && height < 10.dp) ||
                (mode == MeasureSpec.UNSPECIFIED && height == 0)) {
            // 如果沒有指定高度，或指定了高度，但不夠 10dp 時
            // 將高度修正為 10dp
            height = 10.dp
            measureHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }

        super.onMeasure(widthMeasureSpec, measureHeight)
    }
}
