/*
 * Product card for shopping search results: it shows a ShoppingSearchResultProduct with
 * add-to-cart and subscribe controls, a price and a row of badges. setProduct stores the product,
 * binds it to the add-to-cart and subscribe handlers, then passes it to the parent card. The
 * helper objects are built lazily from views in viewHolder.itemView, so the first listener
 * assignment or bind creates them. Sold-out products swap the price group for the subscribe
 * button, and the badge row is rebuilt on every image-and-badge bind.
 */
package tw.com.norsatix.norsatix.view.productcard

import actions.ProductActions
import tracking.ProductTrackable
import status.ProductStatus
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.extension.dpFloat
import tw.com.norsatix.norsatix.extension.hide
import tw.com.norsatix.norsatix.extension.show
import model.PriceInfo
import model.ProductCategory
import model.ProductLink
import strings.StringResolver
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.badge.BadgeV3
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView

class ShoppingSearchResultProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProductCardView(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = R.layout.view_shopping_search_result_product_card

    /**
     * Each assignment is forwarded to the add-to-cart handler, so setting a listener also creates
     * that handler if it does not exist yet.
     */
    var addToCartActionExecuteListener: ProductActions.ActionExecuteListener? = null
        set(value) {
            field = value
            productCardAddToCartHandler.setActionExecuteListener(value)
        }

    var clickAddToCartButtonListener: (() -> Unit)? = null
        set(value) {
            field = value
            productCardAddToCartHandler.setClickListener(value)
        }

    var subscribeActionExecuteListener: ProductActions.ActionExecuteListener? = null
        set(value) {
            field = value
            productCardSubscribeViewHolder.setActionExecuteListener(value)
        }

    var clickSubscribeButtonListener: (() -> Unit)? = null
        set(value) {
            field = value
            productCardSubscribeViewHolder.setClickListener(value)
        }

    /**
     * Null until setProduct runs; subclasses can read it but only this class can set it.
     */
    protected var product: ShoppingSearchResultProduct? = null
        private set

    /**
     * The views are looked up by id once, on first access, and reused by all the helpers below.
     */
    private val productViewHolder by lazy { ProductViewHolder(viewHolder.itemView) }

    /**
     * Text sizes are in pixels and truncated by toInt(), so a size of 14.7f is passed as 14.
     */
    private val productCardPriceInfoHandler by lazy {
        ProductCardPriceInfoHandler(
            viewHolder.mainPriceTextView,
            productViewHolder.priceTextView,
            viewHolder.mainPriceTextView.textSize.toInt(),
            productViewHolder.priceTextView.textSize.toInt()
        )
    }

    private val productCardAddToCartHandler by lazy {
        ProductCardAddToCartHandler(
            coroutineScope,
            AddToCartViewHolder(productViewHolder.imageView, productViewHolder.actionView)
        )
    }

    /**
     * The listener setters talk to this holder directly, while productCardSubscribeHandler wraps
     * the same holder for binding, so both act on one subscribeTextView.
     */
    private val productCardSubscribeViewHolder by lazy {
        ProductCardSubscribeViewHolder(productViewHolder.subscribeTextView)
    }

    private val productCardSubscribeHandler by lazy {
        ProductCardSubscribeHandler(coroutineScope, productCardSubscribeViewHolder)
    }

    /**
     * The field is assigned first, so any overridden bind method that reads product sees the new
     * value. Both handlers are bound before the parent receives the product.
     */
    fun setProduct(product: ShoppingSearchResultProduct) {
        this.product = product
        productCardAddToCartHandler.bind(product)
        productCardSubscribeHandler.bind(product)

        super.setProduct(product)
    }

    override fun bindPriceInfo() {
        // The !! makes this throw if it runs before setProduct has stored a product.
        productCardPriceInfoHandler.bind(product!!.priceInfo)
    }

    override fun bindProductImageAndBadges() {
        // Without a product, nothing is bound and the previous image and badges stay as they are.
        val product = product ?: return

        viewHolder.productImageView.bindImage(
            overlayText = if (ProductStatus.isSoldOut(product)) {
                context.getString(R.string.sold_out)
            } else {
                StringResolver.resolve(String.Companion)
            }
        )

        // Sold-out products show the subscribe button instead of the price group.
        if (ProductStatus.isSoldOut(product)) {
            productViewHolder.priceGroup.hide()
            productViewHolder.subscribeTextView.show()
        } else {
            productViewHolder.priceGroup.show()
            productViewHolder.subscribeTextView.hide()
        }

        val badgeContainer = productViewHolder.badgeContainer
        // Clearing first keeps badges from piling up when the same card is bound again.
        badgeContainer.removeAllViews()

        product.badgeList.forEachIndexed { index, badge ->
            val badgeView = RadiusCornerTextView(context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Only badges after the first get a start margin, so three badges get margins
                    // of 0, 8dp and 8dp.
                    marginStart = if (index > 0) 8.dp else 0
                }
                setPaddingRelative(6.dp, 2.dp, 6.dp, 2.dp)
                // Color.parseColor throws IllegalArgumentException on a color string it cannot
                // parse, which stops the rest of the badge loop.
                setStyle(
                    backgroundColor = Color.parseColor(badge.backgroundColor),
                    strokeColor = Color.parseColor(badge.borderColor),
                    strokeWidth = 1.dp,
                    radius = 3.0f.dpFloat
                )
                setTextColor(Color.parseColor(badge.textColor))
                text = badge.text
            }
            badgeContainer.addView(badgeView)
        }
    }

    /**
     * Each findViewById result is typed by its property, so the layout must hold these ids with
     * compatible view types.
     */
    private class ProductViewHolder(
        itemView: View
    ) {
        val badgeContainer: LinearLayout = itemView.findViewById(R.id.badge_container)
        val imageView: ImageView = itemView.findViewById(R.id.add_to_cart_image)
        val actionView: View = itemView.findViewById(R.id.add_to_cart_action)
        val priceGroup: Group = itemView.findViewById(R.id.price_group)
        val subscribeTextView: TextView = itemView.findViewById(R.id.subscribe_text)
        val priceTextView: TextView = itemView.findViewById(R.id.price_text)
    }

    /**
     * Implementing both ProductActions.Product and ProductTrackable lets one object feed the cart
     * and subscribe handlers and tracking. badgeList is the only property that does not override
     * an interface member.
     */
    data class ShoppingSearchResultProduct(
        override val id: String,
        override val groupBuyId: String,
        override val category: ProductCategory,
        override val title: String,
        override val brand: String,
        override val priceInfo: PriceInfo,
        override val link: ProductLink,
        override val images: List<ProductImage>,
        override val optionInfoList: List<ProductOptionInfo>,
        override val isMultipleOptions: Boolean,
        override val isAdult: Boolean,
        override val campaignText: String,
        override val endTime: Long,
        override val queryId: String,
        override val objectId: String,
        val badgeList: List<BadgeV3>
    ) : ProductActions.Product, ProductTrackable
}
