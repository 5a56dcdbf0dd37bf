package unnamed;

/** Tables that share one array, each starting at its own offset. */
public final class HuffmanTableSet {

    public int size;
    public int[] table;
    public int[] offsets;

    public static void initDistanceOffsets(HuffmanTableSet tableSet, org.brotli.dec.a state) {
        // Each table takes a slice of 1080 entries.
        int offset = 0;
        int count = tableSet.offsets.length;
        for (int i = 0; i < count; ++i) {
            // Table i starts at i * 1080, so table 2 starts at 2160. The table array must hold
            // count * 1080 entries.
            tableSet.offsets[i] = offset;
            org.brotli.dec.c.e(tableSet.size, tableSet.table, offset, state);
            offset += 1080;
        }
    }
}
