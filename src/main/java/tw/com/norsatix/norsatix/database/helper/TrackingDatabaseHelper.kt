/*
 * Stores unsent tracking records in a plain SQLite file through SQLiteOpenHelper, with no Room
 * layer: the save methods upsert one row each, the list methods read every row back into entities,
 * and the clear methods delete one row by key. Entrance rows are keyed by send_id and payment rows
 * by payment_id, so saving the same key twice replaces the earlier row. One shared instance is
 * built lazily from the application context.
 */
package tw.com.norsatix.norsatix.database.helper

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.data.entity.database.ServerSideTrackingEntranceEntity
import tw.com.norsatix.norsatix.data.entity.database.TrackingPaymentEntity

/**
 * Keeps the tracking events that could not be sent yet: entrance events by send id and
 * purchases by payment id, so they can be sent again later.
 */
class TrackingDatabaseHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * SQLiteOpenHelper calls onCreate only when the file does not exist yet, so a change to these
     * statements does not reach a device that already holds version 1.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE_ENTRANCE (send_id TEXT PRIMARY KEY NOT NULL, query_string TEXT, " +
                "from_web_send_id TEXT, from_web_device_id TEXT, device_id TEXT NOT NULL, user_id TEXT, " +
                "send_at INTEGER NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE $TABLE_PAYMENT (payment_id TEXT PRIMARY KEY NOT NULL, utm_url TEXT NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun saveEntranceEntity(entity: ServerSideTrackingEntranceEntity) {
        val values = ContentValues().apply {
            put("send_id", entity.sendId)
            put("query_string", entity.queryString)
            put("from_web_send_id", entity.fromWebSendId)
            put("from_web_device_id", entity.fromWebDeviceId)
            put("device_id", entity.deviceId)
            put("user_id", entity.userId)
            put("send_at", entity.sendAt)
        }
        // CONFLICT_REPLACE makes a second save with the same send_id delete the old row and insert
        // the new values, so a null field in the new entity replaces an earlier non-null one.
        writableDatabase.insertWithOnConflict(TABLE_ENTRANCE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun entranceEntities(): List<ServerSideTrackingEntranceEntity> {
        val list = ArrayList<ServerSideTrackingEntranceEntity>()
        // Rows come back oldest send_at first. The projection order sets cursor indices 0 to 6,
        // which feed the constructor by position, so reordering the projection or the constructor
        // moves values into other fields; use closes the cursor even if building an entity throws.
        readableDatabase.query(
            TABLE_ENTRANCE,
            arrayOf("query_string", "from_web_send_id", "from_web_device_id", "send_id", "device_id", "user_id", "send_at"),
            null, null, null, null, "send_at"
        ).use { cursor ->
            while (cursor.moveToNext()) {
                list.add(
                    ServerSideTrackingEntranceEntity(
                        cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        cursor.getLong(6)
                    )
                )
            }
        }
        return list
    }

    fun clearSendRecord(sendId: String) {
        writableDatabase.delete(TABLE_ENTRANCE, "send_id = ?", arrayOf(sendId))
    }

    fun savePayment(entity: TrackingPaymentEntity) {
        val values = ContentValues().apply {
            put("payment_id", entity.paymentId)
            put("utm_url", entity.utmUrl)
        }
        writableDatabase.insertWithOnConflict(TABLE_PAYMENT, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun paymentEntities(): List<TrackingPaymentEntity> {
        val list = ArrayList<TrackingPaymentEntity>()
        // With no ORDER BY, rows come back in whatever order SQLite scans them.
        readableDatabase.query(TABLE_PAYMENT, arrayOf("payment_id", "utm_url"), null, null, null, null, null)
            .use { cursor ->
                while (cursor.moveToNext()) {
                    list.add(TrackingPaymentEntity(cursor.getString(0), cursor.getString(1)))
                }
            }
        return list
    }

    fun clearPayment(paymentId: String) {
        writableDatabase.delete(TABLE_PAYMENT, "payment_id = ?", arrayOf(paymentId))
    }

    companion object {
        private const val DATABASE_NAME = "tracking.db"
        private const val DATABASE_VERSION = 1
        private const val TABLE_ENTRANCE = "server_side_tracking_entrance"
        private const val TABLE_PAYMENT = "tracking_payment"

        /**
         * lazy builds the helper on first access and, in Kotlin's default synchronized mode, only
         * once across threads; the file itself opens on the first writableDatabase or
         * readableDatabase call.
         */
        @JvmStatic
        val instance: TrackingDatabaseHelper by lazy { TrackingDatabaseHelper(NorsaTixApp.getAppContext()) }
    }
}
