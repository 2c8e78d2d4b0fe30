/*
 * One banner whose name, image and url all default to null.
 */
package tw.com.norsatix.norsatix.ec.market_curation.data

import java.io.Serializable

data class SinglePromotionBanner(
    var name: String? = null,
    var image: String? = null,
    var url: String? = null
) :  Serializable
