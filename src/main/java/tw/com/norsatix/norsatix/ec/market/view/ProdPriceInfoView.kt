/*
 * Displays a product's current price, a struck-through original price and a row of promotion tag
 * chips. Each setter stores its value and rebinds at once, reading child views by id, so it must
 * run after the layout is inflated. Both prices use the coupon_price format string. Tags are built
 * in code as styled TextViews rather than inflated from a layout.
 */
package tw.com.norsatix.norsatix.ec.market.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.ec.groupbuy.data.BasePriceInfo
import tw.com.norsatix.norsatix.extension.dpToPx
import tw.com.norsatix.norsatix.extension.getColorCompat

/*
 * Class: ProdPriceInfoView
 *
 * Features:
 * Used to show product price info
 *
 * Note:
 *
 */
class ProdPriceInfoView constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Defines
     *
     */
    private var priceInfo: BasePriceInfo? = null
    private var promotionTags: ArrayList<String>? = null

    /**
     * Getter / Setter
     *
     */
    fun getPriceInfo(): BasePriceInfo? {
        return priceInfo
    }

    /**
     * A null priceInfo is stored, but bindPrice then does nothing, so the last prices stay on
     * screen.
     */
    fun setPriceInfo(priceInfo: BasePriceInfo?) {

        this.priceInfo = priceInfo

        bindPrice()
    }

    fun getPromotionTags(): ArrayList<String>? {
        return promotionTags
    }

    fun setPromotionTags(tags: ArrayList<String>?) {

        this.promotionTags = tags

        bindPromotionTags()
    }

    /**
     * Bind
     *
     */
    private fun bindPrice() {
        priceInfo?.let {

            val price = findViewById<TextView>(ViewIds.tv_price)
            val content = String.format(
                context.getString(R.string.coupon_price),
                it.price,
            )
            price.text = content

            /**
             * 刪除線原價
             *
             */
            val oriPrice = findViewById<TextView>(ViewIds.tv_origin_price)
            val oriContent = String.format(
                context.getString(R.string.coupon_price),
                it.originalPrice,
            )
            oriPrice.text = oriContent
            // Assigning flags replaces every paint flag, including anti-aliasing, which is why
            // anti-aliasing is switched back on in the next line.
            oriPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            oriPrice.paint.isAntiAlias = true

            // INVISIBLE rather than GONE keeps the original-price slot's space, so the layout does
            // not shift when there is no discount.
            if (it.isFullPrice()) {
                findViewById<TextView>(ViewIds.tv_origin_price).visibility = View.INVISIBLE
            } else {
                findViewById<TextView>(ViewIds.tv_origin_price).visibility = View.VISIBLE
            }
        }
    }

    private fun bindPromotionTags() {

        this.promotionTags?.let {

            val container = findViewById<LinearLayout>(ViewIds.layout_tags)
            // Clearing first makes repeated calls replace the tags, and an empty list leaves the
            // row empty. A null list skips this block entirely and keeps the old tags.
            container.removeAllViews()

            val ctx = container.context ?: return@let

            // Paddings are converted from dp once, outside the loop: 13 dp on the sides and 3 dp
            // top and bottom for every chip.
            val horizontalPadding = 13.dpToPx()
            val verticalPadding = 3.dpToPx()

            for (tag in it) {
                val tagTextView = TextView(ctx)
                // A freshly generated id keeps each chip's id unique within the view hierarchy.
                tagTextView.id = View.generateViewId()
                tagTextView.text = tag
                // The size is 14 dp converted to pixels and set in pixel units, so it does not
                // follow the user's font-scale setting the way sp would.
                tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.dpToPx().toFloat())
                tagTextView.setTextColor(getColorCompat(ctx, R.color.pink_f35771))
                tagTextView.setPadding(
                    horizontalPadding, verticalPadding, horizontalPadding, verticalPadding
                )
                tagTextView.setBackgroundResource(R.drawable.bg_radius_50dp_stroke_f35771)

                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Only a right margin of space_8dp is set, which spaces the chips horizontally;
                // the last chip gets it too.
                layoutParams.setMargins(
                    0,
                    0,
                    ctx.resources.getDimensionPixelSize(R.dimen.space_8dp),
                    0
                )

                findViewById<LinearLayout>(ViewIds.layout_tags).addView(tagTextView, layoutParams)
            }
        }
    }
}
