/*
 * Callback that receives the class handle being resolved. NoOp is a shared instance that ignores
 * every event.
 */
package unnamed;

public interface EventListener2 {
   void onEvent(JavaClassHandle classBeingResolved);

   final class NoOp implements EventListener2 {
      public static final EventListener2.NoOp INSTANCE = new EventListener2.NoOp();

      @Override
      public final void onEvent(JavaClassHandle classBeingResolved) {
      }
   }
}
