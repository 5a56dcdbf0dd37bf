/*
 * Records one interval of lazy layout content with the index it starts at and the number of items
 * it covers, checking both values at construction.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

public final class LazyIntervalHolder<T> {
    public final LazyLayoutIntervalContent.Interval interval;
    public final int size;
    public final int startIndex;

    public LazyIntervalHolder(int i, int i2, LazyLayoutIntervalContent.Interval interval) {
        this.startIndex = i;
        this.size = i2;
        this.interval = interval;
        // A start index of 0 is allowed, but a size of 0 is not.
        if (i < 0) {
            Checks.require("startIndex should be >= 0");
        }
        if (!(i2 > 0)) {
            Checks.require("size should be > 0");
        }
    }
}
