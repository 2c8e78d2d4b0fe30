/*
 * Runs one of three database operations on stored payment records, chosen by the type fixed at
 * construction: load all rows, insert one row, or delete all rows. Each branch fetches the payment
 * DAO holder from the app database, asserts that it is not inside a suspending transaction, and
 * wraps its result in Success. Cursors, queries and shared statements are released in finally
 * blocks, so a failed read or write still hands them back.
 */
package payment;

import android.database.Cursor;

import kotlin.Unit;

import app.util2.ViewUtils;

import app.fetch.AwaitContinuation;
import app.fetch.RequestExecutor;
import tw.com.norsatix.norsatix.base.UseCase.NoParams;
import tw.com.norsatix.norsatix.base.Either.Success;

import app.dispatch.MultiTypeHandler;

import payment3.PaymentDaoHolder;
import payment3.PaymentRecord;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import support.DimensionUtils;

import tw.com.norsatix.norsatix.database.NorsaTixDatabase;

import java.util.ArrayList;
import java.util.TreeMap;

public final class PaymentRecordTask extends RequestExecutor {
  // Selects the operation: 0 loads all records, 1 stores one record, any other value deletes all records.
  public final int type;

  /**
   * The constructor builds this with argument 4 for every type value.
   */
  public final MultiTypeHandler holder;

  /**
   * type also drives perform, where only 0 and 1 have their own branch; every other value runs the
   * delete.
   */
  public PaymentRecordTask(final int i) {
    this.type = i;
    switch (this.type) {
      case 1: {
        final MultiTypeHandler holder2 = new MultiTypeHandler(4);
        this.holder = holder2;
        break;
      }
      case 2: {
        final MultiTypeHandler holder3 = new MultiTypeHandler(4);
        this.holder = holder3;
        break;
      }
      default: {
        final MultiTypeHandler holder4 = new MultiTypeHandler(4);
        this.holder = holder4;
        break;
      }
    }
  }

  @Override
  public final Object perform(final Object o, final kotlin.coroutines.Continuation continuation) {
    switch (this.type) {
      case 0: {
        final NoParams request = (NoParams)o;
        final Object state = this.holder.getTarget();
        final PaymentDaoHolder paymentDaoHolder = NorsaTixDatabase.provider.getDatabase().getPaymentDaoHolder();
        paymentDaoHolder.getClass();
        final TreeMap pool = RoomSQLiteQuery.queryPool;
        // The query has no bind arguments, so it is taken from Room's query pool with a count of 0
        // and must be released after use.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from PaymentRecordEntity", 0);
        final NorsaTixDatabase database = paymentDaoHolder.database;
        database.assertNotSuspendingTransaction();
        // The finally block closes this cursor and releases the query, even if a column lookup or
        // row read throws.
        final Cursor cursor = ViewUtils.queryCursorCopy(database, query, false);
        final ArrayList list;
        try {
          // Throws if any of the four expected columns is missing, before any row is read.
          final int paymentIdIndex = DimensionUtils.getColumnIndexOrThrow(cursor, "paymentId");
          final int currencyIndex = DimensionUtils.getColumnIndexOrThrow(cursor, "currency");
          final int valueIndex = DimensionUtils.getColumnIndexOrThrow(cursor, "value");
          final int timestampIndex = DimensionUtils.getColumnIndexOrThrow(cursor, "timestamp");
          final int count = cursor.getCount();
          // The list is pre-sized to the row count, so an empty table yields an empty list wrapped
          // in Success.
          list = new ArrayList<>(count);
          while (cursor.moveToNext()) {
            final String paymentId = cursor.getString(paymentIdIndex);
            final String currency = cursor.getString(currencyIndex);
            final double value = cursor.getDouble(valueIndex);
            final long timestamp = cursor.getLong(timestampIndex);
            list.add(new PaymentRecord(paymentId, currency, value, timestamp));
          }
        }
        finally {
          cursor.close();
          query.release();
        }
        return new Success(list);
      }
      case 1: {
        final PaymentRecordInput paymentRecordInput = (PaymentRecordInput)o;
        final String paymentId = paymentRecordInput.paymentId;
        final String currency = paymentRecordInput.currency;
        final double value = paymentRecordInput.value;
        // The timestamp comes from the clock at insert time; the caller does not supply it.
        final long currentTimeMillis = System.currentTimeMillis();
        final PaymentRecord paymentRecord = new PaymentRecord(paymentId, currency, value, currentTimeMillis);
        this.holder.getClass();
        final PaymentDaoHolder paymentDaoHolder = NorsaTixDatabase.provider.getDatabase().getPaymentDaoHolder();
        paymentDaoHolder.getClass();
        final NorsaTixDatabase database = paymentDaoHolder.database;
        database.assertNotSuspendingTransaction();
        // Inside the transaction the insert commits only when setTransactionSuccessful is reached,
        // so if insert throws, endTransaction ends the transaction without committing.
        database.beginTransaction();
        try {
          paymentDaoHolder.firstDao.insert(paymentRecord);
          database.setTransactionSuccessful();
        }
        finally {
          database.endTransaction();
        }
        return new Success(Unit.INSTANCE);
      }
      default: {
        final NoParams request = (NoParams)o;
        final Object state = this.holder.getTarget();
        final PaymentDaoHolder paymentDaoHolder = NorsaTixDatabase.provider.getDatabase().getPaymentDaoHolder();
        final NorsaTixDatabase database = paymentDaoHolder.database;
        database.assertNotSuspendingTransaction();
        final SharedSQLiteStatement deleteStatement = paymentDaoHolder.secondDao;
        // The shared delete statement is acquired once per call and released in the outer finally,
        // so it is handed back even if the transaction fails.
        final SupportSQLiteStatement statement = deleteStatement.acquire();
        try {
          database.beginTransaction();
          try {
            // Removes every payment record, and the change commits only if the update completes
            // without throwing.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
          }
          finally {
            database.endTransaction();
          }
        }
        finally {
          deleteStatement.release(statement);
        }
        return new Success(Unit.INSTANCE);
      }
    }
  }
}
