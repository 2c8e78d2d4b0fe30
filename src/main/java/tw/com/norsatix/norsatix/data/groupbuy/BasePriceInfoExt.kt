package tw.com.norsatix.norsatix.data.groupbuy

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.BasePriceInfo

/** The current price of a group buy product ("current_price"). */
internal val BasePriceInfo.salePrice: String?
    get() = getPrice()

/** The price before the group buy ("original_price"). */
internal val BasePriceInfo.listPrice: String?
    get() = getOriginalPrice()
