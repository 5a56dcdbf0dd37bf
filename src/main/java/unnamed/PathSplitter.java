/*
 * Holds two shared static objects, each built from a single-character matcher, one for ':' and one
 * for '*'. It also holds per-instance state: a cursor that starts at 0, an index and a growing
 * list of segments.
 */
package unnamed;

import java.util.ArrayList;

public final class PathSplitter {
    public static final com.google.common.base.c COLON_SPLITTER = new com.google.common.base.c(new com.google.common.base.b(new CharPredicates.Single(':')));
    public static final com.google.common.base.c STAR_SPLITTER = new com.google.common.base.c(new com.google.common.base.b(new CharPredicates.Single('*')));
    public int cursor = 0;
    public int index;
    public final ArrayList segments = new ArrayList<>();

    public static final class Segment {
        /**
         * Each segment records a long offset and an int size.
         */
        public final long offset;
        public final int size;

        public Segment(long j, int i) {
            this.offset = j;
            this.size = i;
        }
    }
}
