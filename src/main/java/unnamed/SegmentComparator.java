/*
 * Orders SlowMotionData.Segment values by delegating to the static Segment.a; any other argument
 * type throws ClassCastException.
 */
package unnamed;

import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import java.util.Comparator;

public final class SegmentComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return SlowMotionData.Segment.a((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
    }
}
