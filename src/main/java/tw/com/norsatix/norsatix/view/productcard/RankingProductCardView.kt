/*
 * Shows a ranked product card on top of BaseProductCardView, with a rank number, an optional
 * promotion line, a sold-out overlay and a struck-through original price. The product is also
 * passed to a ProductCardAddToCartHandler, which is built lazily from the coroutine scope.
 * setCoroutineScope must therefore be called before setProduct or either listener setter.
 * Otherwise the lazy handler reads an uninitialised lateinit field and throws.
 * needShowPromotionText should be set before setProduct, because onProductBound reads it from the
 * stored product.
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
import tw.com.norsatix.norsatix.extension.visible
import tw.com.norsatix.norsatix.extension.showText

class RankingProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseProductCardView(context, attrs, defStyleAttr) {
    override val layoutId: Int = R.layout.ranking_product_card_view

    /**
     * Only read when productCardAddToCartHandler is first created.
     */
    private lateinit var coroutineScope: CoroutineScope

    private var product: Product? = null

    /**
     * Views are looked up once, on first use, and reused for every later product.
     */
    private val productViewHolder by lazy { ProductViewHolder(viewHolder.itemView) }

    /**
     * The first access fixes the scope and views for this card's lifetime. Calling
     * setCoroutineScope again afterwards does not affect the handler.
     */
    private val productCardAddToCartHandler by lazy {
        ProductCardAddToCartHandler(
            coroutineScope,
            productViewHolder.addToCartImage,
            productViewHolder.addToCartButton
        )
    }

    /**
     * Rendered as a plain number, for example 3 becomes "3". The text stays unset until this is
     * assigned.
     */
    var ranking: Int = 0
        set(value) {
            field = value
            productViewHolder.rankingText.text = value.toString()
        }

    var actionExecuteListener: GroupBuyActionDialog.OnActionListener? = null
        set(value) {
            field = value
            productCardAddToCartHandler.dialogListener = value
        }

    /**
     * The callback is forwarded to the add-to-cart handler, so assigning it also creates that
     * handler.
     */
    var clickAddToCartButtonListener: (() -> Unit)? = null
        set(value) {
            field = value
            productCardAddToCartHandler.onAddToCartCallback = value
        }

    /**
     * Only read in onProductBound, so changing it later has no effect until the product is bound
     * again.
     */
    var needShowPromotionText = false

    fun setCoroutineScope(coroutineScope: CoroutineScope) {
        this.coroutineScope = coroutineScope
    }

    fun setProduct(product: Product) {
        // Stored before delegating to the base class, so onProductBound sees the new product
        // rather than the previous one.
        this.product = product
        productCardAddToCartHandler.product = product
        super.setProduct(product)
    }

    override fun onProductBound() {
        product?.let { product ->
            if (needShowPromotionText) {
                // With the flag on, the title gives up a line to the promotion text. Empty
                // promotion text keeps 3 title lines, non-empty gives 2.
                titleLines = if (product.promotionText.isNotEmpty()) 2 else 3
                productViewHolder.promotionText.showText(product.promotionText)
            } else {
                titleLines = 3
                productViewHolder.promotionText.gone()
            }
            if (product.isProductSoldOut()) {
                productViewHolder.soldOutGroup.visible()
            } else {
                productViewHolder.soldOutGroup.gone()
            }
            // When the origin price is not valid, it is hidden rather than left showing the
            // previous product's value.
            if (product.priceInfo.isOriginPriceValid()) {
                with(productViewHolder.originPriceText) {
                    visible()
                    text = context.getString(
                        R.string.item_price, product.priceInfo.originPrice
                    )
                }
            } else {
                productViewHolder.originPriceText.gone()
            }
        }
    }

    private class ProductViewHolder(
        itemView: View
    ) {
        val soldOutGroup: Group = itemView.findViewById(R.id.soldOutGroup)
        val addToCartImage: ImageView = itemView.findViewById(R.id.addToCartImage)
        val addToCartButton: View = itemView.findViewById(R.id.addToCartButton)
        val promotionText: TextView = itemView.findViewById(R.id.promotionText)
        val originPriceText: TextView = itemView.findViewById<TextView>(R.id.originPriceText)
            .apply {
                // Assigning flags replaces all existing paint flags, including anti-aliasing. That
                // is why anti-aliasing is switched back on next.
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                paint.isAntiAlias = true
            }
        val rankingText: TextView = itemView.findViewById(R.id.rankingText)
    }
}
