/*
 * Forwards exposure and hidden events to the recommend callback, tagged with the single list index
 * that bindProduct stores.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view

import android.content.Context
import android.util.AttributeSet
import tw.com.norsatix.norsatix.ec.market_curation.callback.CurationRecommendCallback
import tw.com.norsatix.norsatix.ec.market_curation.data.CurationProduct

class CurationRecommendProductView : ProductImpressionView {

    private var callback: CurationRecommendCallback? = null
    /**
     * Stays 0 until bindProduct runs, so earlier events report index 0.
     */
    private var index = 0

    /**
     * Unlike the grid view's setter, this takes a non-null callback, so it cannot be cleared here.
     */
    fun setCallback(callback: CurationRecommendCallback) {
        this.callback = callback
    }

    override fun onExposure() {
        callback?.onRecommendExposure(index)
    }

    override fun onHidden() {
        callback?.onRecommendHidden(index)
    }

    fun bindProduct(product: CurationProduct, index: Int) {
        super.setProduct(product)
        this.index = index
        refresh()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
