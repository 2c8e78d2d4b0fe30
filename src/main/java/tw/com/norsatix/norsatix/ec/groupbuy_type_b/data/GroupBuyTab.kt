package tw.com.norsatix.norsatix.ec.groupbuy_type_b.data

import tw.com.norsatix.norsatix.data.linkinfo.ILink

/**
 * A product tag shown as a tab: its title and the link it opens.
 */
interface GroupBuyTab {
    val name: String?
    val link: ILink?
}
