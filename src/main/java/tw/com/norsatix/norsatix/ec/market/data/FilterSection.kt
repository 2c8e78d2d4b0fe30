/*
 * Wraps a nullable list of BrandInfo entries and can be written with Java serialization.
 */
package tw.com.norsatix.norsatix.ec.market.data

import java.io.Serializable

data class FilterSection(
    var brands: ArrayList<BrandInfo>?
) : Serializable
