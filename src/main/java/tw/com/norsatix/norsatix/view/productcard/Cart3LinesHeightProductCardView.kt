/*
 * Cart-style product card with a title of up to three lines, an add-to-cart control, a sold-out
 * overlay, a struck-through original price, an optional promotion line and up to three badges.
 * setProduct keeps the concrete Product and hands it to a lazily built
 * ProductCardAddToCartHandler. It then lets the base class bind, which calls onProductBound, and
 * that reads the stored Product to set every extra view. The coroutine scope must be set before
 * setProduct or either listener setter, because each of those first builds the handler from the
 * scope.
 */
package tw.com.norsatix.norsatix.view.productcard

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import kotlinx.coroutines.CoroutineScope
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupBuyActionDialog
import tw.com.norsatix.norsatix.extension.gone
import tw.com.norsatix.norsatix.extension.isOriginPriceValid
import tw.com.norsatix.norsatix.extension.isProductSoldOut
import tw.com.norsatix.norsatix.extension.showText
import tw.com.norsatix.norsatix.extension.visible
import tw.com.norsatix.norsatix.view.ProductCardBadgeView

open class Cart3LinesHeightProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseProductCardView(context, attrs, defStyleAttr) {
    override val layoutId = R.layout.cart_3_lines_height_product_card_view

    /**
     * Kept beside the base class's IProduct so onProductBound can read Product-only fields such as
     * badgeList and promotionText; assigned only through setProduct.
     */
    protected var product: Product? = null
        private set

    var needShowPromotionText = false

    private lateinit var coroutineScope: CoroutineScope

    open fun setCoroutineScope(coroutineScope: CoroutineScope) {
        this.coroutineScope = coroutineScope
    }

    private val productViewHolder: Cart3LinesProductViewHolder by lazy {
        Cart3LinesProductViewHolder(viewHolder.itemView)
    }

    /**
     * Reads coroutineScope once, when first built, so a later setCoroutineScope call does not
     * reach a handler that already exists.
     */
    private val productCardAddToCartHandler by lazy {
        ProductCardAddToCartHandler(
            coroutineScope,
            productViewHolder.addToCartImage,
            productViewHolder.addToCartButton
        )
    }

    var clickAddToCartButtonListener: (() -> Unit)? = null
        set(value) {
            field = value
            productCardAddToCartHandler.onAddToCartCallback = value
        }

    var actionExecuteListener: GroupBuyActionDialog.OnActionListener? = null
        set(value) {
            field = value
            productCardAddToCartHandler.dialogListener = value
        }

    override fun onProductBound() {
        product?.let {
            val defaultTitleLines = 3
            val promotionText = it.promotionText
            if (needShowPromotionText) {
                // A nonempty promotion line takes one title row. With promotion shown and text
                // present the title gets 2 lines; with empty text, or promotion not shown, it gets
                // 3.
                titleLines = if (promotionText.isNotEmpty()) 2 else defaultTitleLines
                productViewHolder.promotionText.showText(promotionText)
            } else {
                titleLines = defaultTitleLines
                productViewHolder.promotionText.gone()
            }

            val soldOutGroup = productViewHolder.soldOutGroup

            if (it.isProductSoldOut()) {
                soldOutGroup.visible()
            } else {
                soldOutGroup.gone()
            }

            // The original price is shown, with a strike-through, only when isOriginPriceValid
            // accepts it; otherwise the view is removed from the layout.
            if (it.priceInfo.isOriginPriceValid()) {
                productViewHolder.originPriceText.apply {
                    visible()
                    text = context.getString(
                        R.string.item_price,
                        it.priceInfo.originPrice
                    )
                }
            } else {
                productViewHolder.originPriceText.gone()
            }

            // Badges are split by their type string. Only the first two left badges and the first
            // right badge are shown, so left [A, B, C] shows A and B and drops C.
            val leftBadgeList = it.badgeList
                .filter { badge -> badge.type == "left" }
            val rightBadgeList = it.badgeList
                .filter { badge -> badge.type == "right" }

            // Left badge
            val nothingTagBadgeView =
                findCachedViewById<ProductCardBadgeView>(R.id.nothingTagBadgeView)
            if (leftBadgeList.isEmpty()) {
                nothingTagBadgeView.gone()
            } else {
                nothingTagBadgeView.visible()
                nothingTagBadgeView.badge = leftBadgeList.first()
            }
            val oneMoreBadgeView =
                findCachedViewById<ProductCardBadgeView>(R.id.oneMoreBadgeView)
            // The second left slot needs at least two left badges; with one, only the first slot
            // is shown.
            if (leftBadgeList.size < 2) {
                oneMoreBadgeView.gone()
            } else {
                oneMoreBadgeView.visible()
                oneMoreBadgeView.badge = leftBadgeList[1]
            }

            // Right badge
            val rightBadgeView =
                findCachedViewById<ProductCardBadgeView>(R.id.rightBadgeView)
            if (rightBadgeList.isEmpty()) {
                rightBadgeView.gone()
            } else {
                rightBadgeView.visible()
                rightBadgeView.badge = rightBadgeList.first()
            }
        }
    }

    fun setProduct(product: Product) {
        // Assigned before super.setProduct because the base binding ends in onProductBound, which
        // reads this field.
        this.product = product
        productCardAddToCartHandler.product = product
        super.setProduct(product)
    }

    private class Cart3LinesProductViewHolder(productItemView: View) {
        val soldOutGroup: Group = productItemView.findViewById(R.id.soldOutGroup)
        val addToCartImage: ImageView = productItemView.findViewById(R.id.addToCartImage)
        val addToCartButton: View = productItemView.findViewById(R.id.addToCartButton)
        val promotionText: TextView = productItemView.findViewById(R.id.promotionText)
        val originPriceText: TextView =
            productItemView.findViewById<TextView>(R.id.originPriceText).apply {
                // Assigning flags replaces all of the paint's existing flags, so anti-aliasing is
                // switched back on next.
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                paint.isAntiAlias = true
            }
    }

    private var cachedViews = hashMapOf<Int, View?>()

    /**
     * Memoizes lookups by id, so each rebinding reuses the badge views instead of searching the
     * view tree again.
     */
    private inline fun <reified V : View> findCachedViewById(id: Int): V {
        return (cachedViews[id] ?: findViewById<View>(id).apply {
            cachedViews[id] = this
        }) as V
    }
}
