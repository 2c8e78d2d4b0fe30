/*
 * Rebuilds a RichPriceInfo from its stored entity form.
 */
@file:JvmName("RichPriceInfoEntityKt")

package tw.com.norsatix.norsatix.data.entity.database.core

import tw.com.norsatix.norsatix.data.product.RichPriceInfo

/**
 * The third argument is always null because the entity has no field to supply it.
 */
fun RichPriceInfoEntity.toRichPriceInfo() = RichPriceInfo(
    price,
    originPrice,
    null,
    currency,
    suffix,
    specialText
)
