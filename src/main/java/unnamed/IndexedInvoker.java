/*
 * Event that passes its stored index to onRepeatModeChanged on each listener; the constructor
 * keeps only the index and ignores its other arguments.
 */
package unnamed;

public final class IndexedInvoker implements EventDispatcher.Event {
   public final int index;

   public IndexedInvoker(PlayerListener.EventTime eventTime, int index, Player.PositionInfo firstPosition, Player.PositionInfo secondPosition) {
      this.index = index;
   }

   @Override
   public final void invoke(Object listener) {
      ((PlayerListener)listener).getClass();
      ((PlayerListener)listener).onRepeatModeChanged(this.index);
   }
}
