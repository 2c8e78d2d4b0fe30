package tw.com.norsatix.norsatix.database;

import app.compat.TaggedHolder;

import android.content.Context;

import app.payment.coroutines.DatabaseConfiguration;
import app.payment.coroutines.InvalidationTracker;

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

import m2.SupportOpenHelper;

import n2.FrameworkOpenHelper;

import app.groupbuy4.GroupBuyProductDao;

import payment3.TrackingDao;

import app.searchhistory.SearchHistoryDao;

import app.payment2.PaymentDaoHolder;

import app.kotlin.Intrinsics;

import app.dispatch.MultiTypeHandler;

/**
 * Concrete database. Each DAO is built lazily on first access and then reused through its
 * j_2.
 */
public final class NorsaTixDatabase_Impl extends NorsaTixDatabase {

    public final j_2 wishlistDaoHolder;

    public final j_2 trackingDaoHolder;

    public final j_2 paymentDaoHolder;

    public final j_2 historyDaoHolder;

    public final j_2 groupBuyDaoHolder;

    public NorsaTixDatabase_Impl() {
        // The integer passed to each DaoInitializer must match the holder and the getter's cast.
        // For example, index 0 feeds paymentDaoHolder, which getPaymentDao casts to
        // SearchHistoryDao. Swapping indexes fails with a ClassCastException on first access.
        DaoInitializer daoInitializer = new DaoInitializer(this, 0);
        this.paymentDaoHolder = new j_2(daoInitializer);
        DaoInitializer daoInitializer2 = new DaoInitializer(this, 1);
        this.historyDaoHolder = new j_2(daoInitializer2);
        DaoInitializer daoInitializer3 = new DaoInitializer(this, 2);
        this.trackingDaoHolder = new j_2(daoInitializer3);
        DaoInitializer daoInitializer4 = new DaoInitializer(this, 3);
        this.groupBuyDaoHolder = new j_2(daoInitializer4);
        DaoInitializer daoInitializer5 = new DaoInitializer(this, 4);
        this.wishlistDaoHolder = new j_2(daoInitializer5);
    }

    @Override
    public final BrowsingHistoryDao getPrimaryDao() {
        return (BrowsingHistoryDao) historyDaoHolder.getValue();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps start empty.
        HashMap emptyMap = new HashMap(0);
        HashMap emptyMap2 = new HashMap(0);
        // Only the tables listed here are tracked. A new entity table left out of this list raises
        // no invalidation for its observers.
        return new InvalidationTracker(this, emptyMap, emptyMap2, "SearchHistoryEntity", "BrowsingHistoryEntity", "PaymentRecordEntity", "TrackingPaymentEntity", "GroupBuyItemGroupPartEntity", "GroupBuyProductPartEntity", "GroupBuyProductOptionEntity", "GroupBuyProductBadgeEntity", "GroupBuyProductImageEntity", "GroupBuyProductCategoryEntity");
    }

    @Override
    public final SupportOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        TaggedHolder taggedHolder = new TaggedHolder(configuration, new MultiTypeHandler(21, this));
        Context context = configuration.context;
        // This is the on-device file name. Changing it opens a new, empty database and leaves the
        // old data in the old file.
        return new FrameworkOpenHelper(context, "NorsaTixDatabase.db", taggedHolder);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter("autoMigrationSpecs", autoMigrationSpecs);
        // Returns a new empty list on every call, so no auto-migrations are applied.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO class maps to an empty list, so none of them requires a type converter.
        HashMap hashMap = new HashMap();
        hashMap.put(SearchHistoryDao.class, DefaultLists.INSTANCE);
        hashMap.put(BrowsingHistoryDao.class, DefaultLists.INSTANCE);
        hashMap.put(TrackingDao.class, DefaultLists.INSTANCE);
        hashMap.put(PaymentDaoHolder.class, DefaultLists.INSTANCE);
        hashMap.put(GroupBuyProductDao.class, DefaultLists.INSTANCE);
        return hashMap;
    }

    @Override
    public final GroupBuyProductDao getWishlistDao() {
        return (GroupBuyProductDao) wishlistDaoHolder.getValue();
    }

    @Override
    public final TrackingDao getTrackingDao() {
        return (TrackingDao) trackingDaoHolder.getValue();
    }

    @Override
    public final SearchHistoryDao getPaymentDao() {
        return (SearchHistoryDao) paymentDaoHolder.getValue();
    }

    @Override
    public final PaymentDaoHolder getGroupBuyDao() {
        return (PaymentDaoHolder) groupBuyDaoHolder.getValue();
    }
}
