/*
 * Converts a stored search card entity into a ShoppingSearchGroupBuyCard, tagging it with the
 * caller's queryId.
 */
package tw.com.norsatix.norsatix.data.groupbuy

/**
 * review is always null and endTime always 0L, whatever the entity holds.
 */
fun ShoppingSearchGroupBuyCardEntity.toShoppingSearchGroupBuyCard(queryId: String) = ShoppingSearchGroupBuyCard(id = id, objectId = objectId, title = title, description = description, priceInfo = priceInfo, review = null, image = image, link = link, endTime = 0L, isAdult = isAdult, coverMask = coverMask, itemSoldCount = itemSoldCount, queryId = queryId)
