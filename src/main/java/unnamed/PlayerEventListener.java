/*
 * On every events change, removes any pending messages with code 2 from the player's handler and
 * then sends an empty message with code 22.
 */
package unnamed;

public final class PlayerEventListener implements CallbackHolder3.Listener {
   public final androidx.media3.exoplayer.j player;

   public PlayerEventListener(androidx.media3.exoplayer.j p) {
      this.player = p;
   }

   @Override
   public final void onEventsChanged(PlayerUpdate update) {
      MessageHandler handler = player.e.h;
      handler.removeMessages(2);
      handler.sendEmptyMessage(22);
   }
}
