/*
 * Abstract card view that lazily inflates a subclass layout, holds one group buy and shows its
 * image, title and price. Binding runs from setGroupBuy or from a change to imageSize, and only
 * once data is set and imageSize is nonzero, so the two may be set in either order.
 */
package tw.com.norsatix.norsatix.view.groupbuycard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import kotlin.reflect.KProperty
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.groupbuy.IGroupBuy
import tw.com.norsatix.norsatix.extension.ObservableProperty
import tw.com.norsatix.norsatix.extension.inflate
import tw.com.norsatix.norsatix.extension.setViewSize
import tw.com.norsatix.norsatix.extension.imageUrl
import tw.com.norsatix.norsatix.image.ImageLoader

abstract class BaseGroupBuyCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated on first access, which the titleLines setter also causes, so layoutId must already
     * return the subclass layout by then.
     */
    protected val viewHolder by lazy {
        val view = context.inflate(layoutId, this)
        addView(view)
        ViewHolder(view)
    }
    private var groupBuy: IGroupBuy? = null
    protected val data: IGroupBuy? get() = this.groupBuy

    /**
     * A change reruns bindData through ImageSizeObserver when data is present; e.g. data set at
     * size 0 shows nothing until imageSize = 300 binds it and sizes the image 300 by 300.
     */
    var imageSize: Int by ImageSizeObserver(0, this)
    open var titleLines: Int = 2
        set(value) {
            field = value
            viewHolder.nameText.setLines(value)
            viewHolder.nameText.maxLines = value
        }

    abstract val layoutId: Int
    val itemView: View get() = viewHolder.itemView
    val productImage: ImageView get() = viewHolder.productImage

    protected fun setGroupBuy(data: IGroupBuy) {
        this.groupBuy = data
        bindData()
    }

    protected open fun onDataBound() {

    }

    protected open fun resizeImage() {
        viewHolder.productImage.setViewSize(imageSize, imageSize)
    }

    private fun bindData() {
        // 0 is the initial size, so nothing is bound before a size is given.
        if (imageSize == 0) return
        val data = this.groupBuy ?: return
        with(viewHolder) {
            val productImage = this.productImage
            resizeImage()
            val url = data.image?.imageUrl ?: ""
            ImageLoader.load(productImage.context, url, productImage, true)
            nameText.text = data.title
            // priceInfo must be non-null here, or this throws NullPointerException.
            priceText.text = context.getString(R.string.item_price, data.priceInfo!!.price)
            // Runs after the shared views are filled, on every bind.
            onDataBound()
        }
    }

    /**
     * The inflated layout must contain productImage, nameText and priceText ids.
     */
    protected open class ViewHolder(val itemView: View) {
        val productImage: ImageView = itemView.findViewById(R.id.productImage)
        val nameText: TextView = itemView.findViewById(R.id.nameText)
        val priceText: TextView = itemView.findViewById(R.id.priceText)
    }

    private class ImageSizeObserver(initial: Int, private val view: BaseGroupBuyCardView) : ObservableProperty<Int>(initial) {
        override fun afterChange(property: KProperty<*>, oldValue: Int) {
            // Rebind only once data has been set
            if (view.data != null) {
                view.bindData()
            }
        }
    }
}
