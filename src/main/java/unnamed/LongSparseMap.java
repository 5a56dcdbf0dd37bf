/*
 * Maps long keys to values in two parallel arrays kept in key order and searched with
 * ArrayUtils.binarySearch over the first size slots. Removing a key only overwrites its value with
 * SparseTombstone.DELETED and raises needsGarbageCollection. These slots stay counted in size
 * until garbageCollect compacts them, which indexOfKey, keyAt, valueAt, size and a put into full
 * arrays run first. Growth on put uses the same byte-size rounding as the constructor.
 */
package unnamed;

import java.util.Arrays;

public final class LongSparseMap<E> implements Cloneable {
    /**
     * Set by remove when it writes a tombstone; cleared only by garbageCollect and clear.
     */
    public boolean needsGarbageCollection;
    public long[] keys;
    /**
     * Count of occupied leading slots, tombstones included until the next compaction.
     */
    public int size;
    public Object[] values;

    public LongSparseMap() {
        this(null);
    }

    /**
     * The argument is ignored; the default capacity 10 rounds up to 14 slots.
     */
    public LongSparseMap(Object obj) {
        this(10);
    }

    public LongSparseMap(int initialCapacity) {
        // Zero shares the empty arrays, and the first put then grows them to 2 slots (8 bytes
        // first fits 20 at b = 5).
        if (initialCapacity == 0) {
            this.keys = ArrayUtils.EMPTY_LONGS;
            this.values = ArrayUtils.EMPTY_OBJECTS;
        } else {
            // Round the byte size up to the next allocation-friendly size.
            int idealByteSize = initialCapacity * 8;
            int n = idealByteSize;
            byte b = 4;
            // Takes the smallest (1 << b) - 12 for b from 4 to 31 that holds the bytes: 10 entries
            // need 80 bytes, first covered by 116 at b = 7, and 116 / 8 gives 14 slots. If none
            // fits, the unrounded byte count is kept.
            while (b < 32) {
                int sizeInBytes = (1 << b) - 12;
                if (idealByteSize <= sizeInBytes) {
                    n = sizeInBytes;
                    break;
                }
                b++;
            }
            initialCapacity = n / 8;
            this.keys = new long[initialCapacity];
            this.values = new Object[initialCapacity];
        }
    }

    // Compacts the arrays by dropping entries marked as deleted.
    private final void garbageCollect() {
        int n = this.size;
        long[] keysArray = this.keys;
        Object[] valuesArray = this.values;
        // i2 is the write position: each live entry moves down to it in order, and each vacated
        // value slot is nulled so it holds no stale reference.
        int i2 = 0;
        for (int i = 0; i < n; i++) {
            Object object = valuesArray[i];
            if (object != SparseTombstone.DELETED) {
                if (i != i2) {
                    keysArray[i2] = keysArray[i];
                    valuesArray[i2] = object;
                    valuesArray[i] = null;
                }
                ++i2;
            }
        }
        this.needsGarbageCollection = false;
        this.size = i2;
    }

    /**
     * Only value references are dropped; old keys stay, since every search stops at size.
     */
    public final void clear() {
        int size = this.size;
        Object[] array = this.values;
        for (int i = 0; i < size; i++) {
            array[i] = null;
        }
        this.size = 0;
        this.needsGarbageCollection = false;
    }

    public final boolean containsKey(long key) {
        return this.indexOfKey(key) >= 0;
    }

    /**
     * Does not compact: the search also finds tombstoned keys, so a slot holding DELETED returns
     * null, as does a missing key.
     */
    public final E get(long l) {
        int n = ArrayUtils.binarySearch(this.keys, this.size, l);
        if (n >= 0) {
            Object[] valuesArray = this.values;
            if (valuesArray[n] != SparseTombstone.DELETED) return (E) valuesArray[n];
        }
        return null;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Both arrays are copied, but the stored values are shared by both maps because array
        // clone is shallow.
        LongSparseMap clone = (LongSparseMap) super.clone();
        clone.keys = this.keys.clone();
        clone.values = (Object[]) this.values.clone();
        return clone;
    }

    /**
     * Compacting first makes a non-negative result the position of a live entry, usable with keyAt
     * and valueAt.
     */
    public final int indexOfKey(long key) {
        if (this.needsGarbageCollection) {
            this.garbageCollect();
        }
        return ArrayUtils.binarySearch(this.keys, this.size, key);
    }

