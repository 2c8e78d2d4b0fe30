package tw.com.norsatix.norsatix.ec.market_curation.callback

/**
 * Told when a recommended product cell, at index in the recommendation list, comes into view and
 * leaves it.
 */
interface CurationRecommendCallback {
    fun onRecommendExposure(index: Int)

    fun onRecommendHidden(index: Int)
}
