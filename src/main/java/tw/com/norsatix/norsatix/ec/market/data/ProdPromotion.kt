/*
 * Pairs a promotion's title and text with an optional link; every field may be null.
 */
package tw.com.norsatix.norsatix.ec.market.data

import tw.com.norsatix.norsatix.data.linkinfo.Link
import java.io.Serializable

data class ProdPromotion(
    val title: String?,
    val content: String?,
    val link: Link?
) : Serializable
