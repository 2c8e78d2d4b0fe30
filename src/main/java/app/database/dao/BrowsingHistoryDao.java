/*
 * Writes and prunes the browsing history table through shared Room statements tied to one
 * database. insert runs the variant 0 insert adapter inside a transaction. deleteOlderThan binds a
 * cutoff into the variant 1 delete query and runs it in its own transaction. Both methods first
 * assert that no suspending transaction is active.
 */
package app.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import tw.com.norsatix.norsatix.database.NorsaTixDatabase;

public final class BrowsingHistoryDao {

    public final NorsaTixDatabase database;

    public final EntityInsertAdapter insertAdapter;

    /**
     * Variant 0 of the delete query, which empties the whole table and takes no parameters.
     */
    public final EntityDeleteQuery deleteAllQuery;

    public final EntityDeleteQuery deleteOlderQuery;

    public BrowsingHistoryDao(NorsaTixDatabase norsaTixDatabase) {
        this.database = norsaTixDatabase;
        this.insertAdapter = new EntityInsertAdapter(norsaTixDatabase, 0);
        this.deleteAllQuery = new EntityDeleteQuery(norsaTixDatabase, 0);
        this.deleteOlderQuery = new EntityDeleteQuery(norsaTixDatabase, 1);
    }

    /**
     * Stores the entry, replacing a stored row with the same id and type.
     */
    public final void insert(BrowsingHistoryEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Drops the entries whose createTime is below the given time.
     */
    public final void deleteOlderThan(long createTime) {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to Room even if beginning the transaction throws. The comparison is strict:
        // a cutoff of 1000 removes a row at 999 and keeps one at 1000.
        SupportSQLiteStatement statement = deleteOlderQuery.acquire();
        statement.bindLong(1, createTime);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteOlderQuery.release(statement);
        }
    }
}
