package ki;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One schema step of the database, from startVersion to endVersion; kind tells the steps apart.
 * The schema changes of the steps before version 12 are not part of this tree, so a step refuses
 * to run rather than leave a half-changed schema behind.
 */
public final class DatabaseMigration extends Migration {
    public final int kind;

    public DatabaseMigration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        throw new IllegalStateException("No schema change known for version " + startVersion + " to " + endVersion);
    }
}
