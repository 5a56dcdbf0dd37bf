/*
 * Receives time-stamped arrays of float samples through updateSamples, and a separate reset
 * signal.
 */
package unnamed;

public interface FrameDataListener {
    void reset();

    void updateSamples(long time, float[] values);
}
