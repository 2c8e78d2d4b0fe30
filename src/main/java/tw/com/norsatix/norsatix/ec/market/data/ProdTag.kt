/*
 * Gives a tag a name and a link, and by overriding those properties it can be used wherever a
 * GroupBuyTab is expected.
 */
package tw.com.norsatix.norsatix.ec.market.data

import tw.com.norsatix.norsatix.data.linkinfo.Link
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.GroupBuyTab
import java.io.Serializable

data class ProdTag(
    override val name: String?,
    override val link: Link?
) : Serializable, GroupBuyTab
