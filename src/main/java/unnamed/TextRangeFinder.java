/*
 * Finds the range of laid-out text that falls inside a rectangle. The text is split into words or
 * grapheme clusters, and the caller's predicate decides which segments count.
 */
package unnamed;

import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;

import kotlin.jvm.functions.Function2;

public final class TextRangeFinder {
    public static int[] rangeForRect(TextLayoutInfo textLayoutInfo, RectF rectF, int granularity, Function2 predicate) {
        SegmentFinder segmentFinder;
        // Only granularity 1 selects words; any other value, 0 or 2 included, selects grapheme
        // clusters.
        if (granularity == 1) {
            segmentFinder = new WordSegmentFinder(new WordBoundaryIterator(textLayoutInfo.layout.getText(), textLayoutInfo.getBoundaries()));
        } else {
            segmentFinder = new GraphemeClusterSegmentFinder(textLayoutInfo.layout.getText(), textLayoutInfo.paint);
        }
        // The lambda adapts the Kotlin predicate to the platform callback, casting its result to
        // Boolean.
        return textLayoutInfo.layout.getRangeForRect(rectF, segmentFinder, (segment, area) -> (Boolean) predicate.invoke(segment, area));
    }
}
