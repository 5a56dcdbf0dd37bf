/*
 * Media decoder of cue buffers that may throw SubtitleDecoderException, with one extra method b
 * taking a long.
 */
package unnamed;

import androidx.media3.extractor.text.SubtitleDecoderException;

public interface lqa extends MediaDecoder<CueInputBuffer, CueOutputBuffer, SubtitleDecoderException> {
    void b(long j);
}
