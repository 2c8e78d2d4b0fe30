package ki;

import app.database.dao.BrowsingHistoryDao;
import app.groupbuy4.GroupBuyProductDao;
import app.payment2.PaymentDaoHolder;
import app.searchhistory.SearchHistoryDao;

import kotlin.jvm.functions.Function0;

import tw.com.norsatix.norsatix.database.NorsaTixDatabase_Impl;

/**
 * Builds one DAO of the database on first access. The kind picks the DAO: 0 search history,
 * 1 browsing history, 2 payment records, 3 tracking payments, 4 group-buy products.
 */
public final class DaoInitializer implements Function0 {
    public final NorsaTixDatabase_Impl database;
    public final int kind;

    public DaoInitializer(NorsaTixDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new SearchHistoryDao(this.database);
            case 1:
                return new BrowsingHistoryDao(this.database);
            case 2:
                return new payment3.PaymentDaoHolder(this.database);
            case 3:
                return new PaymentDaoHolder(this.database);
            default:
                return new GroupBuyProductDao(this.database);
        }
    }
}
