/*
 * Callable that runs the bound search-history query and turns each cursor row into a
 * SearchHistoryEntity, keeping the query's order. The only constructor sets kind to 0, so call
 * always takes the query branch and finalize always releases the RoomSQLiteQuery. argument holds
 * the DAO, whose database the cursor is read from, and owner holds the bound query. The query can
 * run many times, because it is released only when this object is finalized.
 */
package app.searchhistory;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.util2.ViewUtils;

import app.dimens.DimensionUtils;

public final class SearchHistoryQuery implements Callable {
    // Selects which task call() runs.
    public final int kind;
    /**
     * Holds the SearchHistoryDao when kind is 0.
     */
    public final Object argument;
    /**
     * Holds the bound RoomSQLiteQuery when kind is 0.
     */
    public final Object owner;

    public SearchHistoryQuery(SearchHistoryDao homeDao, RoomSQLiteQuery homeQuery) {
        this.kind = 0;
        this.argument = homeDao;
        this.owner = homeQuery;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        switch (this.kind) {
            case 0:
                // A fresh cursor opens on every call and is closed in the finally below, even when
                // mapping a row throws.
                Cursor query = ViewUtils.queryCursorCopy(((SearchHistoryDao) this.argument).database, (RoomSQLiteQuery) this.owner, false);
                try {
                    // Column positions are found by name once, before the loop, so the order of
                    // columns from select * does not matter.
                    int columnIndexOfCachedColumn = DimensionUtils.columnIndex(query, "keyword");
                    int columnIndexOfCachedColumn2 = DimensionUtils.columnIndex(query, "createTime");
                    int columnIndexOfCachedColumn3 = DimensionUtils.columnIndex(query, "source");
                    int columnIndexOfCachedColumn4 = DimensionUtils.columnIndex(query, "ctaUrl");
                    // The list is sized from the row count, so it does not have to grow while
                    // filling.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string = query.getString(columnIndexOfCachedColumn);
                        long j = query.getLong(columnIndexOfCachedColumn2);
                        int i = query.getInt(columnIndexOfCachedColumn3);
                        // The stored int is turned back into a source by looking it up in
                        // AnalyticsSource.sources.
                        AnalyticsSource from = (AnalyticsSource) AnalyticsSource.sources.get(i);
                        String string2 = query.getString(columnIndexOfCachedColumn4);
                        arrayList.add(new SearchHistoryEntity(string, j, from, string2));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            default:
                // Not reachable through the shown constructor, which always sets kind to 0.
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.lang.Object
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                ((RoomSQLiteQuery) this.owner).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
