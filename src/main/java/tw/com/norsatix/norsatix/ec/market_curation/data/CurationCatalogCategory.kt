/*
 * Serializable catalog tab category holding a nullable id and title.
 */
package tw.com.norsatix.norsatix.ec.market_curation.data

import java.io.Serializable

data class CurationCatalogCategory(
        var id: String? = null,
        var title: String? = null
) : Serializable
