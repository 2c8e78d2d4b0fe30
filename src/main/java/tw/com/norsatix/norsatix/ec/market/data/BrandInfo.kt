/*
 * Carries a brand's id and name, both nullable and serializable.
 */
package tw.com.norsatix.norsatix.ec.market.data

import java.io.Serializable

data class BrandInfo(
        val id: String?,
        val name: String?

) : Serializable
