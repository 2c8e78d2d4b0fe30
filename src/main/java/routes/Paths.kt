package routes

/**
 * Paths of the shop's own pages that a login hands on to as its destination. Each is a path that
 * linkparser.DeepLinkParser routes back to the same screen.
 */
object Paths {
    const val cartPath = "/groupbuy/shoppingcart"
    const val mgmPath = "/member/invite"
    const val shoppingMoneyPath = "/member/cash"
    const val couponsPath = "/member/coupon"
    const val babyEditPath = "/member/create-baby"
    // openTrackedLogin: type 0 is the wish list tab, type 1 the browsing history tab.
    const val orderPathType0 = "/member/wish-list"
    const val orderPathType1 = "/member/browsing-history"
}
