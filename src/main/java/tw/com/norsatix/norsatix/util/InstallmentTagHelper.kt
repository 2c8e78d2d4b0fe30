package tw.com.norsatix.norsatix.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.flexbox.FlexboxLayout

/**
 * Builds the installment tags of the product and group-buy pages (one TextView per tag in a
 * FlexboxLayout) and holds the price checks and price texts shared by the product cards.
 */
object InstallmentTagHelper {

    /**
     * An empty full-width row put above a list's first item, so the list draws a divider there.
     */
    @JvmStatic
    fun createHeaderView(context: Context, parent: ViewGroup): View =
        View(context).apply { layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1) }

    @JvmStatic
    fun createLayoutParams(): FlexboxLayout.LayoutParams =
        FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * A single-line tag with a thin rounded outline and the given padding in pixels.
     */
    @JvmStatic
    fun createTagView(context: Context, paddingStart: Int, paddingTop: Int, paddingEnd: Int, paddingBottom: Int): TextView {
        val density = context.resources.displayMetrics.density
        return TextView(context).apply {
            setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setTextColor(Color.DKGRAY)
            maxLines = 1
            background = GradientDrawable().apply {
                cornerRadius = 4 * density
                setStroke(density.toInt().coerceAtLeast(1), Color.LTGRAY)
                setColor(Color.WHITE)
            }
        }
    }

    /**
     * True only when both prices are whole numbers and the price is below the original price.
     */
    @JvmStatic
    fun isDiscounted(price: String?, originalPrice: String?): Boolean =
        isWholeNumber(price) && isWholeNumber(originalPrice) && price!!.toLong() < originalPrice!!.toLong()

    /**
     * True when there is no discount to show, so the original price can be hidden.
     */
    @JvmStatic
    fun isSamePrice(price: String?, originalPrice: String?): Boolean = !isDiscounted(price, originalPrice)

    /**
     * Shows price through the format resource, or nothing when price is empty.
     */
    @JvmStatic
    fun setPriceText(res: Resources, view: TextView, price: String?, @StringRes formatRes: Int) {
        view.text = if (TextUtils.isEmpty(price)) "" else res.getString(formatRes, price)
    }

    private fun isWholeNumber(value: String?): Boolean =
        !value.isNullOrEmpty() && value.length < 19 && value.all { it in '0'..'9' }
}
