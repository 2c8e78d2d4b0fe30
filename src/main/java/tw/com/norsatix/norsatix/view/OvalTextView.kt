/*
 * A text view whose background is a rounded rectangle with fully round ends, filled and outlined
 * from color resources that come from XML or from applyStyle. The drawable is rebuilt on every
 * size change because its corner radius depends on the height. On API 21 and above it is wrapped
 * in a ripple.
 */
package tw.com.norsatix.norsatix.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView as w
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.extension.getColorCompat

class OvalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : w(context, attrs, defStyleAttr) {

    private var strokeColorRes: Int
    private var fillColorRes: Int
    private var strokeWidth: Int

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.OvalTextView)

        fillColorRes = ta.getResourceId(0, 0)
        strokeColorRes = ta.getResourceId(1, 0)
        // Styleable index 0 is the fill, 1 the stroke and 2 the stroke width, which defaults to
        // dp(1). A resource id of 0 means that part is not drawn.
        strokeWidth = ta.getDimension(2, dp(1).toFloat()).toInt()

        ta.recycle()
    }

    private fun refreshBackground() {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Half the height makes each end a semicircle, e.g. height 40 gives radius 20.
            cornerRadius = (height / 2).toFloat()
            if (strokeColorRes != 0) {
                setStroke(strokeWidth, context.getColorCompat(strokeColorRes))
            }
            if (fillColorRes != 0) {
                setColor(context.getColorCompat(fillColorRes))
            }
        }

        val background = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A single empty state set gives one ripple color for every state. With a null mask
            // the ripple is clipped to the oval content.
            RippleDrawable(ColorStateList(arrayOf(IntArray(0)), intArrayOf(context.getColorCompat(R.color.ripple))), drawable, null)
        } else {
            drawable
        }

        setBackground(background)
    }

    fun applyStyle(fillColorRes:  Int, strokeColorRes: Int, strokeWidth: Int = this.strokeWidth) {
        this.fillColorRes = fillColorRes
        this.strokeColorRes = strokeColorRes
        this.strokeWidth = strokeWidth

        refreshBackground()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        refreshBackground()
    }
}
