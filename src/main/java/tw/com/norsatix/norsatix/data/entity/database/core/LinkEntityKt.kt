/*
 * Converts LinkEntity to LinkV2 and back, copying path and url unchanged.
 */
@file:JvmName("LinkEntityKt")

package tw.com.norsatix.norsatix.data.entity.database.core

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

fun LinkEntity.toLink() = LinkV2(
    path,
    url
)

fun LinkV2.toLinkEntity() = LinkEntity(
    path,
    url
)
