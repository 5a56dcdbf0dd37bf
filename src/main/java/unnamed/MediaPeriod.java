/*
 * Contract for one period of loadable media. prepare takes a Callback2 whose onPrepared receives
 * the period, and Callback2 also inherits LoaderBase.Callback typed on MediaPeriod. Track
 * selection, seeking, buffering and loading are all driven through long position values.
 */
package unnamed;

import java.io.IOException;

public interface MediaPeriod extends LoaderBase {
    public boolean continueLoading(LoadContext loadContext);

    public void discardBuffer(long positionUs, boolean toKeyframe);

    public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    public long getBufferedPositionUs();

    public long getNextLoadPositionUs();

    public TrackGroupArray getTrackGroups();

    public boolean isLoading();

    public void maybeThrowPrepareError() throws IOException;

    public void prepare(Callback2 callback, long positionUs);

    public long readDiscontinuity();

    public void reevaluateBuffer(long positionUs);

    public long seekToUs(long positionUs);

    public long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    public static interface Callback2
    extends LoaderBase.Callback<MediaPeriod> {
        public void onPrepared(MediaPeriod mediaPeriod);
    }
}
