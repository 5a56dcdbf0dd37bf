/*
 * Serves either as a growable char buffer or as a small list of distinct longs, depending on
 * whether array holds a char[] or a long[]. Each method casts array to the type it needs, so one
 * instance stays with one use, and array must be set before any call. The char form can be handed
 * back to BufferPool through recycle, and toString returns its text only when kind is 0.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;

public final class TextBuffer {
    public Object array;
    public int length;
    public final int kind;

    public TextBuffer(int i) {
        this.kind = i;
    }

    public final void addLong(long j) {
        // Set semantics: a value already present is ignored, found by the linear scan in
        // containsLong.
        if (!containsLong(j)) {
            long[] jArr = (long[]) this.array;
            int length2 = jArr.length;
            int i = this.length;
            if (i >= length2) {
                // Growth doubles the capacity but always leaves at least one free slot: a full
                // array of 4 becomes 8, and an empty array of length 0 becomes 1.
                jArr = Arrays.copyOf(jArr, Math.max(i + 1, length2 * 2));
                this.array = jArr;
            }
            jArr[i] = j;
            int i2 = this.length;
            if (i >= i2) {
                this.length = i2 + 1;
            }
        }
    }

    public final void append(String str) {
        int length2 = str.length();
        // An empty string returns early, so ensureCapacity is not called.
        if (length2 != 0) {
            ensureCapacity(this.length, length2);
            str.getChars(0, str.length(), (char[]) this.array, this.length);
            this.length += length2;
        }
    }

    public final void appendLong(long j) {
        append(String.valueOf(j));
    }

    public final boolean containsLong(long j) {
        int i = this.length;
        for (int i2 = 0; i2 < i; i2++) {
            if (((long[]) this.array)[i2] == j) {
                return true;
            }
        }
        return false;
    }

    public final void ensureCapacity(int i, int i2) {
        int i3 = i2 + i;
        char[] cArr = (char[]) this.array;
        // The test uses <=, so a buffer that would be filled exactly still grows: capacity 16,
        // length 10 and 6 more chars gives max(16, 20) = 20.
        if (cArr.length <= i3) {
            if (i3 < i * 2) {
                i3 = i * 2;
            }
            this.array = Arrays.copyOf(cArr, i3);
        }
    }

    public final void recycle() {
        BufferPool bufferPool = BufferPool.INSTANCE;
        char[] buffer = (char[]) this.array;
        bufferPool.getClass();
        buffer.getClass();
        synchronized (bufferPool) {
            int i = bufferPool.totalSize + buffer.length;
            // The array joins the pool only if the pool's total size stays below BufferLimits.MAX;
            // otherwise it is not added.
            if (i < BufferLimits.MAX) {
                bufferPool.totalSize = i;
                bufferPool.buffers.addLast(buffer);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void removeLong(long j) {
        int i = this.length;
        for (int i2 = 0; i2 < i; i2++) {
            if (j == ((long[]) this.array)[i2]) {
                // The first match is removed by shifting the later elements one place left, which
                // keeps their order; a missing value changes nothing.
                int i3 = this.length - 1;
                while (i2 < i3) {
                    long[] jArr = (long[]) this.array;
                    int i4 = i2 + 1;
                    jArr[i2] = jArr[i4];
                    i2 = i4;
                }
                this.length--;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return new String((char[]) this.array, 0, this.length);
            default:
                return super.toString();
        }
    }
}
