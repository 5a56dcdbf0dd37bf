/*
 * Adds or removes a qe6 callback in the je6 host's CopyOnWriteArrayList as lifecycle events
 * arrive, and runs the host's Runnable after each add or remove. The event given by
 * Lifecycle.Event.Companion.c(targetState) adds the callback and the one given by
 * Companion.a(targetState) removes it. ON_DESTROY hands the callback to host.a(callback).
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleCallbackObserver implements androidx.lifecycle.k {
   public final je6 registry;
   public final Lifecycle.State targetState;
   public final qe6 observer;

   public LifecycleCallbackObserver(je6 registry, Lifecycle.State targetState, qe6 observer) {
      this.registry = registry;
      this.targetState = targetState;
      this.observer = observer;
   }

   @Override
   public final void s(ns5 source, Lifecycle.Event event) {
      je6 host = this.registry;
      host.getClass();
      Runnable runnable = host.a;
      CopyOnWriteArrayList<qe6> observers = host.b;
      Lifecycle.Event.Companion.getClass();
      Lifecycle.Event exactUpTo = Lifecycle.Event.Companion.c(this.targetState);
      qe6 callback = this.observer;
      if (event == exactUpTo) {
         observers.add(callback);
         runnable.run();
      } else if (event == Lifecycle.Event.ON_DESTROY) {
         host.a(callback);
      } else {
         if (event == Lifecycle.Event.Companion.a(this.targetState)) {
            observers.remove(callback);
            runnable.run();
         }
      }

   }
}
