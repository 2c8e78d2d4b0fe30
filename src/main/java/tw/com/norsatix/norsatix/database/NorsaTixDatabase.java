package tw.com.norsatix.norsatix.database;

import ak.DatabaseProvider;

import android.database.Cursor;
import android.os.Looper;

import app.payment.coroutines.DatabaseConfiguration;
import app.payment.coroutines.DelegatingOpenHelper;
import app.payment.coroutines.InvalidationTracker;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kd.DefaultLists;
import kd.DefaultMaps;
import kotlin.collections.EmptySet;

import ki.DatabaseMigration;

import app.database.dao.BrowsingHistoryDao;

import m2.SupportOpenHelper;
import m2.SupportQuery;

import n2.SupportDatabase;

import app.groupbuy4.GroupBuyProductDao;

import payment3.TrackingDao;

import app.searchhistory.SearchHistoryDao;

import app.payment2.PaymentDaoHolder;

import tw.com.norsatix.norsatix.NorsaTixApp;

import app.kotlin.Intrinsics;

/**
 * Base database class. The subclass supplies the open helper, the invalidation tracker and the DAO
 * accessors.
 */
public abstract class NorsaTixDatabase {

    public static NorsaTixApp application;
    public static NorsaTixDatabase instance;
    public static final DatabaseProvider provider = new DatabaseProvider(12);

    /**
     * Keeps the application that the provider builds the database with; the app calls this once
     * at start.
     */
    public static void init(NorsaTixApp app) {
        application = app;
    }
    // Schema migrations between consecutive versions
    public static final DatabaseMigration MIGRATION_1_2 = new DatabaseMigration(1, 2, 2);
    public static final DatabaseMigration MIGRATION_2_3 = new DatabaseMigration(2, 3, 3);
    public static final DatabaseMigration MIGRATION_3_4 = new DatabaseMigration(3, 4, 4);
    public static final DatabaseMigration MIGRATION_4_5 = new DatabaseMigration(4, 5, 5);
    public static final DatabaseMigration MIGRATION_5_6 = new DatabaseMigration(5, 6, 6);
    public static final DatabaseMigration MIGRATION_6_7 = new DatabaseMigration(6, 7, 7);
    public static final DatabaseMigration MIGRATION_7_8 = new DatabaseMigration(7, 8, 8);
    public static final DatabaseMigration MIGRATION_8_9 = new DatabaseMigration(8, 9, 9);
    public static final DatabaseMigration MIGRATION_9_10 = new DatabaseMigration(9, 10, 10);
    public static final DatabaseMigration MIGRATION_10_11 = new DatabaseMigration(10, 11, 0);
    public static final DatabaseMigration MIGRATION_11_12 = new DatabaseMigration(11, 12, 1);
    /**
     * Volatile, so a reference written on one thread is seen by other threads without locking.
     */
    public volatile SupportDatabase database;
    public Executor queryExecutor;
    public SupportOpenHelper internalOpenHelper;
    public List autoMigrations;
    /**
     * This initializer calls the abstract createInvalidationTracker while the base class is still
     * being built. At that point the subclass constructor has not run, so the override must not
     * read the subclass's own fields.
     */
    public final InvalidationTracker invalidationTracker = createInvalidationTracker();

    public final LinkedHashMap autoMigrationMap = new LinkedHashMap();

    public final ReentrantReadWriteLock transactionLock = new ReentrantReadWriteLock();

    public final ThreadLocal transactionContext = new ThreadLocal();

    public final Map typeConverterMap;

    public final LinkedHashMap requiredTypeConverters;

    public NorsaTixDatabase() {
        // Single calls on this map go through the synchronized wrapper. Iterating over it still
        // requires holding the map's lock.
        Map synchronizedMap = Collections.synchronizedMap(new LinkedHashMap());
        Intrinsics.checkNotNullExpressionValue("synchronizedMap(mutableMapOf())", synchronizedMap);
        this.typeConverterMap = synchronizedMap;
        this.requiredTypeConverters = new LinkedHashMap();
    }

    // Follows the delegate chain until an open helper of the requested type is found
    public static Object unwrapOpenHelper(Class klass, SupportOpenHelper supportOpenHelper) {
        if (klass.isInstance(supportOpenHelper)) {
            return supportOpenHelper;
        }
        if (supportOpenHelper instanceof DelegatingOpenHelper) {
            return unwrapOpenHelper(klass, ((DelegatingOpenHelper) supportOpenHelper).getDelegate());
        }
        // Returns null when the chain ends at a helper that is neither the requested type nor a
        // delegating helper.
        return null;
    }

    /**
     * Throws whenever it is called on the Android main thread.
     */
    public final void checkNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public final void checkNotInTransaction() {
        // Throws only when this thread holds a transaction context but the writable database is
        // not in a transaction.
        if (!getOpenHelper().getWritableDatabase().inTransaction() && this.transactionContext.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }

    public final void close() {
        checkNotMainThread();
        checkNotMainThread();
        SupportDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        // Triggers are synced before the transaction begins, so changes inside it are seen by the
        // tracker.
        this.invalidationTracker.syncTriggers(writableDatabase);
        // Under write-ahead logging, a non-exclusive transaction lets readers keep reading while
        // the write is in progress.
        if (writableDatabase.isWriteAheadLoggingEnabled()) {
            writableDatabase.beginTransactionNonExclusive();
        } else {
            writableDatabase.beginTransaction();
        }
    }

    /**
     * By default there are no auto-migrations. The subclass may override this.
     */
    public List getAutoMigrations(Map autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter("autoMigrationSpecs", autoMigrationSpecs);
        return DefaultLists.INSTANCE;
    }

    /**
     * Throws if internalOpenHelper has not been assigned yet. It must be set before any database
     * access.
     */
    public final SupportOpenHelper getOpenHelper() {
        SupportOpenHelper supportOpenHelper = this.internalOpenHelper;
        if (supportOpenHelper != null) {
            return supportOpenHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("internalOpenHelper");
        throw null;
    }

    public Set getRequiredAutoMigrationSpecs() {
        return EmptySet.INSTANCE;
    }

    public Map getRequiredTypeConverters() {
        return DefaultMaps.INSTANCE;
    }

    public abstract BrowsingHistoryDao getPrimaryDao();

    public abstract GroupBuyProductDao getWishlistDao();

    public abstract TrackingDao getTrackingDao();

    public abstract SearchHistoryDao getPaymentDao();

    public abstract PaymentDaoHolder getGroupBuyDao();

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract SupportOpenHelper createOpenHelper(DatabaseConfiguration config);

    public final void refreshInvalidationAsync() {
        getOpenHelper().getWritableDatabase().endTransaction();
        // A refresh is scheduled only once the outermost transaction has ended. Nested
        // transactions do not trigger one.
        if (!getOpenHelper().getWritableDatabase().inTransaction()) {
            InvalidationTracker invalidationTracker = this.invalidationTracker;
            // compareAndSet queues at most one refresh until pendingRefresh is cleared again.
            if (invalidationTracker.pendingRefresh.compareAndSet(false, true)) {
                Executor executor = invalidationTracker.database.queryExecutor;
                // Throws if the query executor was never set.
                if (executor != null) {
                    executor.execute(invalidationTracker.refreshRunnable);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                    throw null;
                }
            }
        }
    }

    public final Cursor query(SupportQuery query) {
        // Both thread and transaction checks run before any query reaches the database.
        checkNotMainThread();
        checkNotInTransaction();
        return getOpenHelper().getWritableDatabase().query(query);
    }

    public final void endTransaction() {
        getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    }

}
