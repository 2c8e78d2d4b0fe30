package delegate

import android.view.ViewGroup
import android.widget.ImageView
import app.checkout.paymentshipping.BrandData
import app.checkout.paymentshipping.ProdBrandStatBinder
import image.ImageLoader
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import tw.com.norsatix.norsatix.ec.market.view.ProdBrandView

/**
 * The "data" property of a view, which draws the view again on every set. Kind 1 is the brand
 * card ([ProdBrandView]): logo, name, and one content row each for the rating count and the
 * sell volume.
 */
class DataDelegate(private val view: ProdBrandView, private val kind: Int) : ObservableProperty<BrandData?>(null) {

    /** The form the view's getter calls. */
    fun getValue(property: KProperty<*>, thisRef: Any?): BrandData? = getValue(thisRef, property)

    /** The form the view's setter calls. */
    fun setValue(property: KProperty<*>, value: BrandData?) = setValue(view, property, value)

    override fun afterChange(property: KProperty<*>, oldValue: BrandData?, newValue: BrandData?) {
        when (kind) {
            1 -> newValue?.let { showBrand(it) }
            else -> throw UnsupportedOperationException("DataDelegate kind $kind")
        }
    }

    private fun showBrand(data: BrandData) {
        val binding = view.binding
        ImageLoader.load(binding.titleText as ImageView, data.image, 6)
        binding.confirmButton.text = data.name
        // The rows of an earlier brand go back to the pool before the new ones are added.
        val contentContainer = binding.messageText as ViewGroup
        view.contentItemFactory.releaseAllViews(contentContainer)
        view.addContentItem(contentContainer, ProdBrandStatBinder(view, data, 0))
        view.addContentItem(contentContainer, ProdBrandStatBinder(view, data, 1))
    }
}
