/*
 * A Room migration that adds a non-null integer stop_reason column to WorkSpec. Existing rows get
 * -256.
 */
package unnamed;

public final class StopReasonMigration extends Migration {
    public StopReasonMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportDatabase supportDatabase) {
        supportDatabase.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `stop_reason` INTEGER NOT NULL DEFAULT -256");
    }
}
