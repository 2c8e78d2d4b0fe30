package tw.com.norsatix.norsatix.ec.market_curation.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import tw.com.norsatix.norsatix.ec.market_curation.data.CurationProduct

/**
 * A product cell that shows the bound product's title and price, and reports when at least half of
 * it comes on screen (onExposure) and when it leaves again (onHidden). Each is reported once per
 * change.
 */
abstract class ProductImpressionView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), ViewTreeObserver.OnScrollChangedListener,
    ViewTreeObserver.OnGlobalLayoutListener {

    private val textView = TextView(context).apply { gravity = Gravity.CENTER }
    private val visibleRect = Rect()
    private var boundProduct: CurationProduct? = null
    private var exposed = false

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    abstract fun onExposure()

    abstract fun onHidden()

    open fun setProduct(product: CurationProduct?) {
        boundProduct = product
    }

    fun getProduct(): CurationProduct? = boundProduct

    /** Shows the bound product and reports its exposure afresh, as a new product in this cell. */
    fun refresh() {
        val product = boundProduct
        textView.text = if (product == null) "" else listOfNotNull(product.title, product.price).joinToString("\n")
        exposed = false
        checkExposure()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnScrollChangedListener(this)
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(this)
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        setExposed(false)
        super.onDetachedFromWindow()
    }

    override fun onScrollChanged() = checkExposure()

    override fun onGlobalLayout() = checkExposure()

    private fun checkExposure() {
        val shown = isAttachedToWindow && isShown && boundProduct != null && height > 0 &&
            getLocalVisibleRect(visibleRect) && visibleRect.height() * 2 >= height
        setExposed(shown)
    }

    private fun setExposed(shown: Boolean) {
        if (shown == exposed) return
        exposed = shown
        if (shown) onExposure() else onHidden()
    }
}
