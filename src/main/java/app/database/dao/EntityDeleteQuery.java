/*
 * Supplies one of six fixed delete statements to Room's shared statement cache, chosen by the
 * variant given at construction. Any variant other than 0 to 4 falls through to the
 * TrackingPaymentEntity delete by paymentId.
 */
package app.database.dao;

import androidx.room.SharedSQLiteStatement;

import tw.com.norsatix.norsatix.database.NorsaTixDatabase;

public final class EntityDeleteQuery extends SharedSQLiteStatement {

    // Selects which delete statement this query runs.
    public final int variant;

    public EntityDeleteQuery(NorsaTixDatabase norsaTixDatabase, int i) {
        super(norsaTixDatabase);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "delete from BrowsingHistoryEntity";
            case 1:
                return "delete from BrowsingHistoryEntity where createTime < ?";
            case 2:
                return "delete from GroupBuyItemGroupPartEntity";
            case 3:
                return "delete from PaymentRecordEntity";
            case 4:
                // EntityInsertAdapter variant 8 stores source as an enum ordinal, so this
                // parameter has to be bound as that same integer for rows to match.
                return "delete from SearchHistoryEntity where source = ? ";
            default:
                return "delete from TrackingPaymentEntity where paymentId = ?";
        }
    }
}
