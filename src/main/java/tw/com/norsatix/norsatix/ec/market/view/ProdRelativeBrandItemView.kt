/*
 * Binds one product card: its image or an adult-content mask, title, price, original price and up
 * to two badges, and opens the product's link when tapped. setData stores the card and calls
 * bindData, which fills every part from it. onFinishInflate sets up the strike-through style and
 * the click listener once. The listener reads data at tap time, so it uses the latest card.
 * bindData expects the card's priceInfo and badges to be non-null, since the !! operators throw
 * otherwise.
 */
package tw.com.norsatix.norsatix.ec.market.view

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.state.AdultMode
import tw.com.norsatix.norsatix.ec.market.data.ProdItemCard
import tw.com.norsatix.norsatix.ec.market_curation.view.BadgeView
import tw.com.norsatix.norsatix.image.ImageLoader
import tw.com.norsatix.norsatix.util.InstallmentTagHelper
import tw.com.norsatix.norsatix.util.Navigator

/*
 * Class: ProdRelativeBrandItemView
 *
 * Features:
 * Used to show product item card for rec
 *
 * Note:
 * 1. This view need data to layout.
 */
class ProdRelativeBrandItemView : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Define
     *
     */

    private var data: ProdItemCard? = null

    /**
     * Getter / Setter
     */
    fun getData(): ProdItemCard? {
        return data
    }

    fun setData(data: ProdItemCard?) {
        this.data = data

        bindData()
    }

    /**
     * Bind
     *
     */
    private fun bindBadge(index: Int, badgeView: BadgeView) {

        // An index past the badges present is skipped, and the caller hides that slot instead.
        // When a badge exists its view is made visible before it is styled, because bindData hides
        // slots for cards with fewer badges and the same view can be bound again.
        if (data == null) return

        if (data!!.badges!!.size <= index) {
            return
        }

        val badge = data!!.badges!![index]

        /**
         * 綁定
         *
         */
        badgeView.setVisibility(View.VISIBLE)
        badgeView.setBackgroudColorStr(badge.backgroundColor)
        badgeView.setTextColorStr(badge.textColor)
        badgeView.setText(badge.text)
    }

    private fun bindData() {

        if (data == null) return

        /**
         * 圖片
         *
         */
        if (data!!.isAdult && !AdultMode.enabled) {
            findViewById<ConstraintLayout>(ViewIds.layout_adult_mask).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(ViewIds.layout_adult_mask).visibility = View.GONE
            ImageLoader.load(
                context, data!!.images?.bestImage, findViewById<ImageView>(ViewIds.iv_image), true
            )
        }

        /**
         * 標題
         *
         */
        findViewById<TextView>(ViewIds.tv_title).text = data!!.title

        /**
         * 價格
         *
         */
        val price = findViewById<TextView>(ViewIds.tv_price)
        val priceInfo = data!!.priceInfo!!

        // An empty priceOrEmpty leaves the price blank rather than formatting an empty number with
        // its suffix.
        if (TextUtils.isEmpty(priceInfo.priceOrEmpty)) {
            price.text = ""
        } else {
            price.text =
                context.getString(R.string.prod_price, priceInfo.priceOrEmpty, priceInfo.suffix)
        }

        // When InstallmentTagHelper.isSamePrice reports price and originalPrice as equal, the
        // original-price line is made INVISIBLE and keeps its space. Otherwise it is shown with
        // the same prod_price format and suffix.
        if (InstallmentTagHelper.isSamePrice(priceInfo.price, priceInfo.originalPrice)) {
            findViewById<TextView>(ViewIds.tv_origin_price).visibility = View.INVISIBLE
        } else {
            findViewById<TextView>(ViewIds.tv_origin_price).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.tv_origin_price).text = context.getString(
                R.string.prod_price,
                priceInfo.originalPrice,
                priceInfo.suffix
            )
        }

        /**
         * Badges
         *
         */
        if (data!!.badges!!.size == 0) {
            // No badges hides both slots. With one badge the first slot is bound and the second
            // hidden; with two or more both are bound and any further badges are not shown. For
            // example, three badges show only indices 0 and 1.
            findViewById<View>(ViewIds.badge_view_1).visibility = View.INVISIBLE
            findViewById<View>(ViewIds.badge_view_2).visibility = View.INVISIBLE
        } else {

            /* Badge 1  */
            if (data!!.badges!!.size >= 1) {
                bindBadge(0, findViewById(ViewIds.badge_view_1))
            } else {
                findViewById<View>(ViewIds.badge_view_1).visibility = View.INVISIBLE
            }

            /* Badge 2  */
            if (data!!.badges!!.size >= 2) {
                bindBadge(1, findViewById(ViewIds.badge_view_2))
            } else {
                findViewById<View>(ViewIds.badge_view_2).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Override
     *
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        /**
         * 刪除線原價
         *
         */
        findViewById<TextView>(ViewIds.tv_origin_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // Setting flags replaces all paint flags, so anti-aliasing is turned back on right after
        // the strike-through. This happens once at inflation rather than on every bind.
        findViewById<TextView>(ViewIds.tv_origin_price).paint.isAntiAlias = true

        /**
         * 點擊
         *
         */
        setOnClickListener {
            if (data != null && data!!.link != null) {
                // Requires the context to be a FragmentActivity; the cast throws otherwise. Taps
                // are ignored until a card with a link is set.
                val activityWeak = context as FragmentActivity
                Navigator.openLink(activityWeak, data!!.link!!, true)
            }
        }
    }
}
