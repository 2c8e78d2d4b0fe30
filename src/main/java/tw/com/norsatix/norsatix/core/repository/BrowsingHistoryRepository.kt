package tw.com.norsatix.norsatix.core.repository

import app.database.dao.BrowsingHistoryEntity
import tw.com.norsatix.norsatix.data.browsinghistory.BrowsingHistory
import tw.com.norsatix.norsatix.database.NorsaTixDatabase

/**
 * The browsing history kept on the device, in the app database's browsing history table.
 */
class BrowsingHistoryRepository {

    fun save(history: BrowsingHistory) {
        NorsaTixDatabase.getInstance().browsingHistoryDao().insert(
            BrowsingHistoryEntity(
                history.id,
                history.type,
                history.imageUrl,
                history.title,
                history.description,
                history.link,
                history.rating,
                history.createTime
            )
        )
    }

    /** Drops the entries saved before the given epoch-millisecond time. */
    fun deleteExpired(expirationTimestamp: Long) {
        NorsaTixDatabase.getInstance().browsingHistoryDao().deleteOlderThan(expirationTimestamp)
    }
}
