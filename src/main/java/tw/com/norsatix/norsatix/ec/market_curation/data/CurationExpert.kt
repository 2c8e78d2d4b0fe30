/*
 * Serializable expert profile with nullable avatar, name and introduction text.
 */
package tw.com.norsatix.norsatix.ec.market_curation.data

import java.io.Serializable

data class CurationExpert(
        var avatar: String? = null,
        var name: String? = null,
        var introduction: String? = null
) : Serializable
