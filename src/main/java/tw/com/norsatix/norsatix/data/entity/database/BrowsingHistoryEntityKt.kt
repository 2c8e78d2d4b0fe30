/*
 * Maps each field one to one between the stored entry and the BrowsingHistory model, in both
 * directions, without changing any value.
 */
@file:JvmName("BrowsingHistoryEntityKt")

package tw.com.norsatix.norsatix.data.entity.database

import tw.com.norsatix.norsatix.data.browsinghistory.BrowsingHistory

fun BrowsingHistoryEntity.toBrowsingHistory(): BrowsingHistory {
    // Arguments are passed by position, so they must stay in the constructor's parameter order.
    return BrowsingHistory(
        id,
        type,
        imageUrl,
        title,
        description,
        link,
        rating,
        createTime
    )
}

fun BrowsingHistory.toBrowsingHistoryEntity(): BrowsingHistoryEntity {
    return BrowsingHistoryEntity(
        id,
        type,
        imageUrl,
        title,
        description,
        link,
        rating,
        createTime
    )
}
