/*
 * Draws a white footer for horizontal paging, with its label centred vertically against the end
 * edge, and enforces a minimum width while measuring. onMeasure rewrites only the width spec; the
 * height spec and the label's constraints reach ConstraintLayout unchanged.
 */
package tw.com.norsatix.norsatix.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.extension.getColorCompat

/**
 * For horizontal paging footer.
 */
class FooterHorizontalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
	: ConstraintLayout(context, attrs, defStyleAttr) {

  private val footerText = TextView(context).apply {
    id = View.generateViewId()
    layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
      topToTop = ConstraintLayout.LayoutParams.PARENT_ID
      bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
      endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
      setMarginEnd(20.dp)
    }
    setText(R.string.norsatix_footer_horizontal)
    setTextColor(getColorCompat(context, R.color.grey_929292))
    textSize = 12f
  }

  init {
    setBackgroundResource(R.color.white)
    addView(footerText)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val mode = MeasureSpec.getMode(widthMeasureSpec)
    val size = MeasureSpec.getSize(widthMeasureSpec)

    // Example: an AT_MOST limit of 60dp becomes EXACTLY 100dp, so the view can exceed the parent's
    // limit. An AT_MOST limit of 300dp passes through, and the view wraps its label.
    val wrapContentWidthWithMinimum = mode == MeasureSpec.AT_MOST && size < 100.dp
    // UNSPECIFIED with a size of 0 is also raised to 100dp. EXACTLY specs, and UNSPECIFIED specs
    // with a non-zero size, pass through unchanged.
    val pasingNullAsLimit = mode == MeasureSpec.UNSPECIFIED && size == 0
    val widthMeasureSpecWithMinimum =
        if (wrapContentWidthWithMinimum || pasingNullAsLimit) MeasureSpec.makeMeasureSpec(
            100.dp, MeasureSpec.EXACTLY)
        else widthMeasureSpec

    super.onMeasure(widthMeasureSpecWithMinimum, heightMeasureSpec)
  }

}
