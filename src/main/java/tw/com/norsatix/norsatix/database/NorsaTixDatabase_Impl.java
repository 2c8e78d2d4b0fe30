/*
 * Implements the abstract Room database for schema version 12. When Room first sets it up, it
 * calls createOpenHelper; the delegate built there creates, drops, validates and opens the schema,
 * and on each open it stores the connection and starts the invalidation tracker. The ten entity
 * table names appear in the tracker, dropAllTables, clearAllTables and NorsaTixDatabaseSchema, and
 * these must all be kept in step when a table changes. The five DAOs are reached through holder
 * fields filled in the constructor, and each getter casts its holder's value to the matching DAO
 * type.
 */
package tw.com.norsatix.norsatix.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jd.j_2;

import kd.DefaultLists;

import ki.DaoInitializer;

import app.database.dao.BrowsingHistoryDao;

import app.groupbuy4.GroupBuyProductDao;

import payment3.PaymentDaoHolder;

import app.searchhistory.SearchHistoryDao;

import app.kotlin.Intrinsics;

/**
 * Concrete database. Each DAO is built lazily on first access and then reused through its
 * j_2.
 */
public final class NorsaTixDatabase_Impl extends NorsaTixDatabase {

    /**
     * Each holder is final and set once in the constructor from a DaoInitializer index; the
     * matching getter casts its value.
     */
    public final j_2 groupBuyDaoHolder;

    public final j_2 paymentRecordDaoHolder;

    public final j_2 searchHistoryDaoHolder;

    public final j_2 browsingHistoryDaoHolder;

    public final j_2 trackingPaymentDaoHolder;

    public NorsaTixDatabase_Impl() {
        // The integer passed to each DaoInitializer must match the holder and the getter's cast.
        // For example, index 0 feeds searchHistoryDaoHolder, which searchHistoryDao casts to
        // SearchHistoryDao. Swapping indexes fails with a ClassCastException on first access.
        DaoInitializer daoInitializer = new DaoInitializer(this, 0);
        this.searchHistoryDaoHolder = new j_2(daoInitializer);
        DaoInitializer daoInitializer2 = new DaoInitializer(this, 1);
        this.browsingHistoryDaoHolder = new j_2(daoInitializer2);
        DaoInitializer daoInitializer3 = new DaoInitializer(this, 2);
        this.paymentRecordDaoHolder = new j_2(daoInitializer3);
        DaoInitializer daoInitializer4 = new DaoInitializer(this, 3);
        this.trackingPaymentDaoHolder = new j_2(daoInitializer4);
        DaoInitializer daoInitializer5 = new DaoInitializer(this, 4);
        this.groupBuyDaoHolder = new j_2(daoInitializer5);
    }

    @Override
    public final BrowsingHistoryDao browsingHistoryDao() {
        return (BrowsingHistoryDao) browsingHistoryDaoHolder.getValue();
    }

