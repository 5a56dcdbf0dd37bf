/*
 * Writes WorkName rows for Room with INSERT OR IGNORE, so a row that breaks a constraint is
 * skipped instead of failing.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.work.impl.model.WorkName;

public final class WorkNameInsertion extends p83 {
   public WorkNameInsertion(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SqlStatement statement, Object entity) {
      WorkName workName = (WorkName)entity;
      // Parameters 1 and 2 follow the column list name, work_spec_id, and null fields are bound as
      // SQL NULL.
      String name = workName.a;
      if (name == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, name);
      }

      String workSpecId = workName.b;
      if (workSpecId == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, workSpecId);
      }

   }

   @Override
   public final String createQuery() {
      return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
   }
}
