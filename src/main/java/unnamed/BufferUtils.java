/*
 * Static helpers that act on the Buffer2 behind a BufferedSource4. One copies its segment chain
 * into a new buffer, one requests bytes and then discards up to a given count, and one reads the
 * buffered byte count.
 */
package unnamed;

public final class BufferUtils {
    public static final int ZERO;

    static {
        ZERO = 0;
        new Buffer2();
    }

    /**
     * Copies the head segment, then walks the rest of the chain, pushing a copy of each after the
     * current tail. The size is set only after the chain is built, and the source buffer's chain
     * is not changed.
     */
    public static final Buffer2 cloneBuffer(BufferedSource4 $this$cloneBuffer) {
        Buffer2 srcBuffer = $this$cloneBuffer.getBuffer();

        Buffer2 dstBuffer = new Buffer2();

        // An empty source returns the freshly built buffer untouched.
        if (srcBuffer.size == 0L) {
            return dstBuffer;
        }

        BufferSegment headSeg = srcBuffer.head;

        BufferSegment newHead = headSeg.copy();
        dstBuffer.head = newHead;
        dstBuffer.tail = newHead;

        BufferSegment iter = headSeg.next;
        while (iter != null) {
            BufferSegment last = dstBuffer.tail;
            BufferSegment cloneSeg = iter.copy();
            last.push(cloneSeg);
            dstBuffer.tail = cloneSeg;
            iter = iter.next;
        }

        dstBuffer.size = srcBuffer.size;
        return dstBuffer;
    }

    public static final long skipBytes(BufferedSource4 $this$skipBytes, long numBytes) {
        $this$skipBytes.request(numBytes);
        // Skips at most what is buffered after the request. For example, asking for 100 bytes with
        // 40 buffered skips and returns 40.
        long size = Math.min(numBytes, $this$skipBytes.getBuffer().size);
        $this$skipBytes.getBuffer().skip(size);
        return size;
    }

    public static final long bufferSize(BufferedSource4 $this$bufferSize) {
        return $this$bufferSize.getBuffer().size;
    }

}
