/*
 * A Lifecycle that stays resumed. It always reports RESUMED, and an observer added to it at once
 * receives create, start and resume, each with a shared owner whose lifecycle is this singleton.
 * Removing an observer does nothing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class GlobalLifecycle extends Lifecycle {
   public static final GlobalLifecycle INSTANCE;
   public static final ActionRunner2 lifecycleOwner;

   static {
      GlobalLifecycle lifecycle = new GlobalLifecycle();
      INSTANCE = lifecycle;
      lifecycleOwner = new ActionRunner2() {
         @Override
         public final Lifecycle getLifecycle() {
            return GlobalLifecycle.INSTANCE;
         }
      };
   }

   @Override
   public void a(LifecycleListener observer) {
      // Only LifecycleCallbacks observers are accepted; any other observer is passed to
      // ErrorHelper.failFor with an error message.
      if(observer instanceof LifecycleCallbacks) {
         LifecycleCallbacks callbacks = (LifecycleCallbacks)observer;
         ActionRunner2 owner = lifecycleOwner;
         callbacks.onCreate(owner);
         callbacks.onStart(owner);
         callbacks.onResume(owner);
      } else {
         ErrorHelper.failFor(observer, " must implement androidx.lifecycle.DefaultLifecycleObserver.");
      }
   }

   @Override
   public State b() {
      return State.RESUMED;
   }

   @Override
   public void c(LifecycleListener observer) {
   }

   @Override
   public String toString() {
      return "coil.request.GlobalLifecycle";
   }
}
