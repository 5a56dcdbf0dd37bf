/*
 * Implements ConnectionState around a single active flag. currentState always returns null, and
 * toString builds "Empty{" plus "Active" or "New" and a closing brace via
 * MultiAdapter2.appendWithChar.
 */
package unnamed;

public final class EmptyState implements ConnectionState {
   public final boolean active;

   public EmptyState(boolean active) {
      this.active = active;
   }

   @Override
   public final StateSnapshot currentState() {
      return null;
   }

   @Override
   public final boolean isActive() {
      return this.active;
   }

   @Override
   public final String toString() {
      return MultiAdapter2.appendWithChar(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
   }
}
