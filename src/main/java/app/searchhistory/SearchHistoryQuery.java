package app.searchhistory;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.measurement.AnalyticsBridge;
import app.measurement.AnalyticsRequest;
import app.measurement.AnalyticsStore;
import app.measurement.CharTypes;
import app.measurement.ConsentType;
import app.measurement.MeasurementSession;
import app.measurement.ParcelableBundle;

import app.util2.ViewUtils;

import app.dimens.DimensionUtils;

import x6.b0_2;

/**
 * One Callable that serves several tasks chosen by kind. The types of argument and owner change
 * with kind, so each case casts them back to what its constructor stored.
 */
public final class SearchHistoryQuery implements Callable {
    // Selects which task call() runs.
    public final int kind;
    public final Object argument;
    public final Object owner;

    /**
     * Kind 1 expects a String argument and kind 2 an AnalyticsRequest; any other kind runs the
     * consent-checked default branch.
     */
    public SearchHistoryQuery(MeasurementSession measurementSession, Object obj, int i) {
        this.kind = i;
        this.argument = obj;
        this.owner = measurementSession;
    }

    /**
     * Kind 3 has no case of its own and runs the default branch.
     */
    public SearchHistoryQuery(AnalyticsBridge analyticsBridge, AnalyticsRequest homeParams) {
        this.kind = 3;
        this.argument = homeParams;
        Objects.requireNonNull(analyticsBridge);
        this.owner = analyticsBridge;
    }

    /**
     * For kind 0 the roles swap: argument is the DAO and owner is the pooled query.
     */
    public SearchHistoryQuery(SearchHistoryDao homeDao, RoomSQLiteQuery homeQuery) {
        this.kind = 0;
        this.argument = homeDao;
        this.owner = homeQuery;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        switch (this.kind) {
            case 0:
                // The cursor is closed in the finally block even when reading a row throws.
                Cursor query = ViewUtils.queryCursorCopy(((SearchHistoryDao) this.argument).database, (RoomSQLiteQuery) this.owner, false);
                try {
                    int columnIndexOfCachedColumn = DimensionUtils.columnIndex(query, "keyword");
                    int columnIndexOfCachedColumn2 = DimensionUtils.columnIndex(query, "createTime");
                    int columnIndexOfCachedColumn3 = DimensionUtils.columnIndex(query, "source");
                    int columnIndexOfCachedColumn4 = DimensionUtils.columnIndex(query, "ctaUrl");
                    // Sized to the row count so the list does not grow while rows are copied.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string = query.getString(columnIndexOfCachedColumn);
                        long j = query.getLong(columnIndexOfCachedColumn2);
                        int i = query.getInt(columnIndexOfCachedColumn3);
                        // The stored source int is looked up in AnalyticsSource.sources; rows must
                        // hold a value that lookup accepts.
                        AnalyticsSource from = (AnalyticsSource) AnalyticsSource.sources.get(i);
                        String string2 = query.getString(columnIndexOfCachedColumn4);
                        arrayList.add(new SearchHistoryEntity(string, j, from, string2));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            case 1:
                ((MeasurementSession) this.owner).backend.ensureReady();
                AnalyticsStore openDbInstance = ((MeasurementSession) this.owner).backend.store;
                AnalyticsBridge.ensureInitialized(openDbInstance);
                return openDbInstance.lookup((String) this.argument);
            case 2:
                ((MeasurementSession) this.owner).backend.ensureReady();
                Object argument = this.argument;
                return new ParcelableBundle(((MeasurementSession) this.owner).backend.resolveInstance(((AnalyticsRequest) argument).appId));
            default:
                b0_2.g(((AnalyticsRequest) this.argument).appId);
                CharTypes allConsents = ((AnalyticsBridge) this.owner).consentFor(((AnalyticsRequest) this.argument).appId);

                // The instance id is built only when both the stored consent and the consent
                // derived from samplePercent grant analytics storage. Otherwise a warning is
                // logged and null is returned.
                if (allConsents.isGranted(ConsentType.ANALYTICS_STORAGE) && CharTypes.withPercent(100, ((AnalyticsRequest) this.argument).samplePercent).isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    return ((AnalyticsBridge) this.owner).buildInstance((AnalyticsRequest) this.argument).getAppInstanceId();
                }

                ((AnalyticsBridge) this.owner).getLogger().consentLog.warn("Analytics storage consent denied. Returning null app instance id");
                return null;
        }
    }

    @Override // java.lang.Object
    public void finalize() throws Throwable {
        switch (this.kind) {
            // Only kind 0 owns a pooled query, and it is released here. That path skips
            // super.finalize().
            case 0:
                ((RoomSQLiteQuery) this.owner).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
