/*
 * Event callback that passes its stored int to the listener's onSeekBackIncrementChanged; the
 * dispatcher supplies the listener, which must be a Player.PlayerListener or the cast fails.
 */
package unnamed;

public final class IndexedListenerBinding implements EventDispatcher.Listener {
    public final PlaybackState playbackState;
    public final int value;

    public IndexedListenerBinding(PlaybackState playbackState, int value) {
        this.playbackState = playbackState;
        this.value = value;
    }

    @Override
    public final void invoke(Object listener) {
        PlaybackState playbackState = this.playbackState;
        Timeline timeline = playbackState.timeline;
        ((Player.PlayerListener) listener).onSeekBackIncrementChanged(this.value);
    }
}
