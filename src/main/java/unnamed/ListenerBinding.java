/*
 * An event that calls onTimelineChanged with the captured position info and playback event info on
 * each PlayerListener the dispatcher passes in.
 */
package unnamed;

public final class ListenerBinding implements EventDispatcher.Event {
    public final PlaybackEventInfo $newRole;
    public final PlayerListener.PositionInfo $player;

    public ListenerBinding(PlayerListener.PositionInfo player, PlaybackEventInfo newRole) {
        this.$player = player;
        this.$newRole = newRole;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerListener) obj).onTimelineChanged(this.$player, this.$newRole);
    }
}
