/*
 * Serves browsing-history requests through one perform method, whose branch is picked by the kind
 * given at construction. The branches are a paged newest-first read, a read of recent product
 * entries, a sync call through a remote service, a delete of every row, and a delete driven by a
 * createTime bound. Both reads map their rows to BrowsingHistoryEntity objects and return them
 * wrapped in Success after MultiRouter.convertList. Both deletes run their statement inside a
 * database transaction and return Success(Unit). Every local branch asserts it is off the main
 * thread before touching the database.
 */
package app.browsing;

import app.input.MultiRouter;

import android.database.Cursor;

import ak.DatabaseProvider;
import app.database.dao.BrowsingHistoryDao;
import app.database.dao.BrowsingHistoryEntity;

import app.fetch.AwaitContinuation;
import app.fetch.RequestExecutor;
import tw.com.norsatix.norsatix.base.UseCase.NoParams;
import tw.com.norsatix.norsatix.base.Either.Success;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import api.service.BrowsingHistoryService;

import app.search2.RequestUtils;

import app.util2.ViewUtils;

import push.CreateTimeParams;

import app.dimens.DimensionUtils;

import java.util.ArrayList;
import java.util.TreeMap;

import tw.com.norsatix.norsatix.database.NorsaTixDatabase;

public final class BrowsingHistoryDataSource extends RequestExecutor {
    /**
     * Selects the branch of perform: 0 paged read, 1 product entries after a time, 2 sync, 3
     * delete all, and any other value the delete driven by createTime.
     */
    public final int kind;
    /**
     * Used only by kind 2, both to run the request and to supply its target, which is cast to
     * BrowsingHistoryService.
     */
    public final MultiRouter source;

    public BrowsingHistoryDataSource(int i) {
        this.kind = i;
        // Every branch, including default (which kind 0 and any unlisted value reach), builds the
        // same MultiRouter(5), so the router does not vary with kind.
        switch (i) {
            case 1:
                this.source = new MultiRouter(5);
                return;
            case 2:
                this.source = new MultiRouter(5);
                return;
            case 3:
                this.source = new MultiRouter(5);
                return;
            case 4:
                this.source = new MultiRouter(5);
                return;
            default:
                this.source = new MultiRouter(5);
                return;
        }
    }

