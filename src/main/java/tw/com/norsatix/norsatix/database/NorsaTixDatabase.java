package tw.com.norsatix.norsatix.database;

import ak.DatabaseProvider;

import androidx.room.RoomDatabase;

import ki.DatabaseMigration;

import app.database.dao.BrowsingHistoryDao;

import app.groupbuy4.GroupBuyProductDao;

import payment3.PaymentDaoHolder;

import app.searchhistory.SearchHistoryDao;

import tw.com.norsatix.norsatix.NorsaTixApp;

/**
 * The app's Room database. The generated subclass supplies the open helper, the invalidation tracker
 * and the DAO accessors.
 */
public abstract class NorsaTixDatabase extends RoomDatabase {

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
     * The database that the provider builds on first use.
     */
    public static NorsaTixDatabase getInstance() {
        return provider.getDatabase();
    }

    public abstract BrowsingHistoryDao browsingHistoryDao();

    public abstract GroupBuyProductDao groupBuyDao();

    public abstract PaymentDaoHolder getPaymentDaoHolder();

    public abstract SearchHistoryDao searchHistoryDao();

    public abstract app.payment2.PaymentDaoHolder trackingPaymentDao();

}
