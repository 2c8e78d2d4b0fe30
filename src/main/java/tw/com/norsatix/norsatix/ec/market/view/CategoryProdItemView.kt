/*
 * Shows one product tile in a market category list, and rebinds the whole tile each time `data` is
 * assigned. The tile shows the title, the current and struck-through prices, the promotion text, a
 * cover mask, an adult mask, a cart icon and up to two badges. onFinishInflate must run before
 * `data` is set, because it fills the lateinit badge views that bindData reads, and it installs
 * both click listeners. A tap on the tile notifies `callback`, logs a product click to analytics,
 * then opens the product link. A tap on the cart icon passes the product, `index` and `prodIndex`
 * to `callback`.
 */
package tw.com.norsatix.norsatix.ec.market.view

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.analytics.ProductA
import tw.com.norsatix.norsatix.state.AdultMode
import tracking.TrackingItem2 as AnalyticsTracker
import tw.com.norsatix.norsatix.ec.market.MarketCallback
import tw.com.norsatix.norsatix.ec.market.data.CategoryProd
import tw.com.norsatix.norsatix.ec.market_curation.view.BadgeView
import tw.com.norsatix.norsatix.ec.shoppingcart.ShoppingCart
import tw.com.norsatix.norsatix.image.ImageLoader
import tw.com.norsatix.norsatix.util.Navigator

class CategoryProdItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    lateinit var badgeView1: BadgeView
    lateinit var badgeView2: BadgeView

    /**
     * Passed to Navigator.openLink on a tile tap, and stays null unless the caller assigns it.
     */
    var algoliaTrackingItem:AnalyticsTracker? = null
    /**
     * Sent only with cart-icon taps, and stays -1 unless the caller assigns it; tile taps send
     * `prodIndex` instead.
     */
    var index = -1
    var prodIndex = 0
    var callback: MarketCallback? = null

    var data: CategoryProd? = null
        set(value) {
            field = value
            bindData()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val originalTextView = findViewById<TextView>(R.id.tv_origin_price)
        val paint = originalTextView.paint
        // Strike through the original price.
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        paint.isAntiAlias = true
        badgeView1 = findViewById<BadgeView>(R.id.badge_view_1)
        badgeView2 = findViewById<BadgeView>(R.id.badge_view_2)

        // A tap does nothing when there is no data or no link; otherwise the callback, analytics
        // and navigation run in that order.
        setOnClickListener {
            data?.let {
                val link = it.link
                if (link != null) {
                    callback?.onProductItemClick(prodIndex, link.url)
                    Analytics.getInstance().getGaTarget()?.run {
                        // With no callback, the click is logged under an empty list name.
                        val source = callback?.getListName() ?: ""
                        // Tracking happens only when the conversion returns a product.
                        val product = ProductA.fromCategoryProd(it, 0)
                        if (product != null) trackProductClick(source, product)
                    }
                    // The view must be hosted in a FragmentActivity, or this cast throws on the
                    // first tap.
                    Navigator.openLink(context as FragmentActivity, link, true, algoliaTrackingItem = algoliaTrackingItem)
                }
            }
        }

        findViewById<ImageView>(R.id.iv_shopping_cart).setOnClickListener {
            data?.let { data ->
                callback?.onProductClick(data, index, prodIndex)
            }
        }
    }

    private fun bindBadge(position: Int, badgeView: BadgeView) {
        data?.run {
            // Returns when badges is null or too short, e.g. one badge and position 1 returns and
            // leaves that badge view as it was.
            if ((badges?.size ?: 0) <= position) {
                return
            }
            val badge = badges!![position]
            badgeView.visibility = View.VISIBLE
            badgeView.setBackgroudColorStr(badge.backgroundColor)
            badgeView.setTextColorStr(badge.textColor)
            badgeView.setText(badge.text)
        }
    }

    fun bindData() {
        data?.run {
            // An adult product with adult mode off gets the mask, and its image is not loaded.
            if (this.isAdult && !AdultMode.enabled) {
                findViewById<ViewGroup>(R.id.layout_adult_mask).visibility = View.VISIBLE
            } else {
                findViewById<ViewGroup>(R.id.layout_adult_mask).visibility = View.GONE
                ImageLoader.loadImage(images?.bestImage, findViewById<ImageView>(R.id.imageview_category_prod_item_images), true)
            }
            findViewById<TextView>(R.id.tv_title).text = title
            // Special text takes the price slot and blanks the struck-through original price.
            if (this.price?.hasSpecialText() == true) {
                findViewById<TextView>(R.id.tv_price).text = price?.specialTextOrEmpty
                findViewById<TextView>(R.id.tv_origin_price).text = ""
            } else {
                findViewById<TextView>(R.id.tv_price).text =
                        if (TextUtils.isEmpty(price?.price)) {
                            ""
                        } else {
                            context.getString(R.string.customer_price, price?.price, price?.currency)
                        }

                // The original price appears only when both prices are non-empty, e.g. price "199"
                // with an empty original shows nothing.
                findViewById<TextView>(R.id.tv_origin_price).text =
                        if (TextUtils.isEmpty(price?.price) || TextUtils.isEmpty(price?.originalPrice)) {
                            ""
                        } else {
                            context.getString(R.string.customer_price, price?.originalPrice, price?.currency)
                        }
            }

            findViewById<TextView>(R.id.tv_promotion).text = if (!TextUtils.isEmpty(promotionText)) promotionText else ""

            // INVISIBLE keeps the mask's layout space, whereas GONE would remove it.
            findViewById<ViewGroup>(R.id.layout_cover_mask).visibility = if (TextUtils.isEmpty(coverMask)) View.INVISIBLE else View.VISIBLE
            findViewById<TextView>(R.id.tv_cover_mask).text = coverMask

            // The icon shows as selected when any item id from the cart button's data is already
            // in ShoppingCart; null ids are skipped and the loop stops at the first match.
            var inCart = false
            for (item in shoppingCartButton?.data.orEmpty()) {
                if (item.id != null && ShoppingCart.containsItem(item.id!!)) {
                    inCart = true
                    break
                }
            }

            findViewById<ImageView>(R.id.iv_shopping_cart).setImageResource(
                if (inCart) {
                    R.drawable.btn_curation_shopping_cart_selected
                } else {
                    R.drawable.btn_curation_shopping_cart
                }
            )

            // The cart icon stays disabled whenever a cover mask text is shown.
            findViewById<ImageView>(R.id.iv_shopping_cart).isEnabled = TextUtils.isEmpty(coverMask)

            if (badges.isNullOrEmpty()) {
                badgeView1.visibility = View.INVISIBLE
                badgeView2.visibility = View.INVISIBLE
                // Leaves only the run block, so both badge views stay hidden.
                return@run
            }

            val i = badges!!.size

            if (i >= 1) {
                bindBadge(0, badgeView1)
            } else {
                badgeView1.visibility = View.INVISIBLE
            }

            // With exactly one badge, the second view is hidden, e.g. size 1 binds badgeView1
            // only.
            if (i >= 2) {
                bindBadge(1, badgeView2)
            } else {
                badgeView2.visibility = View.INVISIBLE
            }
        }
    }

    fun setBrand(brand: Boolean) {
    }
}
