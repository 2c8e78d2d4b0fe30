/*
 * Cart-style product card that shows a sold count in place of an original price, along with an
 * add-to-cart control, a sold-out overlay and up to three badges. setProduct stores the Product
 * and passes it to a lazily built ProductCardAddToCartHandler. It then lets the base class bind,
 * which ends in onProductBound filling the card-specific views. setCoroutineScope must be called
 * before setProduct or either listener setter, since each of those builds the handler from the
 * scope on first use.
 */
package tw.com.norsatix.norsatix.view.productcard

import android.content.Context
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
import tw.com.norsatix.norsatix.extension.isProductSoldOut
import tw.com.norsatix.norsatix.extension.visible
import tw.com.norsatix.norsatix.view.ProductCardBadgeView

open class CartWithSoldCountAndNoOriginPriceProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseProductCardView(context, attrs, defStyleAttr) {

    override val layoutId = R.layout.cart_with_sold_count_product_card_view

    /**
     * Typed copy of the bound product for onProductBound; the base class keeps only an IProduct.
     */
    protected var product: Product? = null
        private set

    /**
     * Writes the text at once, which forces the layout to inflate. onProductBound rewrites it, so
     * a rebind keeps the latest count.
     */
    var soldCount: Int = 0
        set(value) {
            field = value
            productViewHolder.soldCountText.text =
                context.getString(R.string.product_card_sold_count, value)
        }

    private lateinit var coroutineScope: CoroutineScope

    open fun setCoroutineScope(coroutineScope: CoroutineScope) {
        this.coroutineScope = coroutineScope
    }

    private val productViewHolder: CartSoldCountProductViewHolder by lazy {
        CartSoldCountProductViewHolder(viewHolder.itemView)
    }

    /**
     * Built on first use from coroutineScope; a scope set after that does not reach this handler.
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
            productViewHolder.soldCountText.text =
                context.getString(R.string.product_card_sold_count, soldCount)

            val soldOutGroup = productViewHolder.soldOutGroup

            if (it.isProductSoldOut()) {
                soldOutGroup.visible()
            } else {
                soldOutGroup.gone()
            }

            // E.g. left badges [A, B, C] and right badges [D] show A and B on the left and D on
            // the right; C is not shown.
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
        // Set before super.setProduct, whose binding calls onProductBound and reads this field.
        this.product = product
        productCardAddToCartHandler.product = product
        super.setProduct(product)
    }

    private class CartSoldCountProductViewHolder(productItemView: View) {
        val soldOutGroup: Group = productItemView.findViewById(R.id.soldOutGroup)
        val addToCartImage: ImageView = productItemView.findViewById(R.id.addToCartImage)
        val addToCartButton: View = productItemView.findViewById(R.id.addToCartButton)
        val soldCountText: TextView = productItemView.findViewById(R.id.soldCountText)
    }

    private var cachedViews = hashMapOf<Int, View?>()

    /**
     * Caches each found view by id so repeated bindings skip the view-tree search.
     */
    private inline fun <reified V : View> findCachedViewById(id: Int): V {
        return (cachedViews[id] ?: findViewById<View>(id).apply {
            cachedViews[id] = this
        }) as V
    }
}
