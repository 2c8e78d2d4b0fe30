/*
 * Pairs a promotion threshold, kept as text, with an availability flag and an item.
 */
package tw.com.norsatix.norsatix.ec.market_curation.data

import java.io.Serializable

data class PromotionDetail(
    var threshold: String? = null,
    var is_available: Boolean = false,
    var item: PromotionItem? = null
) : Serializable
