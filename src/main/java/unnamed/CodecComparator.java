/*
 * Comparator over the stored scorer's c values: compare(a, b) is c(b) - c(a), so values 5 and 3
 * give -2 and a sorts first.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.Comparator;

public final class CodecComparator implements Comparator {
    public final MediaCodecUtil.e scorer;

    public CodecComparator(MediaCodecUtil.e scorer) {
        this.scorer = scorer;
    }

    // orders by descending score
    @Override
    public final int compare(Object first, Object second) {
        return this.scorer.c(second) - this.scorer.c(first);
    }
}
