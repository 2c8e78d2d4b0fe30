/*
 * Serializable promotion entry with title, content and nullable PromotionInfo details.
 */
package tw.com.norsatix.norsatix.ec.market_curation.data

import java.io.Serializable

data class CurationPromotion(
        var title: String? = null,
        var content: String? = null,
        var data: PromotionInfo? = null
) : Serializable
