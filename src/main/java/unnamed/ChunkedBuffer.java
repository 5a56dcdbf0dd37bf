/*
 * Keeps a fixed set of VarIntReader2 buffers with a public cursor, and expands their byte contents
 * into an enlarged byte matrix. The cursor starts at -1, so current() indexes out of range until a
 * caller sets index.
 */
package unnamed;

public final class ChunkedBuffer {
    public final VarIntReader2[] buffers;
    public final int chunkSize;
    public final int count;
    public int index;

    public ChunkedBuffer(int count, int columns) {
        this.buffers = new VarIntReader2[count];
        for (int i = 0; i < count; i++) {
            // Each buffer's capacity is (columns + 4) * 17 + 1; for example, 10 columns gives 239
            // against a chunkSize of 170.
            this.buffers[i] = new VarIntReader2(((columns + 4) * 17) + 1);
        }
        this.chunkSize = columns * 17;
        this.count = count;
        this.index = -1;
    }

    public final VarIntReader2 current() {
        return this.buffers[this.index];
    }

    public final byte[][] toByteMatrix(int xScale, int yScale) {
        int rows = this.count * yScale;
        int scaledWidth = this.chunkSize * xScale;
        byte[][] matrix = new byte[rows][scaledWidth];
        int row = 0;
        while (true) {
            if (row >= rows) {
                return matrix;
            }
            // Output row r reads buffers[r / yScale], so each buffer fills yScale consecutive
            // rows; for example, count 2 and yScale 2 send buffer 0 to rows 0 and 1, which land at
            // matrix[3] and matrix[2].
            byte[] source = (byte[]) this.buffers[row / yScale].buffer;
            byte[] scaled = new byte[(source.length * xScale)];
            // Each source byte is repeated xScale times, so xScale 2 turns [a, b] into [a, a, b,
            // b].
            for (int i = 0; i < scaled.length; i++) {
                scaled[i] = source[i / xScale];
            }
            // rows are stored bottom-up
            matrix[(matrix.length - row) - 1] = scaled;
            row++;
        }
    }
}
