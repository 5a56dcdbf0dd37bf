/*
 * Holder for a count, an item list and a BufferedSource. The no-argument constructor throws
 * NullPointerException, so only the three-argument constructor builds instances.
 */
package unnamed;

import java.util.ArrayList;

import okio.BufferedSource;

public final class SourceBatch {

    public final BufferedSource source;
    public final ArrayList items;
    public final int count;

    public SourceBatch() {
        throw null;
    }

    public SourceBatch(int count, ArrayList items, BufferedSource source) {
        this.count = count;
        this.items = items;
        this.source = source;
    }

}
