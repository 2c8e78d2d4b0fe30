/*
 * Reports when a bound product is exposed or hidden to a callback, tagged with its grid row and
 * column; bindProduct sets both before refresh.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view

import android.content.Context
import android.util.AttributeSet
import tw.com.norsatix.norsatix.ec.market_curation.callback.CurationProductCallback
import tw.com.norsatix.norsatix.ec.market_curation.data.CurationProduct

class CurationProductView : ProductImpressionView {

    /**
     * Null until setCallback runs; while null, exposure and hidden events are dropped.
     */
    private var callback: CurationProductCallback? = null
    /**
     * Both indices start at 0, so events before bindProduct report row 0, column 0.
     */
    private var rowIndex = 0
    private var columnIndex = 0

    fun setCallback(callback: CurationProductCallback?) {
        this.callback = callback
    }

    override fun onExposure() {
        callback?.onProductExposure(rowIndex, columnIndex)
    }

    override fun onHidden() {
        callback?.onProductHidden(rowIndex, columnIndex)
    }

    fun bindProduct(product: CurationProduct?, rowIndex: Int, columnIndex: Int) {
        super.setProduct(product)
        this.rowIndex = rowIndex
        this.columnIndex = columnIndex
        refresh()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
