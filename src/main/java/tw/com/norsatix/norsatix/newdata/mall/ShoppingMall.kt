package tw.com.norsatix.norsatix.newdata.mall

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

/**
 * One page of a shopping mall: its title, the page to ask for next, its own link and its group
 * buys in the order sent.
 */
data class ShoppingMall(
    val title: String,
    val nextPage: Int,
    val link: LinkV2,
    val items: List<GroupBuyItem>
)
