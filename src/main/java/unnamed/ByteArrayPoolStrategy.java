/*
 * Describes byte arrays to a SizedTypeAdapter user: each element counts as one unit, an item's
 * size is its array length, and newArray allocates a byte array of the requested length.
 */
package unnamed;

public final class ByteArrayPoolStrategy implements SizedTypeAdapter<byte[]> {
    @Override // unnamed.SizedTypeAdapter
    public final int getTypeSize() {
        return 1;
    }

    @Override // unnamed.SizedTypeAdapter
    public final String getTypeName() {
        return "ByteArrayPool";
    }

    @Override // unnamed.SizedTypeAdapter
    public final int getItemSize(Object obj) {
        // Throws ClassCastException if obj is not a byte[].
        return ((byte[]) obj).length;
    }

    @Override // unnamed.SizedTypeAdapter
    public final Object newArray(int i) {
        return new byte[i];
    }
}
