/*
 * Carries one boolean and, when invoked with a listener, reports it through
 * Player.PlayerListener.onIsPlayingChanged; any other object fails at the cast.
 */
package unnamed;

public final class BooleanConsumer implements EventDispatcher.Event {
    public final boolean value;

    public BooleanConsumer(boolean z) {
        this.value = z;
    }

    @Override
    public final void invoke(Object obj) {
        boolean z = this.value;
        Player.PlayerListener playerListener = (Player.PlayerListener) obj;
        playerListener.onIsPlayingChanged(z);
    }
}
