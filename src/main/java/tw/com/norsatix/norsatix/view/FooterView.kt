/*
 * Draws a white footer for vertical paging, with its label centred horizontally near the bottom
 * edge, and enforces a minimum height while measuring. onMeasure rewrites only the height spec and
 * hands the result to ConstraintLayout.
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
 * For vertical paging footer.
 */
class FooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
	: ConstraintLayout(context, attrs, defStyleAttr) {

  private val footerText = TextView(context).apply {
    id = View.generateViewId()
    layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
      // Bottom, start and end constraints plus a 20dp bottom margin keep the label at the bottom
      // centre for any height the footer is given.
      bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
      startToStart = ConstraintLayout.LayoutParams.PARENT_ID
      endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
      bottomMargin = 20.dp
    }
    setText(R.string.norsatix_footer)
    setTextColor(getColorCompat(context, R.color.grey_929292))
    textSize = 12f
  }

  init {
    setBackgroundResource(R.color.white)
    addView(footerText)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val mode = MeasureSpec.getMode(heightMeasureSpec)
    val size = MeasureSpec.getSize(heightMeasureSpec)

    // Example: an AT_MOST limit of 40dp becomes EXACTLY 100dp, while an AT_MOST limit of 500dp
    // passes through. UNSPECIFIED is raised to 100dp only when its size is 0.
    val wrapContentHeightWithMinimum = mode == MeasureSpec.AT_MOST && size < 100.dp
    val pasingNullAsLimit = mode == MeasureSpec.UNSPECIFIED && size == 0
    val heightMeasureSpecWithMinimum =
        if (wrapContentHeightWithMinimum || pasingNullAsLimit) MeasureSpec.makeMeasureSpec(
            100.dp, MeasureSpec.EXACTLY)
        else heightMeasureSpec

    super.onMeasure(widthMeasureSpec, heightMeasureSpecWithMinimum)
  }

}
