package tw.com.norsatix.norsatix.view.productcard

import actions.ProductActions
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.inflateLayout
import tw.com.norsatix.norsatix.image.ImageLoader

/**
 * Base of the cards that show a ProductActions.Product: it inflates layoutId into itself, fills
 * the image and title from the product, then lets the subclass bind the price and the image layers
 * and badges.
 */
abstract class ProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    abstract val layoutId: Int

    /**
     * Scope of the card's add-to-cart and subscribe handlers, given by the screen that shows the
     * card. It must be set before a product or a listener, or the lateinit access throws.
     */
    lateinit var coroutineScope: CoroutineScope

    /** Created on first use, after the subclass constructor has set layoutId. */
    protected val viewHolder: ViewHolder by lazy {
        ViewHolder(context.inflateLayout(layoutId, this).also { addView(it) })
    }

    protected open fun setProduct(product: ProductActions.Product) {
        ImageLoader.loadImage(
            context,
            product.images.firstOrNull()?.defaultUrl ?: "",
            ProductCardImageView.getBindingOf(viewHolder.productImageView).productImage,
            true
        )
        viewHolder.titleTextView.text = product.title
        bindPriceInfo()
        bindProductImageAndBadges()
    }

    protected open fun bindPriceInfo() {}

    protected open fun bindProductImageAndBadges() {}

    class ViewHolder(val itemView: View) {
        val productImageView: ProductCardImageView = itemView.findViewById(R.id.product_image_view)
        val titleTextView: TextView = itemView.findViewById(R.id.title_text)
        val mainPriceTextView: TextView = itemView.findViewById(R.id.main_price_text)
    }
}

/** Shows overlayText on the image's cover mask (an empty text hides it), with no cashback badge or overlay. */
fun ProductCardImageView.bindImage(overlayText: String) {
    ProductCardImageView.bindWithDefaults(this, 0, overlayText, null, 9)
}
