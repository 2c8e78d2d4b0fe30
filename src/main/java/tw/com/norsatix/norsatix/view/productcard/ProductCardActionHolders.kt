package tw.com.norsatix.norsatix.view.productcard

import actions.ProductActions
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import tracking.ProductTrackable
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.IRichPriceInfo
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.extension.gone
import tw.com.norsatix.norsatix.extension.isOriginPriceValid
import tw.com.norsatix.norsatix.extension.visible
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView

// The add-to-cart and subscribe parts of a ProductCardView, built on the handlers the other cards
// use, and the product types its cards name.

typealias ProductImage = Image

typealias ProductOptionInfo = IProductOption

/** The add-to-cart button of a card: its image and the view that takes the click. */
class AddToCartViewHolder(val imageView: ImageView, val actionView: View)

fun ProductCardAddToCartHandler(
    coroutineScope: CoroutineScope,
    viewHolder: AddToCartViewHolder
): ProductCardAddToCartHandler =
    ProductCardAddToCartHandler(coroutineScope, viewHolder.imageView, viewHolder.actionView)

fun ProductCardAddToCartHandler.bind(product: ProductActions.Product) {
    this.product = product.toProduct()
}

fun ProductCardAddToCartHandler.setActionExecuteListener(listener: ProductActions.ActionExecuteListener?) {
    dialogListener = listener
}

fun ProductCardAddToCartHandler.setClickListener(listener: (() -> Unit)?) {
    onAddToCartCallback = listener
}

/**
 * The subscribe button of a card. It keeps the listeners given before its handler exists and hands
 * them on once the handler is attached.
 */
class ProductCardSubscribeViewHolder(val subscribeTextView: TextView) {
    private var handler: ProductCardSubscribeHandler? = null
    private var actionExecuteListener: ProductActions.ActionExecuteListener? = null
    private var clickListener: (() -> Unit)? = null

    fun setActionExecuteListener(listener: ProductActions.ActionExecuteListener?) {
        actionExecuteListener = listener
        handler?.actionExecuteListener = listener
    }

    fun setClickListener(listener: (() -> Unit)?) {
        clickListener = listener
        handler?.onClickCallback = listener
    }

    internal fun attach(handler: ProductCardSubscribeHandler) {
        this.handler = handler
        handler.actionExecuteListener = actionExecuteListener
        handler.onClickCallback = clickListener
    }
}

fun ProductCardSubscribeHandler(
    coroutineScope: CoroutineScope,
    viewHolder: ProductCardSubscribeViewHolder
): ProductCardSubscribeHandler =
    ProductCardSubscribeHandler(coroutineScope, viewHolder.subscribeTextView).also { viewHolder.attach(it) }

fun ProductCardSubscribeHandler.bind(product: ProductActions.Product) {
    this.product = product.toProduct()
}

/** The product as the add-to-cart and subscribe handlers take it; the first image stands for the product. */
fun ProductActions.Product.toProduct(): Product = Product(
    id = id,
    groupBuyId = groupBuyId,
    category = category,
    title = title,
    brand = brand,
    priceInfo = priceInfo,
    link = link,
    images = images.firstOrNull() ?: Image.EMPTY,
    optionInfoList = optionInfoList,
    badgeList = emptyList(),
    promotionText = campaignText,
    endTime = endTime,
    queryId = (this as? ProductTrackable)?.queryId ?: "",
    objectId = (this as? ProductTrackable)?.objectId ?: "",
)

/**
 * Shows a card's price: the current price in the main text and, while it differs, the struck-through
 * original price beside it. Both texts go back to their base sizes (px) on every bind.
 */
class ProductCardPriceInfoHandler(
    private val mainPriceTextView: TextView,
    private val priceTextView: TextView,
    private val mainPriceTextSize: Int,
    private val priceTextSize: Int
) {
    fun bind(priceInfo: IRichPriceInfo) {
        mainPriceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainPriceTextSize.toFloat())
        mainPriceTextView.text = mainPriceTextView.context.getString(R.string.item_price, priceInfo.price)
        if (priceInfo.isOriginPriceValid()) {
            priceTextView.visible()
            priceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize.toFloat())
            priceTextView.paintFlags = priceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            priceTextView.text = priceTextView.context.getString(R.string.item_price, priceInfo.originPrice)
        } else {
            priceTextView.gone()
        }
    }
}

/** Fill, stroke and corner radius of a badge; the ripple colour stays the view's own. */
fun RadiusCornerTextView.setStyle(backgroundColor: Int, strokeColor: Int, strokeWidth: Int, radius: Float) {
    setStyle(backgroundColor, rippleColor, strokeColor, strokeWidth, radius)
}

/** A badge view made in code, without XML attributes. */
fun RadiusCornerTextView(context: android.content.Context): RadiusCornerTextView = RadiusCornerTextView(context, null)