    /**
     * Lists every table whose changes observers are told about. The two empty maps mean there are
     * no shadow tables and no view-to-table links. A table left out here would not trigger
     * observer updates.
     */
    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        HashMap emptyMap = new HashMap(0);
        HashMap emptyMap2 = new HashMap(0);
        return new InvalidationTracker(this, emptyMap, emptyMap2, "SearchHistoryEntity", "BrowsingHistoryEntity", "PaymentRecordEntity", "TrackingPaymentEntity", "GroupBuyItemGroupPartEntity", "GroupBuyProductPartEntity", "GroupBuyProductOptionEntity", "GroupBuyProductBadgeEntity", "GroupBuyProductImageEntity", "GroupBuyProductCategoryEntity");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 12 passed to the delegate is the schema version, and it must match the version Room
        // is configured with. The two trailing strings are the schema identity hashes Room stores
        // and compares on open; they must change whenever the schema does.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                NorsaTixDatabaseSchema.createAllTables(db);
            }

            // Runs when Room falls back to destructive migration. All ten tables are dropped
            // first, then the callbacks are told, so a callback sees an empty schema.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `SearchHistoryEntity`");
                db.execSQL("DROP TABLE IF EXISTS `BrowsingHistoryEntity`");
                db.execSQL("DROP TABLE IF EXISTS `PaymentRecordEntity`");
                db.execSQL("DROP TABLE IF EXISTS `TrackingPaymentEntity`");
                db.execSQL("DROP TABLE IF EXISTS `GroupBuyItemGroupPartEntity`");
                db.execSQL("DROP TABLE IF EXISTS `GroupBuyProductPartEntity`");
                db.execSQL("DROP TABLE IF EXISTS `GroupBuyProductOptionEntity`");
                db.execSQL("DROP TABLE IF EXISTS `GroupBuyProductBadgeEntity`");
                db.execSQL("DROP TABLE IF EXISTS `GroupBuyProductImageEntity`");
                db.execSQL("DROP TABLE IF EXISTS `GroupBuyProductCategoryEntity`");
                // mCallbacks is null when the builder registered no callbacks, so each loop checks
                // it first.
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored before the tracker is set up, so the tracker and the
                // callbacks below work on this opened database.
                mDatabase = db;
                // SQLite turns foreign keys off by default for each connection, so they are
                // enabled again on every open.
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            // Runs just before migrations, dropping the triggers that keep any FTS tables in sync.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                try {
                    return NorsaTixDatabaseSchema.validateSchema(db);
                } catch (IOException e) {
                    // The delegate method cannot throw a checked exception, so an IOException from
                    // validation is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            }
        }, "8b4b15d5309ff2e2860d9b24af635c7b", "b5b54da2549875ef55d77667e45ec2fc");
        // The file name comes from the builder: "NorsaTixDatabase.db". Changing it opens a new,
        // empty database and leaves the old data in the old file.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(openCallback).build());
    }

    @Override
    public final void clearAllTables() {
        // Fails when called on the main thread, because the deletes below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Foreign key checks wait until commit, so the order of the DELETEs below does not
            // matter; for example, a parent row can be deleted before its child rows. By commit,
            // every table is empty.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            db.execSQL("DELETE FROM `SearchHistoryEntity`");
            db.execSQL("DELETE FROM `BrowsingHistoryEntity`");
            db.execSQL("DELETE FROM `PaymentRecordEntity`");
            db.execSQL("DELETE FROM `TrackingPaymentEntity`");
            db.execSQL("DELETE FROM `GroupBuyItemGroupPartEntity`");
            db.execSQL("DELETE FROM `GroupBuyProductPartEntity`");
            db.execSQL("DELETE FROM `GroupBuyProductOptionEntity`");
            db.execSQL("DELETE FROM `GroupBuyProductBadgeEntity`");
            db.execSQL("DELETE FROM `GroupBuyProductImageEntity`");
            db.execSQL("DELETE FROM `GroupBuyProductCategoryEntity`");
            // Without this call, endTransaction rolls back and every table keeps its rows.
            super.setTransactionSuccessful();
        } finally {
            // Runs in finally, so a failing DELETE still ends the transaction, which then rolls
            // back.
            super.endTransaction();
            // A full checkpoint moves write-ahead log content into the main file, and the result
            // cursor is closed at once.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so this step is skipped while an outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * No auto-migrations are declared, so this returns an empty list and only null-checks the spec
     * map.
     */
    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter("autoMigrationSpecs", autoMigrationSpecs);
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Room reads this map to learn the type converters each DAO needs. All five DAO classes map to
     * the same DefaultLists.INSTANCE value.
     */
    @Override
    protected final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(SearchHistoryDao.class, DefaultLists.INSTANCE);
        hashMap.put(BrowsingHistoryDao.class, DefaultLists.INSTANCE);
        hashMap.put(PaymentDaoHolder.class, DefaultLists.INSTANCE);
        hashMap.put(app.payment2.PaymentDaoHolder.class, DefaultLists.INSTANCE);
        hashMap.put(GroupBuyProductDao.class, DefaultLists.INSTANCE);
        return hashMap;
    }

    /**
     * The cast matches constructor index 4; a mismatched index throws ClassCastException on first
     * access.
     */
    @Override
    public final GroupBuyProductDao groupBuyDao() {
        return (GroupBuyProductDao) groupBuyDaoHolder.getValue();
    }

    /**
     * The cast matches constructor index 2, the paymentRecordDaoHolder.
     */
    @Override
    public final PaymentDaoHolder getPaymentDaoHolder() {
        return (PaymentDaoHolder) paymentRecordDaoHolder.getValue();
    }

    @Override
    public final SearchHistoryDao searchHistoryDao() {
        return (SearchHistoryDao) searchHistoryDaoHolder.getValue();
    }

    /**
     * This returns the app.payment2 type, not the payment3 PaymentDaoHolder; it is fed by
     * constructor index 3.
     */
    @Override
    public final app.payment2.PaymentDaoHolder trackingPaymentDao() {
        return (app.payment2.PaymentDaoHolder) trackingPaymentDaoHolder.getValue();
    }
}
