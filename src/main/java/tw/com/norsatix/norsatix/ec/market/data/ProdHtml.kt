/*
 * Pairs a section title with an HTML string, either of which may be null.
 */
package tw.com.norsatix.norsatix.ec.market.data

import java.io.Serializable

data class ProdHtml(
    var title: String?,
    var html: String?
) : Serializable
