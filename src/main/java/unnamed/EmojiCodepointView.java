/*
 * Reads one entry of an emoji table stored as offsets inside the repository's ByteBuffer.
 * getReusableTable follows offsets from the repository's root table to the entry at index and
 * points a per-thread descriptor at it. getCodepoint and toString then read fields through that
 * descriptor. The descriptor is shared per thread, so each call to getReusableTable repositions
 * it, and a reference obtained earlier on the same thread then sees the new position.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiCodepointView {
    /**
     * One descriptor per thread, reused by every instance on that thread, so repositioning never
     * crosses threads.
     */
    public static final ThreadLocal<EmptyDescriptor> tableCache = new ThreadLocal<>();
    public final androidx.emoji2.text.h repository;
    public volatile int cacheFlags = 0;
    /**
     * Position of this entry within the root table's offset vector.
     */
    public final int index;

    public EmojiCodepointView(androidx.emoji2.text.h hVar, int i) {
        this.repository = hVar;
        this.index = i;
    }

    /**
     * Treats a zero field offset as absent and returns 0. Otherwise it follows the stored relative
     * offset to a vector and skips its 4-byte length. For example, with i2 = 100 holding 20 and i
     * = 2, the value is read at 100 + 20 + 4 + 8 = 132. i is not checked against the vector
     * length.
     */
    public final int getCodepoint(int i) {
        Table table = getReusableTable();
        int offset = table.offset(16);
        if (offset != 0) {
            ByteBuffer byteBuffer = table.buffer;
            int i2 = offset + table.position;
            return byteBuffer.getInt((i * 4) + (byteBuffer.getInt(i2) + i2 + 4));
        }
        return 0;
    }

    public final EmptyDescriptor getReusableTable() {
        ThreadLocal<EmptyDescriptor> threadLocal = tableCache;
        EmptyDescriptor emptyDescriptor = threadLocal.get();
        if (emptyDescriptor == null) {
            emptyDescriptor = new EmptyDescriptor();
            threadLocal.set(emptyDescriptor);
        }
        // Reads the root table from the repository. When its field offset is 0, the descriptor is
        // returned with whatever position it held from its last use.
        Table table = this.repository.a;
        int offset = table.offset(6);
        if (offset != 0) {
            int i = offset + table.position;
            // Start of the offset vector's elements, past its 4-byte length prefix.
            int i2 = table.buffer.getInt(i) + i + 4;
            int i3 = i2 + (this.index * 4);
            // Each vector slot holds an offset relative to the slot itself, giving the entry's
            // absolute position.
            int i4 = table.buffer.getInt(i3) + i3;
            ByteBuffer byteBuffer = table.buffer;
            emptyDescriptor.buffer = byteBuffer;
            if (byteBuffer == null) {
                emptyDescriptor.position = 0;
                emptyDescriptor.vtableStart = 0;
                emptyDescriptor.vtableSize = 0;
            } else {
                emptyDescriptor.position = i4;
                // The entry's first int is subtracted from its position to find its vtable, whose
                // first short is read as the vtable size.
                int i5 = i4 - byteBuffer.getInt(i4);
                emptyDescriptor.vtableStart = i5;
                emptyDescriptor.vtableSize = emptyDescriptor.buffer.getShort(i5);
            }
        }
        return emptyDescriptor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        Table reusableTable = getReusableTable();
        int offset = reusableTable.offset(4);
        // Printed in hex, with 0 when the field is absent.
        sb.append(Integer.toHexString(offset != 0 ? reusableTable.buffer.getInt(offset + reusableTable.position) : 0));
        sb.append(", codepoints:");
        // Repositions the same thread-local descriptor, and getCodepoint inside the loop
        // repositions it again to the same entry.
        Table reusableTable2 = getReusableTable();
        int offset2 = reusableTable2.offset(16);
        int i;
        if (offset2 != 0) {
            int i3 = offset2 + reusableTable2.position;
            int i4 = reusableTable2.buffer.getInt(i3) + i3;
            // The vector's length prefix sets how many codepoints are printed.
            i = reusableTable2.buffer.getInt(i4);
        } else {
            i = 0;
        }
        for (int i2 = 0; i2 < i; i2++) {
            sb.append(Integer.toHexString(getCodepoint(i2)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