    public final long keyAt(int index) {
        if (index < 0 || index >= this.size) {
            Preconditions.fail(MessageHelpers.concatIntSuffix(index, "Expected index to be within 0..size()-1, but was "));
            return 0;
        }
        if (this.needsGarbageCollection) {
            this.garbageCollect();
        }
        return this.keys[index];
    }

    public final void put(long key, E value) {
        Object[] valuesArray = this.values;
        Object tombstone = SparseTombstone.DELETED;
        int index = ArrayUtils.binarySearch(this.keys, this.size, key);
        int indexE;
        // An exact hit overwrites in place, which also revives a key whose value is DELETED.
        if (index >= 0) {
            valuesArray[index] = value;
        } else {
            // A negative search result is the complement of the insertion position, for example -3
            // means position 2.
            indexE = ~index;
            // A tombstone at that position can take the new key without a shift, because the new
            // key sorts below the removed key there and above its left neighbour.
            if (indexE < this.size && valuesArray[indexE] == tombstone) {
                this.keys[indexE] = key;
                valuesArray[indexE] = value;
            } else {
                int indexF = indexE;
                // Compaction runs only when the arrays are full, and the position is searched
                // again because removed entries before it shift it down.
                if (this.needsGarbageCollection) {
                    indexF = indexE;
                    if (this.size >= this.keys.length) {
                        this.garbageCollect();
                        indexF = ~ArrayUtils.binarySearch(this.keys, this.size, key);
                    }
                }
                indexE = this.size;
                // Growth rounds size + 1: a full 14-slot map needs 120 bytes, first covered by 244
                // at b = 8, giving 30 slots.
                if (indexE >= this.keys.length) {
                    indexE = indexE + 1;
                    int idealByteSize = indexE * 8;
                    int n = idealByteSize;
                    byte b = 4;
                    while (b < 32) {
                        int sizeInBytes = (1 << b) - 12;
                        if (idealByteSize <= sizeInBytes) {
                            n = sizeInBytes;
                            break;
                        }
                        ++b;
                    }
                    int capacity = n / 8;
                    this.keys = Arrays.copyOf(this.keys, capacity);
                    this.values = Arrays.copyOf(this.values, capacity);
                }
                // Entries from indexF up to size - 1 move up one slot to open a gap; adding at the
                // end moves nothing.
                if (this.size - indexF != 0) {
                    long[] keys2 = this.keys;
                    ArrayCopier.copyLongRange(keys2, keys2, indexF + 1, indexF, this.size);
                    ArrayCopier.copyObjectRange(indexF + 1, indexF, this.size, this.values, this.values);
                }
                this.keys[indexF] = key;
                this.values[indexF] = value;
                ++this.size;
            }
        }
    }

    public final void remove(long key) {
        int index = ArrayUtils.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            Object[] valuesArray = this.values;
            // A missing or already removed key changes nothing, and size only drops at the next
            // compaction.
            if (valuesArray[index] != SparseTombstone.DELETED) {
                valuesArray[index] = SparseTombstone.DELETED;
                this.needsGarbageCollection = true;
            }
        }
    }

    /**
     * Returns only live entries because it compacts first.
     */
    public final int size() {
        if (this.needsGarbageCollection) {
            this.garbageCollect();
        }
        return this.size;
    }

    public final E valueAt(int index) {
        if (index < 0 || index >= this.size) {
            Preconditions.fail(MessageHelpers.concatIntSuffix(index, "Expected index to be within 0..size()-1, but was "));
            return null;
        }
        // Compacts before indexing so the index counts only live entries, as in keyAt.
        if (this.needsGarbageCollection) {
            this.garbageCollect();
        }
        return (E) this.values[index];
    }

    @Override
    public final String toString() {
        // size() compacts here, so the loop walks live entries only; the builder is pre-sized at
        // 28 characters per entry.
        if (this.size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int n = this.size;
        for (int i = 0; i < n; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.keyAt(i));
            sb.append('=');
            E element = this.valueAt(i);
            if (element != sb) {
                sb.append(element);
                continue;
            }
            sb.append("(this Map)");
        }
        sb.append('}');
        return sb.toString();
    }
}
