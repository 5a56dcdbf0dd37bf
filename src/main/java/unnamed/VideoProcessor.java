/*
 * Declares a video frame processing stage that can be drained, exposes its output surface, accepts
 * end of input and can be released.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

public interface VideoProcessor {

    public interface Listener {
    }

    void drain() throws VideoFrameProcessingException;

    DecoderSurface getOutput();

    void release();

    void signalEndOfInput();
}
