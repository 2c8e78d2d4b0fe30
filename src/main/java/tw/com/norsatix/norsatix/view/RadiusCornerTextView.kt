/*
 * Draws a text view background as a rounded rectangle with optional fill and stroke, wrapped in a
 * ripple on API 21 and above. Values come from layout attributes in init and can later be changed
 * with setColors or setRadius. Each of those stores the new value and calls applyBackground, which
 * rebuilds the whole drawable from the four fields.
 */
package tw.com.norsatix.norsatix.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.color
import tw.com.norsatix.norsatix.extension.dp

class RadiusCornerTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    private var cornerRadius: Float = 0f
    /**
     * A color int of 0 (fully transparent black) counts as unset here and in applyBackground, so
     * no fill or stroke is drawn for it.
     */
    private var fillColor: Int = 0
    private var strokeColor: Int = 0
    private var strokeWidth: Int = 0

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RadiusCornerTextView)

        val fillStyle = a.getResourceId(0, 0)
        if (fillStyle != 0) {
            fillColor = context.color(fillStyle)
        }

        val strokeStyle = a.getResourceId(2, 0)
        if (strokeStyle != 0) {
            strokeColor = context.color(strokeStyle)
        }

        // Attribute indices follow the styleable order: 0 is the fill color resource, 1 the corner
        // radius, 2 the stroke color resource and 3 the stroke width, which defaults to 1dp when
        // absent.
        strokeWidth = a.getDimension(3, 1.dp.toFloat()).toInt()

        cornerRadius = a.getDimension(1, 0f)

        a.recycle()

        applyBackground()
    }

    private fun applyBackground() {
        var background: Drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = this@RadiusCornerTextView.cornerRadius

            if (strokeColor != 0) {
                setStroke(strokeWidth, strokeColor)
            }

            if (fillColor != 0) {
                setColor(fillColor)
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A single empty state set matches every state, so the ripple always uses
            // R.color.ripple.
            val rippleColor = ColorStateList(arrayOf(IntArray(0)), intArrayOf(context.color(R.color.ripple)))
            background = RippleDrawable(rippleColor, background, null)
        }

        setBackground(background)
    }

    /**
     * A null fill or stroke keeps the current color, and stroke_w defaults to the current width,
     * so callers can change just one of the three.
     */
    fun setColors(fill: String?, stroke: String?, stroke_w: Int = strokeWidth) {
        fill?.let {
            fillColor = Color.parseColor(fill)
        }

        stroke?.let {
            strokeColor = Color.parseColor(stroke)
        }

        strokeWidth = stroke_w

        applyBackground()
    }

    /**
     * The radius is in pixels, not dp.
     */
    fun setRadius(r: Int) {
        setRadius(r.toFloat())
    }

    fun setRadius(r: Float) {
        cornerRadius = r
        applyBackground()
    }
}
