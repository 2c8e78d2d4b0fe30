/*
 * Only the PriceInfo-to-entity direction is defined here, and all three strings are copied
 * straight across.
 */
@file:JvmName("PriceInfoEntityKt")

package tw.com.norsatix.norsatix.data.entity.database.core

import tw.com.norsatix.norsatix.data.product.PriceInfo

fun PriceInfo.toPriceInfoEntity() = PriceInfoEntity(
    price,
    originPrice,
    currency
)
