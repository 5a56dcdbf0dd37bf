/*
 * Declares typed write operations that each take an al3 field and a value and return a
 * JsonValueWriter. All of them may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface JsonValueWriter {
    JsonValueWriter writeBoolean(al3 field, boolean z) throws IOException;

    JsonValueWriter writeDouble(al3 field, double d) throws IOException;

    JsonValueWriter writeInt(al3 field, int i) throws IOException;

    JsonValueWriter writeLong(al3 field, long j) throws IOException;

    JsonValueWriter writeValue(al3 field, Object obj) throws IOException;
}
