/*
 * Writes and deletes tracking-payment rows through one shared database object. Each method first
 * calls assertNotSuspendingTransaction, then wraps its single write in an explicit transaction
 * that is marked successful only after the write returns. The insert adapter and the delete query
 * are built once in the constructor and reused on every call.
 */
package app.payment2;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.dao.EntityDeleteQuery;
import app.database.dao.EntityInsertAdapter;

import tw.com.norsatix.norsatix.database.NorsaTixDatabase;

public final class PaymentDaoHolder {
    public final NorsaTixDatabase database;
    public final EntityInsertAdapter paymentDao;
    public final EntityDeleteQuery trackingDao;

    public PaymentDaoHolder(NorsaTixDatabase database) {
        this.database = database;
        this.paymentDao = new EntityInsertAdapter(database, 9);
        this.trackingDao = new EntityDeleteQuery(database, 5);
    }

    /**
     * Stores the payment, replacing a stored row with the same paymentId.
     */
    public final void addPayment(TrackingPaymentEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            paymentDao.insert(entity);
            // Reached only if insert returns normally, so an exception skips this and
            // endTransaction ends the transaction without committing the insert.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes the stored payment with this paymentId.
     */
    public final void deletePayment(String paymentId) {
        database.assertNotSuspendingTransaction();
        // The acquired statement must go back through release in the outer finally, even when the
        // delete throws.
        SupportSQLiteStatement statement = trackingDao.acquire();
        // SQLite parameter indexes start at 1, so this binds the first placeholder.
        statement.bindString(1, paymentId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            trackingDao.release(statement);
        }
    }
}
