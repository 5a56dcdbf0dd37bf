/*
 * Reads byte ranges from a RandomAccessFile at absolute positions. Each method is synchronized, so
 * a seek and the reads after it are not interleaved with another call on the same instance.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

import kotlin.jvm.internal.Intrinsics;

public final class RandomAccessDataSource extends BaseDataSource {
    public final RandomAccessFile file;

    public RandomAccessDataSource(RandomAccessFile file2) {
        this.file = file2;
    }

    @Override
    public final synchronized void close() throws IOException {
        this.file.close();
    }

    @Override
    public final synchronized int read(long j, byte[] bArr, int i, int i2) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "buffer");
        this.file.seek(j);
        int i3 = 0;
        // Keeps reading until i2 bytes are in place or the file ends: asking for 100 bytes with 40
        // left returns 40, hitting end of file before any byte returns -1, and an i2 of 0 returns
        // 0.
        while (i3 < i2) {
            int read = this.file.read(bArr, i + i3, i2 - i3);
            if (read != -1) {
                i3 += read;
            } else if (i3 == 0) {
                return -1;
            } else {
                break;
            }
        }
        int i4 = i3;
        return i4;
    }

    @Override
    public final synchronized long size() throws IOException {
        return this.file.length();
    }
}
