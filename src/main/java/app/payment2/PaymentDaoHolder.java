package app.payment2;

import app.database.dao.EntityDeleteQuery;
import app.database.dao.EntityInsertAdapter;

import tw.com.norsatix.norsatix.database.NorsaTixDatabase;

/**
 * Groups the payment insert adapter and the tracking delete query so both work against the one
 * database passed in.
 */
public final class PaymentDaoHolder {
    public final NorsaTixDatabase database;
    public final EntityInsertAdapter paymentDao;
    public final EntityDeleteQuery trackingDao;

    public PaymentDaoHolder(NorsaTixDatabase database) {
        this.database = database;
        this.paymentDao = new EntityInsertAdapter(database, 9);
        this.trackingDao = new EntityDeleteQuery(database, 5);
    }
}
