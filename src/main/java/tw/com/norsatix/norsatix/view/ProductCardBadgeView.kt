/*
 * Shows a small pink or orange product badge whose shape and default text come from a layout
 * attribute, which init reads once to pick GENERAL or LOW_STOCK for the life of the view.
 * Assigning badge drives updateAppearance. That method hides the view for null, or shows it with
 * the badge's text and colors and rebuilds the background through buildBackground. For GENERAL
 * badges the setText override breaks text after its second character, so later text assignments,
 * including the default one in init, are split that way.
 */
package tw.com.norsatix.norsatix.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.max
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.badge.IBadge
import tw.com.norsatix.norsatix.extension.color
import tw.com.norsatix.norsatix.extension.defaultBadgeText
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.extension.hide
import tw.com.norsatix.norsatix.extension.show

class ProductCardBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) :
        AppCompatTextView(context, attrs, defStyle) {
    /**
     * Fixed after init. It is still null while the superclass constructor runs, so any text set
     * then skips the GENERAL line split.
     */
    private var badgeType: Type = Type.GENERAL

    var badge: IBadge? = null
        set(value) {
            field = value
            updateAppearance()
        }

    init {
        val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.ProductCardBadgeView
        )

        // The attribute must be 0 (GENERAL) or 1 (LOW_STOCK); any other integer indexes past
        // Type.values() and throws.
        badgeType = Type.values()[a.getInt(0, 0)]
        // badge is still null at this point, so the background gets the type's default color.
        background = buildBackground(badgeType)
        gravity = Gravity.CENTER
        textSize = 10f
        setTextColor(context.color(R.color.white))

        when(badgeType) {
            Type.GENERAL -> {
                setLineSpacing(0f, 0.8f)

                // padding
                setPadding(3.dp, 3.dp, 3.dp, 3.dp)

                // measure to decide size
                val widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                text= context.getString(R.string.product_card_badge_default_value)
                // Measuring the default text with 3dp padding and unbounded specs gives its
                // natural size. Using the larger side as both minimums keeps the badge at least
                // square: for example, 20x28 px measured becomes a 28x28 minimum.
                measure(widthSpec, heightSpec)
                val size = max(measuredWidth, measuredHeight)
                minWidth = size
                minHeight = size
            }
            Type.LOW_STOCK -> {
                text = context.getString(R.string.low_stock)
                setPadding(8.dp, 4.dp, 8.dp, 4.dp)
            }
        }

        a.recycle()
    }

    private fun buildBackground(type: Type): Drawable {
        val radius = 5.dp.toFloat()
        // GradientDrawable radii are x/y pairs for top-left, top-right, bottom-right and
        // bottom-left. GENERAL therefore rounds the top-left and bottom-right corners, and
        // LOW_STOCK rounds the top-right and bottom-left.
        val radiusArray = when (type) {
            Type.GENERAL -> {
                floatArrayOf(
                        radius, radius, 0f, 0f,
                        radius, radius, 0f, 0f
                )
            }
            Type.LOW_STOCK -> {
                floatArrayOf(
                        0f, 0f, radius, radius,
                        0f, 0f, radius, radius
                )
            }
        }

        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = radiusArray

            // Copied to a local so the null check and the color read see the same badge.
            // backgroundColor and textColor must be strings Color.parseColor accepts, such as
            // #RRGGBB, or it throws IllegalArgumentException.
            val badgeTmp = badge
            if (badgeTmp != null) {
                setColor(Color.parseColor(badgeTmp.backgroundColor))
            } else {
                setColor(context.color(when(type) {
                    Type.GENERAL -> R.color.pink_f6798d
                    Type.LOW_STOCK -> R.color.orange_ff6c26
                }))
            }
        }
    }

    private fun updateAppearance() {
        val badgeTmp = badge
        if (badgeTmp == null) {
            hide()
            return
        }

        show()

        // An empty badge text keeps whatever text is already shown, such as the default set in
        // init.
        if (badgeTmp.text.isNotEmpty()) {
            text = badgeTmp.text
        }

        // Rebuilt because buildBackground takes its fill from the current badge.
        background = buildBackground(badgeType)
        setTextColor(Color.parseColor(badgeTmp.textColor))
    }

    override fun setText(text: CharSequence?, type: BufferType) {
        if (badgeType == Type.GENERAL) {
            var newText: CharSequence? = text
            // Example: "ABCDE" becomes "AB\nCDE". Text of one or two characters and empty text
            // pass through unchanged, and null becomes String.defaultBadgeText.
            if (text!= null && text.isNotEmpty() && text.length > 2) {
                newText = text.subSequence(0, 2).toString() + "\n" + text.subSequence(2, text.length).toString()
            } else if (text == null) {
                newText = String.defaultBadgeText
            }

            super.setText(newText, type)
        } else {
            super.setText(text, type)
        }
    }

    private enum class Type {
        GENERAL,
        LOW_STOCK
    }
}
