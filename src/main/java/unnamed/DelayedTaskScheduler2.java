/*
 * Keeps at most one pending delayed task per registry entry and posts it through the handler with
 * a 5,400,000 ms (90 minute) delay. Scheduling an entry again replaces its earlier callback and
 * removes that callback from the handler. Cancelling removes both the map entry and the posted
 * callback.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DelayedTaskScheduler2 {
   public final TextChangeGuard handler;
   public final TaskDispatcher dispatcher;
   public final Object lock = new Object();
   /**
    * Only the map updates are guarded by lock; the handler calls happen after the lock is
    * released.
    */
   public final LinkedHashMap pendingTasks = new LinkedHashMap<>();

   public DelayedTaskScheduler2(TextChangeGuard handler, TaskDispatcher dispatcher) {
      handler.getClass();
      this.handler = handler;
      this.dispatcher = dispatcher;
   }

   public final void cancel(RegistryEntry registryEntry) {
      registryEntry.getClass();
      Runnable runnable;
      synchronized (this.lock) {
         runnable = (Runnable)this.pendingTasks.remove(registryEntry);
      }

      if (runnable != null) {
         this.handler.removeCallback(runnable);
      }

   }

   public final void schedule(RegistryEntry registryEntry) {
      DispatchRunnable3 r = new DispatchRunnable3(2, this, registryEntry);
      Runnable previous;
      synchronized (this.lock) {
         previous = (Runnable)this.pendingTasks.put(registryEntry, r);
      }

      if (previous != null) {
         this.handler.removeCallback(previous);
      }

      this.handler.postDelayed(r, 5400000L);
   }
}
