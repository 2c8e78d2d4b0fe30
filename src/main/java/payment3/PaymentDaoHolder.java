/*
 * Groups one NorsaTixDatabase with two data-access objects built on it, an insert adapter and a
 * delete query. All three are fixed when the holder is constructed.
 */
package payment3;

import app.database.dao.EntityDeleteQuery;
import app.database.dao.EntityInsertAdapter;

import tw.com.norsatix.norsatix.database.NorsaTixDatabase;

public final class PaymentDaoHolder {
    public final NorsaTixDatabase database;
    public final EntityInsertAdapter firstDao;
    public final EntityDeleteQuery secondDao;

    public PaymentDaoHolder(NorsaTixDatabase norsaTixDatabase) {
        this.database = norsaTixDatabase;
        this.firstDao = new EntityInsertAdapter(norsaTixDatabase, 7);
        this.secondDao = new EntityDeleteQuery(norsaTixDatabase, 3);
    }
}
