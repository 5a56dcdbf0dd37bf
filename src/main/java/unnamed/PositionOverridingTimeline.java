/*
 * Forwards a timeline, but after the wrapped timeline fills each window, it swaps that window's
 * media item for the one given at construction.
 */
package unnamed;

public final class PositionOverridingTimeline extends ForwardingPlaybackTimeline {

    public final PlaybackMediaItem timeline2;

    public PositionOverridingTimeline(PlaybackTimeline timeline, PlaybackMediaItem mediaItem) {
        super(timeline);
        this.timeline2 = mediaItem;
    }

    @Override
    public final PlaybackTimeline.WindowInfo getWindow(int windowIndex, PlaybackTimeline.WindowInfo windowInfo, long positionProjectionUs) {
        // The wrapped timeline fills the window first, so the override set here wins.
        super.getWindow(windowIndex, windowInfo, positionProjectionUs);
        windowInfo.mediaItem = this.timeline2;
        PlaybackMediaItem.Configuration configuration = windowInfo.mediaItem.configuration;
        return windowInfo;
    }
}
