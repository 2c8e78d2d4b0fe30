/*
 * Each write runs on the calling thread, which must not be the main thread, inside its own
 * transaction. A read returns a HistoryFlow built from the database, the SearchHistoryEntity table
 * name and a SearchHistoryQuery that maps rows. deleteBySource and getBySource both bind their int
 * source argument to the query's single parameter.
 */
package app.searchhistory;

import groupbuy.HistoryFlow;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.TreeMap;

import app.database.dao.EntityDeleteQuery;
import app.database.dao.EntityInsertAdapter;

import tw.com.norsatix.norsatix.database.NorsaTixDatabase;

/**
 * Reads, inserts and deletes SearchHistoryEntity rows through the shared database.
 */
public final class SearchHistoryDao {
    public final NorsaTixDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteQuery deleteAdapter;

    public SearchHistoryDao(NorsaTixDatabase norsaTixDatabase_Impl) {
        this.database = norsaTixDatabase_Impl;
        this.insertAdapter = new EntityInsertAdapter(norsaTixDatabase_Impl, this);
        // A single delete statement is created here and shared by every call. Each deleteBySource
        // acquires it and then releases it.
        this.deleteAdapter = new EntityDeleteQuery(norsaTixDatabase_Impl, 4);
    }

    public final void deleteBySource(int i) {
        NorsaTixDatabase db = this.database;

        // Room throws here when the method is called on the main thread.
        db.assertNotMainThread();
        SharedSQLiteStatement deleteQuery = this.deleteAdapter;
        SupportSQLiteStatement acquire = deleteQuery.acquire();
        acquire.bindLong(1, i);

        // The outer finally returns the shared statement even when the transaction throws. The
        // inner finally ends the transaction, which rolls back unless setTransactionSuccessful was
        // reached.
        try {
            db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteQuery.release(acquire);
        }
    }

    /**
     * Inserts one entry inside a database transaction.
     */
    public final void insert(Object searchHistoryEntity) {
        NorsaTixDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            this.insertAdapter.insert(searchHistoryEntity);
            // This line is reached only if the insert did not throw; otherwise endTransaction
            // rolls the insert back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final HistoryFlow getBySource(int i) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        // Rows come newest first by createTime. The pooled query is not released here;
        // SearchHistoryQuery releases it when that object is finalized.
        RoomSQLiteQuery pool2 = RoomSQLiteQuery.acquire("select * from SearchHistoryEntity where source = ? order by createTime desc", 1);
        pool2.bindLong(1, i);

        // Nothing is queried at this point. The SearchHistoryQuery callable runs the bound query
        // whenever its call method is invoked.
        return new HistoryFlow(this.database, new String[]{"SearchHistoryEntity"}, new SearchHistoryQuery(this, pool2));
    }
}
