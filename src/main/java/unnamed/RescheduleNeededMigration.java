/*
 * A migration that records that work must be rescheduled. When endVersion is at least 10, it
 * writes the reschedule_needed key with value 1 through the database. Otherwise it stores true
 * under that key in the app-private androidx.work.util.preferences SharedPreferences.
 */
package unnamed;

import android.content.Context;

public final class RescheduleNeededMigration extends Migration {

    public final Context context;

    public RescheduleNeededMigration(Context context, int startVersion, int endVersion) {
        super(startVersion, endVersion);
        this.context = context;
    }

    @Override
    public final void migrate(SupportDatabase db) {
        db.getClass();
        // A migration ending at version 9 writes to SharedPreferences, while one ending at 10 or
        // later writes to the database.
        if (endVersion >= 10) {
            db.execWithArgs(new Object[]{"reschedule_needed", 1});
        } else {
            context.getSharedPreferences("androidx.work.util.preferences", Context.MODE_PRIVATE).edit()
                    .putBoolean("reschedule_needed", true).apply();
        }
    }
}
