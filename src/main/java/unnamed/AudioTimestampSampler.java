/*
 * Tracks a numbered sampling state for an AudioTrack and derives from it how often, in
 * microseconds, its timestamp should be sampled. setState stores the state and picks
 * sampleIntervalUs: 0 and 1 give 10000, 2 and 3 give 10000000, 4 gives 500000, and any other value
 * calls ResultFactory.invalidState. The constructor ends by calling reset, which enters state 0.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampSampler {

    public static final class TrackTimestamp {
        public final AudioTrack audioTrack;
        public final AudioTimestamp audioTimestamp;
        public boolean hasTimestamp;
        public long lastNanoTime;
        public long lastPositionFrames;
        public long lastSampleTime;
        public long nextCheckTime;

        public TrackTimestamp(AudioTrack audioTrack) {
            this.audioTrack = audioTrack;
            this.audioTimestamp = new AudioTimestamp();
        }
    }

    public final TrackTimestamp timestamp;

    public int state;

    public long lastSystemTimeUs;
    public long lastTimestampPosition;
    public long framesBase;

    public long sampleIntervalUs;

    public AudioTimestampSampler(AudioTrack audioTrack) {
        timestamp = new TrackTimestamp(audioTrack);
        reset();
    }

    public final void reset() {
        // timestamp is assigned before the constructor calls reset, so state 0 is always set on
        // construction.
        if (timestamp != null) {
            setState(0);
        }
    }

    public final void setState(int i) {
        state = i;
        if (i != 0) {
            if (i != 1) {
                if (i == 2 || i == 3) {
                    sampleIntervalUs = 10000000L;
                } else if (i != 4) {
                    ResultFactory.invalidState();
                } else {
                    sampleIntervalUs = 500000L;
                }
            } else {
                sampleIntervalUs = 10000L;
            }
        } else {
            framesBase = 0L;
            lastTimestampPosition = -1L;
            // Dividing System.nanoTime by 1000 stores microseconds, matching the Us suffix of the
            // field.
            lastSystemTimeUs = System.nanoTime() / 1000;
            sampleIntervalUs = 10000L;
        }
    }
}
