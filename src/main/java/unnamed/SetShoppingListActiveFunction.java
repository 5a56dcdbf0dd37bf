/*
 * Marks one shopping list active by running a parameterized UPDATE on the connection passed in,
 * using the list id fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetShoppingListActiveFunction implements Function1 {
   public final int listId;

   public SetShoppingListActiveFunction(int listId) {
      this.listId = listId;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         int listId = this.listId;
         DatabaseConnection connection = (DatabaseConnection)input;
         connection.getClass();
         DbCursor statement = connection.prepareStatement("UPDATE SHOPPINGLISTS SET isActive = 1 WHERE id = ?");
         // The int id is widened to long for bindLong, whose placeholder indexes start at 1.
         long id = listId;
         try {
            statement.bindLong(1, id);
            statement.execute();
         } finally {
            // Closing in finally releases the statement even when binding or execution throws.
            statement.close();
         }
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Any failure, checked or not, is rethrown unchanged rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
