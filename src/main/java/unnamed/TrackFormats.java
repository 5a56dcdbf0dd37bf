/*
 * Per-track lookups by index for format, channel count and sample rate, plus a timeline and a
 * length.
 */
package unnamed;

public interface TrackFormats {
    androidx.media3.common.a getFormat(int index);

    int getChannelCount(int index);

    int getSampleRate(int index);

    TrackTimeline getTimeline();

    int length();
}
