package tw.com.norsatix.norsatix.ec.market_curation.callback

/**
 * Told when a catalog product cell comes into view and leaves it; rowIndex is the group's index
 * and columnIndex the product's index within that group.
 */
interface CurationProductCallback {
    fun onProductExposure(rowIndex: Int, columnIndex: Int)

    fun onProductHidden(rowIndex: Int, columnIndex: Int)
}
