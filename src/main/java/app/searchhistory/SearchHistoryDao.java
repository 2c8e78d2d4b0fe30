package app.searchhistory;

import androidx.lifecycle.o0;

import groupbuy.HistoryFlow;

import app.payment.coroutines.QueryPool;
import app.payment.coroutines.SqlQuery;
import app.payment.coroutines.SqlStatementProvider;

import app.database.statement.SqlStatement;

import java.util.TreeMap;

import app.database.dao.EntityDeleteQuery;
import app.database.dao.EntityInsertAdapter;

import tw.com.norsatix.norsatix.database.NorsaTixDatabase;

/**
 * Reads and deletes SearchHistoryEntity rows through the shared database.
 */
public final class SearchHistoryDao {
    public final NorsaTixDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteQuery deleteAdapter;

    public SearchHistoryDao(NorsaTixDatabase norsaTixDatabase_Impl) {
        this.database = norsaTixDatabase_Impl;
        this.insertAdapter = new EntityInsertAdapter(norsaTixDatabase_Impl, this);
        this.deleteAdapter = new EntityDeleteQuery(norsaTixDatabase_Impl, 4);
    }

    /**
     * Deletes every row whose source equals i.
     */
    public final void deleteBySource(int i) {
        NorsaTixDatabase db = this.database;

        db.b();
        SqlStatementProvider deleteQuery = this.deleteAdapter;
        SqlStatement acquire = deleteQuery.createQuery();
        acquire.bindLong(1, i);

        try {
            db.c();
            try {
                acquire.executeUpdateDelete();
                db.p();
            } finally {
                db.l();
            }
        } finally {
            // The statement goes back to the delete adapter even when the update throws.
            deleteQuery.release(acquire);
        }
    }

    public final HistoryFlow getBySource(int i) {
        TreeMap pool = SqlQuery.queryPool;
        // Newest entries come first. The pooled query is released when the SearchHistoryQuery
        // holding it is finalized, not here.
        SqlQuery pool2 = QueryPool.acquire(1, "select * from SearchHistoryEntity where source = ? order by createTime desc");
        pool2.bindLong(1, i);

        return new HistoryFlow(new o0(this.database, new String[]{"SearchHistoryEntity"}, new SearchHistoryQuery(this, pool2), null, 4));
    }
}
