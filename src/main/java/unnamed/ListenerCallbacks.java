/*
 * Callbacks with two optional hooks, onEvent and onTick, that do nothing by default.
 */
package unnamed;

public interface ListenerCallbacks extends Callbacks {
   default void onEvent(LayoutPosition coordinates) {
   }

   default void onTick(long currentTime) {
   }
}
