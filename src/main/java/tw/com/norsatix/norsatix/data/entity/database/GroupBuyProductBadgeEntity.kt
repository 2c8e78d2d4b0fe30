/*
 * Gives group-buy products a badge type, passing all five values unchanged to the shared
 * BadgeEntity base.
 */
package tw.com.norsatix.norsatix.data.entity.database

import tw.com.norsatix.norsatix.data.entity.database.core.BadgeEntity

class GroupBuyProductBadgeEntity(
    productId: String,
    backgroundColor: String,
    textColor: String,
    text: String,
    type: String
) : BadgeEntity(productId, backgroundColor, textColor, text, type)
