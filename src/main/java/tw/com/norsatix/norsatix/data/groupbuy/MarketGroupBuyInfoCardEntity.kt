/*
 * Builds a MarketGroupBuyInfoCard from its stored entity by position, so the argument order must
 * match the constructor. endDate is converted with unixTimeToTimeMillis.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import tw.com.norsatix.norsatix.data.market.MarketBrandRecommendedItem
import tw.com.norsatix.norsatix.data.time.unixTimeToTimeMillis

fun MarketGroupBuyInfoCardEntity.toMarketGroupBuyInfoCard() =
    MarketGroupBuyInfoCard(
        id,
        title,
        description,
        link,
        priceInfo,
        review,
        image,
        recommendedItems as List<MarketBrandRecommendedItem>,
        false,
        endDate.unixTimeToTimeMillis(),
        itemSoldCount
    )
