/*
 * Wraps a removed TrackedNode; toString renders it as Removed[payload].
 */
package unnamed;

public final class RemovedEvent {
   public final TrackedNode payload;

   public RemovedEvent(TrackedNode payload) {
      this.payload = payload;
   }

   @Override
   public final String toString() {
      return "Removed[" + this.payload + "]";
   }
}