    @Override
    public final Object perform(Object obj, kotlin.coroutines.Continuation awaitContinuation) {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The database is fetched from the static provider on every call rather than held by this
        // object.
        DatabaseProvider databaseProvider = NorsaTixDatabase.provider;
        MultiRouter multiRouter = this.source;
        switch (i) {
            case 0: {
                // The argument must match the kind's params type; any other type throws
                // ClassCastException at this cast.
                OffsetParams offsetParams = (OffsetParams) obj;
                int offset = offsetParams.offset;
                BrowsingHistoryDao dao = databaseProvider.getDatabase().browsingHistoryDao();
                TreeMap queryPool = RoomSQLiteQuery.queryPool;
                // Takes a pooled query with two bind slots; it must go back to the pool, which the
                // finally below does.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                        "select * from BrowsingHistoryEntity order by createTime desc limit ? offset ?", 2);
                // The page size is fixed at 20, matching OffsetParams' "count=20"; the offset
                // skips rows, so offset 40 returns rows 41 to 60 in descending createTime order.
                query.bindLong(1, 20);
                query.bindLong(2, offset);
                NorsaTixDatabase database = dao.database;
                // Guards against running the query on the main thread before any cursor is opened.
                database.assertNotMainThread();
                Cursor cursor = ViewUtils.queryCursorCopy(database, query, false);
                ArrayList list;
                try {
                    // Column positions are resolved by name once, so the loop below reads each row
                    // by index.
                    int idIndex = DimensionUtils.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = DimensionUtils.getColumnIndexOrThrow(cursor, "type");
                    int imageUrlIndex = DimensionUtils.getColumnIndexOrThrow(cursor, "imageUrl");
                    int titleIndex = DimensionUtils.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = DimensionUtils.getColumnIndexOrThrow(cursor, "description");
                    int linkIndex = DimensionUtils.getColumnIndexOrThrow(cursor, "link");
                    int ratingIndex = DimensionUtils.getColumnIndexOrThrow(cursor, "rating");
                    int createTimeIndex = DimensionUtils.getColumnIndexOrThrow(cursor, "createTime");
                    // Presized to the row count; an empty result gives an empty list, never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String type = cursor.getString(typeIndex);
                        String imageUrl = cursor.getString(imageUrlIndex);
                        String title = cursor.getString(titleIndex);
                        String description = cursor.getString(descriptionIndex);
                        String link = cursor.getString(linkIndex);
                        // The text columns come back as String, which Cursor.getString returns as
                        // null for SQL NULL; rating is read as float and createTime as long.
                        float rating = cursor.getFloat(ratingIndex);
                        long createTime = cursor.getLong(createTimeIndex);
                        list.add(new BrowsingHistoryEntity(id, type, imageUrl, title, description, link, rating, createTime));
                    }
                } finally {
                    // Closing the cursor and releasing the query both happen even if mapping a row
                    // throws; in that case no result is returned.
                    cursor.close();
                    query.release();
                }
                return new Success(MultiRouter.convertList(list));
            }
            case 1: {
                ProductAfterParams productAfterParams = (ProductAfterParams) obj;
                long afterMillis = productAfterParams.afterMillis;
                BrowsingHistoryDao dao = databaseProvider.getDatabase().browsingHistoryDao();
                TreeMap queryPool = RoomSQLiteQuery.queryPool;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                        "select * from BrowsingHistoryEntity where type = ? and createTime >= ? order by createTime desc limit ?", 3);
                // The type "product" and the limit of 20 are fixed here, as
                // ProductAfterParams.toString describes. With afterMillis 1000, only product rows
                // with createTime of 1000 or later are kept, and at most the newest 20 of them.
                query.bindString(1, "product");
                query.bindLong(2, afterMillis);
                query.bindLong(3, 20);
                NorsaTixDatabase database = dao.database;
                database.assertNotMainThread();
                Cursor cursor = ViewUtils.queryCursorCopy(database, query, false);
                ArrayList list;
                try {
                    int idIndex = DimensionUtils.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = DimensionUtils.getColumnIndexOrThrow(cursor, "type");
                    int imageUrlIndex = DimensionUtils.getColumnIndexOrThrow(cursor, "imageUrl");
                    int titleIndex = DimensionUtils.getColumnIndexOrThrow(cursor, "title");
                    int descriptionIndex = DimensionUtils.getColumnIndexOrThrow(cursor, "description");
                    int linkIndex = DimensionUtils.getColumnIndexOrThrow(cursor, "link");
                    int ratingIndex = DimensionUtils.getColumnIndexOrThrow(cursor, "rating");
                    int createTimeIndex = DimensionUtils.getColumnIndexOrThrow(cursor, "createTime");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIndex);
                        String type = cursor.getString(typeIndex);
                        String imageUrl = cursor.getString(imageUrlIndex);
                        String title = cursor.getString(titleIndex);
                        String description = cursor.getString(descriptionIndex);
                        String link = cursor.getString(linkIndex);
                        float rating = cursor.getFloat(ratingIndex);
                        long createTime = cursor.getLong(createTimeIndex);
                        list.add(new BrowsingHistoryEntity(id, type, imageUrl, title, description, link, rating, createTime));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return new Success(MultiRouter.convertList(list));
            }
            case 2: {
                // Builds the sync call from the params' list and hands it, with the router and
                // continuation, to RequestUtils.requestAndMap. Its result is returned as is rather
                // than wrapped in Success here.
                ListParams listParams = (ListParams) obj;
                return RequestUtils.requestAndMap(multiRouter, ((BrowsingHistoryService) multiRouter.target).sync(listParams.data), true, null, awaitContinuation);
            }
            case 3: {
                // The NoParams value carries nothing; the cast only checks the argument type.
                NoParams shippingRefundRequest = (NoParams) obj;
                BrowsingHistoryDao dao = databaseProvider.getDatabase().browsingHistoryDao();
                NorsaTixDatabase database = dao.database;
                database.assertNotMainThread();
                // The DAO's shared delete-all statement is acquired here and handed back in the
                // outer finally.
                SharedSQLiteStatement deleteAll = dao.deleteAllQuery;
                SupportSQLiteStatement statement = deleteAll.acquire();
                try {
                    // The statement runs between beginTransaction() and setTransactionSuccessful().
                    // endTransaction() sits in a finally so it runs even when execution throws. The
                    // statement goes back through release in the outer finally.
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAll.release(statement);
                }
                // The affected row count from executeUpdateDelete is discarded; callers only get
                // Success(Unit).
                return new Success(unit);
            }
            default: {
                // Only the createTime of the params is used; it becomes the single bound value of
                // the DAO's deleteOlderQuery.
                long createTime = ((CreateTimeParams) obj).createTime;
                BrowsingHistoryDao dao = databaseProvider.getDatabase().browsingHistoryDao();
                NorsaTixDatabase database = dao.database;
                database.assertNotMainThread();
                SharedSQLiteStatement deleteByTime = dao.deleteOlderQuery;
                SupportSQLiteStatement statement = deleteByTime.acquire();
                statement.bindLong(1, createTime);
                try {
                    // Same transaction shape as delete-all: commit only after the statement
                    // succeeds, end the transaction in any case, then release the statement.
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteByTime.release(statement);
                }
                return new Success(unit);
            }
        }
    }
}
