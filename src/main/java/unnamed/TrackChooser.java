/*
 * Abstract base whose subclasses supply capabilities, an event listener, message handling,
 * enabling against renderers and track groups, and stream replacement. It holds a configuration
 * and a stream that reset clears.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

public abstract class TrackChooser {
    public androidx.media3.exoplayer.g configuration;
    public StreamSource stream;

    public abstract CapabilitySet getCapabilities();

    public abstract androidx.media3.exoplayer.m.a getEventListener();

    public abstract void handleMessage(Object obj);

    public abstract PaintState enable(androidx.media3.exoplayer.m[] renderers, TrackGroups trackGroups, SourceInfo.PeriodId periodId, MediaTimeline timeline) throws ExoPlaybackException;

    public abstract void setCapabilities(CapabilitySet capabilities);

    /**
     * Sets both shared fields back to null and releases nothing else; a subclass that overrides
     * reset must call it to get this clearing.
     */
    public void reset() {
        this.configuration = null;
        this.stream = null;
    }

    public abstract void replaceStream(AudioAttributesWrapper audioAttributesWrapper);
}
