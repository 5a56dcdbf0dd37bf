/*
 * Schema migration that adds a payload_encoding text column to the events table, holding null for
 * existing rows.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class AddPayloadEncodingMigration implements EventStoreSchema.Migration {
  @Override
  public final void migrate(SQLiteDatabase db) {
    db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
  }
}
