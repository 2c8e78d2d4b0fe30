package tw.com.norsatix.norsatix.market.viewmodel

import tw.com.norsatix.norsatix.data.market.MarketBrandInfo

/**
 * The brand's category list for the categories row. The brand info read from the API
 * (MarketBrandInfo and its JSON adapter) carries no category list, so there is none and the page
 * shows no categories row.
 */
internal val MarketBrandInfo.categories: List<Any>?
    get() = null
