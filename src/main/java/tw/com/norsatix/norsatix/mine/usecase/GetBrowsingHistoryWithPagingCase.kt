/*
 * Reads one page of the browsing history saved on the device with a raw SQL query on the app
 * database, and turns each cursor row into a BrowsingHistory. run binds limit and offset as query
 * arguments, opens the cursor, finds every column index once, then copies the rows in cursor
 * order. Any exception on the way, including a missing column, comes back as a Failure instead of
 * being thrown.
 */
package tw.com.norsatix.norsatix.mine.usecase

import androidx.sqlite.db.SimpleSQLiteQuery
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.browsinghistory.BrowsingHistory
import tw.com.norsatix.norsatix.database.NorsaTixDatabase

/**
 * One page of the browsing history kept on the device, newest first: [PagingRequest.limit] rows
 * after the first [PagingRequest.offset] ones.
 */
class GetBrowsingHistoryWithPagingCase : UseCase<List<BrowsingHistory>, GetBrowsingHistoryWithPagingCase.PagingRequest>() {

    /**
     * For example, limit 20 and offset 40 gives the third page of 20, which is rows 41 to 60 in
     * newest-first order.
     */
    class PagingRequest(val limit: Int, val offset: Int)

    override suspend fun run(params: PagingRequest): Either<Throwable, List<BrowsingHistory>> = try {
        /**
         * The two values fill the two ? marks in order, limit first and then offset.
         */
        val query = SimpleSQLiteQuery(
            "select * from BrowsingHistoryEntity order by createTime desc limit ? offset ?",
            arrayOf<Any?>(params.limit, params.offset)
        )
        /**
         * use closes the cursor even when building a row throws.
         */
        val list = NorsaTixDatabase.getInstance().query(query).use { cursor ->
            val id = cursor.getColumnIndexOrThrow("id")
            // getColumnIndexOrThrow throws if the column is missing, and the catch below turns
            // that into a Failure.
            val type = cursor.getColumnIndexOrThrow("type")
            val imageUrl = cursor.getColumnIndexOrThrow("imageUrl")
            val title = cursor.getColumnIndexOrThrow("title")
            val description = cursor.getColumnIndexOrThrow("description")
            val link = cursor.getColumnIndexOrThrow("link")
            val rating = cursor.getColumnIndexOrThrow("rating")
            val createTime = cursor.getColumnIndexOrThrow("createTime")
            // The list is sized to the row count up front.
            ArrayList<BrowsingHistory>(cursor.count).apply {
                // The cursor starts before the first row. An empty page skips the loop and returns
                // an empty Success.
                while (cursor.moveToNext()) {
                    add(
                        BrowsingHistory(
                            cursor.getString(id),
                            cursor.getString(type),
                            cursor.getString(imageUrl),
                            cursor.getString(title),
                            cursor.getString(description),
                            cursor.getString(link),
                            cursor.getFloat(rating),
                            cursor.getLong(createTime)
                        )
                    )
                }
            }
        }
        Either.Success(list)
    } catch (e: Exception) {
        Either.Failure(e)
    }
}
