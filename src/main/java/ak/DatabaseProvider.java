package ak;

import androidx.room.Room;

import tw.com.norsatix.norsatix.database.NorsaTixDatabase;

/**
 * Builds the app's database the first time it is asked for and hands back the same instance
 * afterwards. The kind passed in by NorsaTixDatabase (12) selects this database job.
 */
public final class DatabaseProvider {
    public final int kind;
    private NorsaTixDatabase database;

    public DatabaseProvider(int kind) {
        this.kind = kind;
    }

    public final synchronized NorsaTixDatabase getDatabase() {
        if (this.database == null) {
            this.database = Room.databaseBuilder(NorsaTixDatabase.application, NorsaTixDatabase.class, "NorsaTixDatabase.db")
                    .addMigrations(NorsaTixDatabase.MIGRATION_1_2, NorsaTixDatabase.MIGRATION_2_3, NorsaTixDatabase.MIGRATION_3_4,
                            NorsaTixDatabase.MIGRATION_4_5, NorsaTixDatabase.MIGRATION_5_6, NorsaTixDatabase.MIGRATION_6_7,
                            NorsaTixDatabase.MIGRATION_7_8, NorsaTixDatabase.MIGRATION_8_9, NorsaTixDatabase.MIGRATION_9_10,
                            NorsaTixDatabase.MIGRATION_10_11, NorsaTixDatabase.MIGRATION_11_12)
                    .build();
        }
        return this.database;
    }
}
