/*
 * Base for product card views: a concrete subclass supplies layoutId, the shared layout is
 * inflated lazily into this FrameLayout, and a product is drawn only once it is set and imageSize
 * is nonzero. setProduct stores the product and calls bindProduct. Assigning imageSize also calls
 * bindProduct when a product is stored, so the two may be set in either order. Subclasses add
 * their own binding in onProductBound, which runs last.
 */
package tw.com.norsatix.norsatix.view.productcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.product.IProduct
import tw.com.norsatix.norsatix.extension.ObservableProperty
import tw.com.norsatix.norsatix.extension.inflateLayout
import tw.com.norsatix.norsatix.extension.setSize
import tw.com.norsatix.norsatix.extension.imageUrl
import tw.com.norsatix.norsatix.image.ImageLoader

abstract class BaseProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    // Rebinds the current product whenever the image size changes
    private val imageSizeDelegate: ReadWriteProperty<Any?, Int> =
        object : ObservableProperty<Int>(0) {
            override fun afterChange(property: KProperty<*>, newValue: Int) {
                // Before any product is set this does nothing; setProduct will bind on its own
                // later.
                if (this@BaseProductCardView.data != null) bindProduct()
            }
        }

    /**
     * Inflated on first access rather than during construction, so layoutId is read from the
     * subclass after its own initializers have run; the inflated root is then added as this card's
     * child.
     */
    protected val viewHolder: ViewHolder by lazy {
        context.inflateLayout(layoutId, this).apply {
            addView(this)
        }.let {
            ViewHolder(it)
        }
    }

    open var titleLines: Int = 2
        set(value) {
            field = value
            // Setting both lines and maxLines fixes the title at exactly that many rows, e.g. 3
            // reserves three rows even for a one-word title.
            with(viewHolder.nameText) {
                setLines(value)
                maxLines = value
            }
        }

    private var product: IProduct? = null

    protected val data: IProduct?
        get() = product

    abstract val layoutId: Int

    fun getItemView() = viewHolder.itemView

    fun getProductImage() = viewHolder.productImage

    var imageSize: Int by imageSizeDelegate

    protected open fun resizeImage() {
        viewHolder.productImage.setSize(imageSize, imageSize)
    }

    protected open fun onProductBound() {

    }

    protected fun setProduct(data: IProduct) {
        product = data
        bindProduct()
    }

    private fun bindProduct() {
        // With no size, image loading and text binding are both deferred. E.g. setProduct while
        // imageSize is 0 draws nothing until imageSize = 300 triggers the rebind.
        if (imageSize == 0) return

        data?.let { data ->
            val productImageView = viewHolder.productImage
            resizeImage()
            ImageLoader.loadImage(
                productImageView.context,
                data.images.imageUrl,
                productImageView, true
            )
            viewHolder.nameText.text = data.title
            viewHolder.priceText.text = context.getString(R.string.item_price, data.priceInfo.price)
            // Runs after the shared views are filled, so overrides can change them, such as
            // titleLines.
            onProductBound()
        }
    }

    protected class ViewHolder(val itemView: View) {
        val productImage: ImageView = itemView.findViewById(R.id.productImage)
        val nameText: TextView = itemView.findViewById(R.id.nameText)
        val priceText: TextView = itemView.findViewById(R.id.priceText)
    }
}
