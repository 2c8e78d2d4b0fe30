package tw.com.norsatix.norsatix.data.groupbuy

import tw.com.norsatix.norsatix.data.time.unixTimeToTimeMillis

/**
 * isAdult is always false here, whatever the entity holds, and endDate is converted with
 * unixTimeToTimeMillis.
 */
fun MarketGroupBuyInfoCardEntity.toMarketGroupBuyInfoCard() =
    MarketGroupBuyInfoCard(
        id = id,
        title = title,
        description = description,
        link = link,
        priceInfo = priceInfo,
        review = review,
        image = image,
        recommendedItems = recommendedItems,
        isAdult = false,
        endTime = endDate.unixTimeToTimeMillis(),
        itemSoldCount = itemSoldCount
    )
