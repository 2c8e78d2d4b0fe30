/*
 * Pairs a nullable title with a nullable list of GroupData items, and can be written with Java
 * serialization.
 */
package tw.com.norsatix.norsatix.ec.market.data

import java.io.Serializable

data class GroupSection (
    var title: String?,
    var data: ArrayList<GroupData>?
): Serializable
